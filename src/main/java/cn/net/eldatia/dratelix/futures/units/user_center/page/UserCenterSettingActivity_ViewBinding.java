/*
 * Attaches UserCenterSettingActivity's view fields to views found under a source view and routes
 * clicks on the left top-bar container to target.onClick. The one-argument constructor uses the
 * window's decor view as that source. Ids come from two R classes, matching the activity's own
 * annotations. unbind nulls every field assigned here, detaches the click listener, and may run
 * only once.
 */
package cn.net.eldatia.dratelix.futures.units.user_center.page;

import android.view.View;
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

public class UserCenterSettingActivity_ViewBinding implements Unbinder {

    /**
     * The target is held until unbind; a null here marks the bindings as cleared.
     */
    private UserCenterSettingActivity target;

    /**
     * This reference is kept only so unbind can remove the click listener.
     */
    private View llTopbarLeftView;

    @UiThread
    public UserCenterSettingActivity_ViewBinding(UserCenterSettingActivity target) {
        // Searching from the decor view covers the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserCenterSettingActivity_ViewBinding(UserCenterSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the description string names the field in that error.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        // One lookup serves both the field and the click handler, so the description string names
        // both.
        View view2 = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
        target.llTopbarLeft = Utils.castView(view2, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
        llTopbarLeftView = view2;
        // A DebouncingOnClickListener suppresses rapid repeat clicks before calling
        // target.onClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
        target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
        target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
        target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
        // topbarUnderline is declared as a plain View, so no cast is needed.
        target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
        target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.ervBtn = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.erv_btn, "field 'ervBtn'", EasyRecyclerView.class);
        target.activityUserCenterSetting = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_center_setting, "field 'activityUserCenterSetting'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserCenterSettingActivity target = this.target;
        // A second unbind call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTopbarLeft = null;
        target.llTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.ivTopbarMiddle = null;
        target.llMiddleType1 = null;
        target.llMiddleType2 = null;
        target.flTopbarMiddle = null;
        target.ivTopbarRight = null;
        target.tvTopbarRight = null;
        target.llTopbarRight = null;
        target.topbarUnderline = null;
        target.barLayout = null;
        target.ervBtn = null;
        target.activityUserCenterSetting = null;

        // Removing the listener and dropping the view reference stops the view from keeping the
        // target reachable after unbind.
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;
    }
}
