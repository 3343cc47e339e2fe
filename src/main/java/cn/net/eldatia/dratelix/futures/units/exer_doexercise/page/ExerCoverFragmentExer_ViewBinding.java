/*
 * Attaches seven views of the cover page to fields of ExerCoverFragmentExer and clears them again.
 * There is no single-argument constructor, so the caller passes the inflated root view to search.
 * unbind may run only once; a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;

public class ExerCoverFragmentExer_ViewBinding implements Unbinder {
    private ExerCoverFragmentExer target;

    @UiThread
    public ExerCoverFragmentExer_ViewBinding(ExerCoverFragmentExer target, View source) {
        this.target = target;

        target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
        target.underline1 = Utils.findRequiredView(source, R.id.underline1, "field 'underline1'");
        target.underline2 = Utils.findRequiredView(source, R.id.underline2, "field 'underline2'");
        target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
        target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
        // The field named llContainer is filled from fl_container as a FrameLayout, so its
        // declared type must accept a FrameLayout.
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'llContainer'", FrameLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerCoverFragmentExer target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so that any later unbind hits the guard above instead of
        // writing to fields that are already cleared.
        this.target = null;

        target.tvText1 = null;
        target.underline1 = null;
        target.underline2 = null;
        target.tvText2 = null;
        target.tvText3 = null;
        target.llContainer = null;
        target.flLoading = null;
    }
}
