package cn.net.eldatia.dratelix.futures.units.chatroom.model;

/**
 * An advert of the chat room: its image.
 */
public class ChatAdBean {

    public String img;

    public String getImg() {
        return img;
    }
}
