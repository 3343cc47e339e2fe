/*
 * Binds the views of one notice-list row holder. The constructor looks up each child of the row's
 * inflated view by id and stores it on the holder, and unbind clears those fields again. The
 * constructor must run before the holder reads its fields. Unbind may run only once per binding
 * object, because the first call drops the stored target.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsTagNoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It is set in the constructor and set to null by the first unbind, which
     * is how a second unbind is detected.
     */
    private JsTagNoticeListAdapter.ViewHolder target;

    @UiThread
    public JsTagNoticeListAdapter$ViewHolder_ViewBinding(JsTagNoticeListAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is absent from
        // source, and the AsType variants also check the view's class, so the row layout must
        // contain every id listed here.
        target.ll = Utils.findRequiredViewAsType(source, R.id.itemjsexam_ll, "field 'll'", LinearLayout.class);
        // The untyped lookup is used for barline, line and line2 because the holder declares them
        // as plain View.
        target.barline = Utils.findRequiredView(source, R.id.itemjsexam_topbarline, "field 'barline'");
        target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topllbg, "field 'lltopbg'",
                LinearLayout.class);
        target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topll, "field 'lltop'",
                LinearLayout.class);
        target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsexam_llbg, "field 'llbg'", LinearLayout.class);
        target.line = Utils.findRequiredView(source, R.id.itemjsexam_topline, "field 'line'");
        target.line2 = Utils.findRequiredView(source, R.id.itemjsexam_topline2, "field 'line2'");
        target.topicon = Utils.findRequiredViewAsType(source, R.id.itemjsexam_topicon, "field 'topicon'",
                ImageView.class);
        target.toplabel = Utils.findRequiredViewAsType(source, R.id.itemjsexam_toplabel, "field 'toplabel'",
                TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.itemjsexam_label, "field 'label'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.itemjsexam_status, "field 'status'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.itemjsexam_time, "field 'time'", TextView.class);
        target.pnum = Utils.findRequiredViewAsType(source, R.id.itemjsexam_pnum, "field 'pnum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the holder's fields can still be cleared after the binding's own
        // reference is dropped.
        JsTagNoticeListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later call reaches the exception above.
        this.target = null;

        // After this the holder no longer references the row's views, and any code reading these
        // fields gets null.
        target.ll = null;
        target.barline = null;
        target.lltopbg = null;
        target.lltop = null;
        target.llbg = null;
        target.line = null;
        target.line2 = null;
        target.topicon = null;
        target.toplabel = null;
        target.label = null;
        target.status = null;
        target.time = null;
        target.pnum = null;
    }
}
