/*
 * Connects each view field of the job row holder to its view in the inflated row, looking each one
 * up by resource id, and later clears those fields again. The constructor fills all seventeen
 * fields from the row's root view, including the RatingBar used for the recommendation. unbind()
 * drops the stored holder first and then nulls every field, so a second call throws instead of
 * running twice.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsTagJobListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder that receives the views. It is null after unbind(), and unbind() reads that null
     * as "already cleared".
     */
    private JsTagJobListAdapter.ViewHolder target;

    @UiThread
    public JsTagJobListAdapter$ViewHolder_ViewBinding(JsTagJobListAdapter.ViewHolder target, View source) {
        this.target = target;

        // If any id is missing from the row, or its view is not the requested class, the Butter
        // Knife lookup throws. The quoted field name appears in that error.
        target.lltopbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topllbg, "field 'lltopbg'", LinearLayout.class);
        target.barline = Utils.findRequiredView(source, R.id.itemjsjob_topbarline, "field 'barline'");
        target.lltop = Utils.findRequiredViewAsType(source, R.id.itemjsjob_topll, "field 'lltop'", LinearLayout.class);
        target.llbg = Utils.findRequiredViewAsType(source, R.id.itemjsjob_llbg, "field 'llbg'", LinearLayout.class);
        target.line = Utils.findRequiredView(source, R.id.itemjsjob_topline, "field 'line'");
        target.line2 = Utils.findRequiredView(source, R.id.itemjsjob_topline2, "field 'line2'");
        target.toplabel = Utils.findRequiredViewAsType(source, R.id.itemjsjob_toplabel, "field 'toplabel'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.itemjsjob_label, "field 'label'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.itemjsjob_status, "field 'status'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.itemjsjob_company, "field 'company'", TextView.class);
        target.companyname = Utils.findRequiredViewAsType(source, R.id.itemjsjob_companyname, "field 'companyname'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.itemjsjob_comment, "field 'comment'", TextView.class);
        // The field commentinfo is bound to the resource id itemjsjob_commeninfo. Renaming either
        // side means changing this lookup to match.
        target.commentinfo = Utils.findRequiredViewAsType(source, R.id.itemjsjob_commeninfo, "field 'commentinfo'", TextView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.itemjsjob_num, "field 'num'", TextView.class);
        target.degreelabel = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degreelabel, "field 'degreelabel'", TextView.class);
        // This lookup returns a RatingBar, so the view with this id in the row layout has to be
        // one.
        target.degree = Utils.findRequiredViewAsType(source, R.id.itemjsjob_degree, "field 'degree'", RatingBar.class);
        target.pll = Utils.findRequiredViewAsType(source, R.id.itemjsjob_pll, "field 'pll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JsTagJobListAdapter.ViewHolder target = this.target;
        // The guard only checks this binding's own reference. The holder's fields are not read
        // before they are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lltopbg = null;
        target.barline = null;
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
