package cn.net.eldatia.dratelix.futures.utils.im.ui.presenter;

import java.util.ArrayList;
import java.util.List;

/** The open group chat of the chat room: its id and the messages seen in it. */
public class GroupChatManager {

    private static GroupChatManager instance;
    private String chatId;
    private final List<String> messages = new ArrayList<>();

    public static synchronized GroupChatManager getInstance() {
        if (instance == null) instance = new GroupChatManager();
        return instance;
    }

    /** Opens the chat chatId; another chat's messages are dropped. */
    public void openGroupChat(String chatId) {
        if (this.chatId == null || !this.chatId.equals(chatId)) messages.clear();
        this.chatId = chatId;
    }

    public String getChatId() {
        return chatId;
    }

    public void addMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    /** Leaves the chat and forgets its messages. */
    public void destroyGroupChat() {
        chatId = null;
        messages.clear();
    }
}
