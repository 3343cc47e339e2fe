/*
 * Attaches the error-correction screen's views to fields of ErrorCorrectionActivity and wires two
 * of them to its onClick. The constructors look up every view by id inside a root view, and they
 * fail at once if any view is missing. They also keep the two clickable views so their listeners
 * can be removed later. unbind undoes all of this once: it clears the activity's fields and
 * detaches both listeners, and a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.sylera.gpjiaoshi.syn.R;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ErrorCorrectionActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; null here means the bindings are already
     * gone.
     */
    private ErrorCorrectionActivity target;

    /**
     * Held only so unbind can detach the click listener from the left top-bar container;
     * view7f09064c plays the same role for the right one.
     */
    private View view7f09064b;
    private View view7f09064c;

    @UiThread
    public ErrorCorrectionActivity_ViewBinding(ErrorCorrectionActivity target) {
        // Searches the window's decor view, so every id below must be in the activity's content
        // hierarchy by the time this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErrorCorrectionActivity_ViewBinding(final ErrorCorrectionActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is absent from source or the view has the wrong class,
        // and the quoted text names the field in that error. The first three ids come from the
        // imported R and the rest from the fully qualified one.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        // Looked up untyped first so the same view can be cast into the field and also kept in
        // view7f09064b for unbind.
        view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
        target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
        view7f09064b = view;
        // The debouncing listener suppresses a rapid repeat click, so a double tap does not reach
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both containers call the same onClick with the clicked view, so onClick has to
                // tell them apart by the view it receives.
                target.onClick(p0);
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
        target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
        target.stlMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_middle, "field 'stlMiddle'", SmartTabLayout.class);
        target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
        target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onClick'");
        target.llTopbarRight = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
        view7f09064c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a plain View, so no class check is made for the underline.
        target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
        target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.activityErrorCorrection = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_error_correction, "field 'activityErrorCorrection'", LinearLayout.class);
        target.ervCheckbox = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.erv_checkbox, "field 'ervCheckbox'", EasyRecyclerView.class);
        target.etFeedback = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_feedback, "field 'etFeedback'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ErrorCorrectionActivity target = this.target;
        if (target == null) {
            // Turns a second unbind into a clear error instead of a NullPointerException on the
            // field writes below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.ivTopbarLeft = null;
        target.llTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.ivTopbarMiddle = null;
        target.llMiddleType1 = null;
        target.stlMiddle = null;
        target.llMiddleType2 = null;
        target.flTopbarMiddle = null;
        target.ivTopbarRight = null;
        target.tvTopbarRight = null;
        target.llTopbarRight = null;
        target.topbarUnderline = null;
        target.barLayout = null;
        target.activityErrorCorrection = null;
        target.ervCheckbox = null;
        target.etFeedback = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // stop referencing the activity.
        view7f09064b.setOnClickListener(null);
        view7f09064b = null;
        view7f09064c.setOnClickListener(null);
        view7f09064c = null;
    }
}
