/*
 * Connects the holder's seven view fields to views found by id in the item's view and sets them
 * back to null on unbind. Each field is assigned in the constructor and cleared in unbind.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

public class JsSearchViewHolder_ViewBinding implements Unbinder {
    private JsSearchViewHolder target;

    @UiThread
    public JsSearchViewHolder_ViewBinding(JsSearchViewHolder target, View source) {
        this.target = target;

        target.ll = Utils.findRequiredViewAsType(source, R.id.itemjssearch_ll, "field 'll'", LinearLayout.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.itemjssearch_label, "field 'label'", TextView.class);
        target.morell = Utils.findRequiredViewAsType(source, R.id.itemjssearch_morell, "field 'morell'", LinearLayout.class);
        target.more = Utils.findRequiredViewAsType(source, R.id.itemjssearch_more, "field 'more'", TextView.class);
        target.moreicon = Utils.findRequiredViewAsType(source, R.id.itemjssearch_moreicon, "field 'moreicon'", ImageView.class);
        target.line = Utils.findRequiredView(source, R.id.itemjssearch_line, "field 'line'");
        target.mlist = Utils.findRequiredViewAsType(source, R.id.itemjssearch_list, "field 'mlist'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JsSearchViewHolder target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the check above, even though
        // the view fields are cleared afterwards.
        this.target = null;

        target.ll = null;
        target.label = null;
        target.morell = null;
        target.more = null;
        target.moreicon = null;
        target.line = null;
        target.mlist = null;
    }
}
