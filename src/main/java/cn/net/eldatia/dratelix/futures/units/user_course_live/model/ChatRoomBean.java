package cn.net.eldatia.dratelix.futures.units.user_course_live.model;

/**
 * A message of the live lesson's chat: the sender's avatar, nickname and the text.
 */
public class ChatRoomBean {

    public String icHeader;
    public String userNickName;
    public String userMessage;
}
