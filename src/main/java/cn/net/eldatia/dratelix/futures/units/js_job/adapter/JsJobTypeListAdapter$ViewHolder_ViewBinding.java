/*
 * Connects each field of JsJobTypeListAdapter.ViewHolder to its view inside an inflated row, and
 * later releases those references. The constructor looks up all nine views by id under the given
 * source view. unbind nulls them again. One instance serves one holder and can be unbound only
 * once.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class JsJobTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private JsJobTypeListAdapter.ViewHolder target;

    @UiThread
    public JsJobTypeListAdapter$ViewHolder_ViewBinding(JsJobTypeListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent under source and puts the quoted field name
        // in the message, so the row layout must contain every id listed here.
        target.line = Utils.findRequiredView(source, R.id.itemjsjobtypelist_line, "field 'line'");
        target.title = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_title, "field 'title'", TextView.class);
        target.line2 = Utils.findRequiredView(source, R.id.itemjsjobtypelist_line2, "field 'line2'");
        target.label = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_label, "field 'label'", TextView.class);
        target.line3 = Utils.findRequiredView(source, R.id.itemjsjobtypelist_line3, "field 'line3'");
        target.icon = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_icon, "field 'icon'", ImageView.class);
        target.line4 = Utils.findRequiredView(source, R.id.itemjsjobtypelist_line4, "field 'line4'");
        target.iconll = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_iconll, "field 'iconll'", LinearLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.itemjsjobtypelist_ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JsJobTypeListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the holder's fields, so any later unbind fails at the check above.
        this.target = null;

        target.line = null;
        target.title = null;
        target.line2 = null;
        target.label = null;
        target.line3 = null;
        target.icon = null;
        target.line4 = null;
        target.iconll = null;
        target.ll = null;
    }
}
