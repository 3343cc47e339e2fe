package cn.net.dratelix.pdu.api;

import android.content.Context;

/**
 * The shell app's request (api "syn"): same protocol as Api; its replies fill the syn.* namespace.
 */
public class Syn_Api extends Api {
    public Syn_Api(String unitKey, String action, String postJson, ApiCallBack callBack) {
        this(unitKey, action, postJson, callBack, null);
    }

    public Syn_Api(String unitKey, String action, String postJson, ApiCallBack callBack, Context context) {
        super(unitKey, action, postJson, callBack, context);
        api = "syn";
    }
}
