package cn.net.eldatia.dratelix.futures.units.chatroom.model;

/**
 * A chat message shown in the pages' scrolling chat strip: the sender's head image and the text.
 */
public class ChatInfoBean {

    public String headimg;
    public String content;

    public String getHeadimg() {
        return headimg;
    }

    public String getContent() {
        return content;
    }
}
