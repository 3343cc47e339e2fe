package cn.net.eldatia.dratelix.futures.units.user_order.model;

/**
 * EventBus event carrying the order list reply that every order tab takes its slice from.
 */
public class RefreshMsgEvent {

    private String message;

    public RefreshMsgEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
