/*
 * Binds the views of one job-list row to the fields of JsHomeJobListAdapter.ViewHolder, and clears
 * them again. The constructor looks up each view by id inside the row's root view and stores it on
 * the holder; ButterKnife.bind in the holder reaches this class. unbind sets the same fields back
 * to null and drops its own reference to the holder, so a second call fails.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblist.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsHomeJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it becomes null once unbind has run, and that null is what marks
     * the binding as cleared.
     */
    private JsHomeJobListAdapter.ViewHolder target;

    @UiThread
    public JsHomeJobListAdapter$ViewHolder_ViewBinding(JsHomeJobListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topllbg, "field 'lltopbg'", LinearLayout.class);
        target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topll, "field 'lltop'", LinearLayout.class);
        target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_llbg, "field 'llbg'", LinearLayout.class);
        // line and line2 are plain Views, so only their presence is checked, not their type.
        target.line = Utils.findRequiredView(source, R.id.itemjsjob_topline, "field 'line'");
        target.line2 = Utils.findRequiredView(source, R.id.itemjsjob_topline2, "field 'line2'");
        target.toplabel = Utils.findRequiredViewAsType(source, R.id.itemjsjob_toplabel, "field 'toplabel'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.itemjsjob_label, "field 'label'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.itemjsjob_status, "field 'status'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.itemjsjob_company, "field 'company'", TextView.class);
        target.companyname = Utils.findRequiredViewAsType(source, R.id.itemjsjob_companyname, "field 'companyname'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.itemjsjob_comment, "field 'comment'", TextView.class);
        target.commentinfo = Utils.findRequiredViewAsType(source, R.id.itemjsjob_commeninfo, "field 'commentinfo'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.itemjsjob_num, "field 'num'", TextView.class);
        target.degreelabel = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degreelabel, "field 'degreelabel'", TextView.class);
        // degree is the only RatingBar; every other bound field is a TextView, LinearLayout or
        // View.
        target.degree = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degree, "field 'degree'", RatingBar.class);
        target.pll = Utils.findRequiredViewAsType(source, R.id.itemjsjob_pll, "field 'pll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JsHomeJobListAdapter.ViewHolder target = this.target;
        // Calling unbind twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so afterwards the binding holds no reference to
        // the holder.
        this.target = null;

        target.lltopbg = null;
        target.lltop = null;
        target.llbg = null;
        target.line = null;
        target.line2 = null;
        target.toplabel = null;
        target.label = null;
        target.status = null;
        target.company = null;
        target.companyname = null;
        target.comment = null;
        target.commentinfo = null;
        target.num = null;
        target.degreelabel = null;
        target.degree = null;
        target.pll = null;
    }
}
