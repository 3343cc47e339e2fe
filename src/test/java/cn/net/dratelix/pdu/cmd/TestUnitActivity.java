package cn.net.dratelix.pdu.cmd;

import android.app.Activity;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;

/** A bare unit page for the command tests: it records reload calls and has one page function. */
public class TestUnitActivity extends BaseUnitActivity {
    String reloaded;
    Activity functionArg;

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
    }

    @Override
    public void reload(String param) {
        reloaded = param;
    }

    public void ping(Activity activity) {
        functionArg = activity;
    }
}
