/*
 * Keeps one non-cancellable progress dialog on screen while any started task is pending, tracking
 * tasks by key so overlapping starts and finishes share the dialog. start adds an entry and shows
 * the dialog with its message only if it was hidden; finish removes the first entry with that key,
 * shows the earliest remaining message, and dismisses once none remain.
 */
package cn.net.eldatia.dratelix.futures.pdu.widget;

import android.content.Context;

import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class Loading {
    private MYProgressDialog progressDialog;
    private List<ProgressBean> progressBeanList = new ArrayList<>();

    public Loading(Context context) {
        if (progressDialog == null) {
            progressDialog = new MYProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
    }

    public void start() {
        start("", "");
    }

    public void start(String time, String message) {
        ProgressBean progressBean = new ProgressBean();
        progressBean.key = time;
        progressBean.text = message;
        progressBeanList.add(progressBean);
        // A start while the dialog is already showing queues its text without changing the visible
        // message.
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(message);
            progressDialog.show();
        }
    }

    public boolean isShow() {
        return progressDialog.isShowing();

    }

    public void finish() {
        finish("");
    }

    public void finish(String time) {
        if (progressBeanList.size() > 0) {
            for (int i = 0; i < progressBeanList.size(); i++) {
                // Only the first match is removed, so two starts with the same key need two
                // finishes, and an unmatched key removes nothing. Example: start(a,A) then
                // start(b,B) shows A; finish(a) switches to B; finish(b) dismisses.
                if (time.equals(progressBeanList.get(i).key)) {
                    progressBeanList.remove(i);
                    break;
                }
            }
            if (progressBeanList.size() > 0) {
                progressDialog.setMessage(progressBeanList.get(0).text);
            }
            if (progressBeanList.size() == 0) {
                if (progressDialog != null) {
                    try {
                        progressDialog.dismiss();
                    } catch (Exception e) {
                        LogUtil.e(" progressDialog.cancel()  error ");
                    }
                }
            }
        }
    }

    private class ProgressBean {
        public String key;
        public String text;
    }
}
