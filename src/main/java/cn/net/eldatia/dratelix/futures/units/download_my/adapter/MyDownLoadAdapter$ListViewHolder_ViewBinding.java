/*
 * Connects the eleven view fields of MyDownLoadAdapter.ListViewHolder to the child views of an
 * inflated item row, and later disconnects them. The constructor looks up each field by resource
 * id inside the source view and stores the typed result. Unbind clears the same fields and drops
 * the holder reference, so it can run only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class MyDownLoadAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private MyDownLoadAdapter.ListViewHolder target;

    @UiThread
    public MyDownLoadAdapter$ListViewHolder_ViewBinding(MyDownLoadAdapter.ListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is absent from the row or
        // the view has another type, so the item layout must contain all eleven ids with matching
        // view classes.
        target.ivCache = Utils.findRequiredViewAsType(source, R.id.iv_cache, "field 'ivCache'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llCache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
        target.tvSize2 = Utils.findRequiredViewAsType(source, R.id.tv_size2, "field 'tvSize2'", TextView.class);
        target.rlTwo = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rlTwo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDownLoadAdapter.ListViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCache = null;
        target.tvName = null;
        target.llCache = null;
        target.tvNum = null;
        target.tvSize = null;
        target.rlOne = null;
        target.ivPic = null;
        target.tvName2 = null;
        target.tvNum2 = null;
        target.tvSize2 = null;
        target.rlTwo = null;
    }
}
