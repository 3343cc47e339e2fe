/*
 * Binds JsExamlistFragment's list view by id and sets it back to null in unbind; a missing view or
 * a view of the wrong type fails at bind time.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlist.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

import com.jude.easyrecyclerview.EasyRecyclerView;

public class JsExamlistFragment_ViewBinding implements Unbinder {
    private JsExamlistFragment target;

    @UiThread
    public JsExamlistFragment_ViewBinding(JsExamlistFragment target, View source) {
        this.target = target;

        target.easyrecyc = Utils.findRequiredViewAsType(source, R.id.jsexam_enotice, "field 'easyrecyc'", EasyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JsExamlistFragment target = this.target;
        // Calling unbind twice throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.easyrecyc = null;
    }
}
