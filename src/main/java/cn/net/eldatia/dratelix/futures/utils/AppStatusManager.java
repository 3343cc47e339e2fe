package cn.net.eldatia.dratelix.futures.utils;

/**
 * 应用状态管理: LaunchActivity sets the status to 1 when the app starts normally.
 */
public class AppStatusManager {

    private static AppStatusManager instance;

    private int appStatus;

    private AppStatusManager() {
    }

    public static synchronized AppStatusManager getInstance() {
        if (instance == null) {
            instance = new AppStatusManager();
        }
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
