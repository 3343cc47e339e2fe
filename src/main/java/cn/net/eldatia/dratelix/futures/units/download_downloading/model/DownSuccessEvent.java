package cn.net.eldatia.dratelix.futures.units.download_downloading.model;

/**
 * EventBus event telling the downloads page how many videos are still caching ("0" when none).
 */
public class DownSuccessEvent {

    private final String message;

    public DownSuccessEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
