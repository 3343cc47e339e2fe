/*
 * Fills the five @BindView fields of ExerGroupcoverFragmentExer from the root view that
 * getSuccessView inflates and passes to ButterKnife.bind, and clears them again on unbind. Each id
 * must exist in fragment_exer_groupcover with the matching view class, or the constructor throws.
 * unbind can run only once.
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

public class ExerGroupcoverFragmentExer_ViewBinding implements Unbinder {
    private ExerGroupcoverFragmentExer target;

    @UiThread
    public ExerGroupcoverFragmentExer_ViewBinding(ExerGroupcoverFragmentExer target, View source) {
        this.target = target;

        // line is kept as a plain View, so no class check is applied to it.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExerGroupcoverFragmentExer target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so a second unbind fails at the guard above.
        this.target = null;

        target.line = null;
        target.tvTitle = null;
        target.tvSubtitle = null;
        target.flContainer = null;
        target.flLoading = null;
    }
}
