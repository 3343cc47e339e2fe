/*
 * Binds JsJoblistFragment's recycler view to its easyrecyc field in the ButterKnife Unbinder form:
 * the constructor finds it under the fragment's inflated view, and unbind clears the field once,
 * throwing if called again.
 */
package cn.net.eldatia.dratelix.futures.units.js_joblist.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsJoblistFragment_ViewBinding implements Unbinder {
    private JsJoblistFragment target;


    @UiThread
    public JsJoblistFragment_ViewBinding(final JsJoblistFragment target, View source) {
        this.target = target;
        target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JsJoblistFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.easyrecyc = null;

    }
}
