package cn.net.eldatia.dratelix.futures.pdu.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.net.dratelix.pdu.Pdu;

/**
 * The job-search pages' URLActionWebView: after InitClick, a plain link of the page runs the given
 * command with the link as options.constructParam.wv.url (the page it opens shows that link).
 */
public class JsUrlActionWebView extends URLActionWebView {
    private String clickCmdType;
    private String clickParam;

    public JsUrlActionWebView(Context context) {
        super(context);
    }

    public JsUrlActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void InitClick(String cmdType, String param) {
        clickCmdType = cmdType;
        clickParam = param;
    }

    @Override
    protected boolean urlAction(String url) {
        if (super.urlAction(url)) {
            return true;
        }
        if (clickCmdType == null || clickCmdType.isEmpty() || url == null || !url.startsWith("http")) {
            return false;
        }
        Pdu.cmd.run(getContext(), clickCmdType, Pdu.dp.updateNode(clickParam, "options.constructParam.wv.url", url));
        return true;
    }
}
