/*
 * Connects the seven view fields of MyDownLoadDetailAdapter.ListViewHolder to the child views of
 * an inflated row, and clears them again in unbind. Lookups are by resource id within the source
 * view. Unbind drops the holder reference first, so a repeated call throws.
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

public class MyDownLoadDetailAdapter$ListViewHolder_ViewBinding implements Unbinder {
    private MyDownLoadDetailAdapter.ListViewHolder target;

    @UiThread
    public MyDownLoadDetailAdapter$ListViewHolder_ViewBinding(MyDownLoadDetailAdapter.ListViewHolder target, View source) {
        this.target = target;

        // Every id must exist in the row with the stated view type, or the lookup throws an
        // exception naming the field.
        target.ivCache = Utils.findRequiredViewAsType(source, R.id.iv_cache, "field 'ivCache'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llCache = Utils.findRequiredViewAsType(source, R.id.ll_cache, "field 'llCache'", LinearLayout.class);
        // tvTime is found under the tv_num id, so the layout's tv_num view is what this holder
        // treats as its time text.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvTime'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.rlOne = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rlOne'", RelativeLayout.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDownLoadDetailAdapter.ListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCache = null;
        target.tvName = null;
        target.llCache = null;
        target.tvTime = null;
        target.tvSize = null;
        target.rlOne = null;
        target.llDelete = null;
    }
}
