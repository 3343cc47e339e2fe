/*
 * Binds the views of the password-recovery screen to fields of SynUserFindpasswordActivity and
 * routes their clicks back to it, in the ButterKnife style. The constructor looks up each view by
 * id in a root view, casts it to the field's type and stores it on the activity. Six clickable
 * views also get a debouncing listener that calls the activity's single onClick, so that method
 * must tell the sources apart by the clicked view. unbind undoes both steps: it nulls every bound
 * field on the activity and detaches the six listeners, and it can run only once per binding.
 */
package cn.net.eldatia.dratelix.futures.units.user_findpassword.page;

import android.view.View;
import android.widget.Button;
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
import cn.net.eldatia.dratelix.futures.widgets.StateButton;
import cn.net.eldatia.dratelix.futures.widgets.edittext.MaterialEditText;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class SynUserFindpasswordActivity_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can clear the activity's fields; it becomes null after unbind, which
     * marks the binding as spent.
     */
    private SynUserFindpasswordActivity target;

    /**
     * These keep the clickable views themselves, because unbind must remove their listeners after
     * the activity's fields have already been nulled.
     */
    private View llTopbarLeftView;
    private View phoneClearView;
    private View authcodeClearView;
    private View btnResendView;
    private View passwordClearView;
    private View logingView;

    @UiThread
    public SynUserFindpasswordActivity_ViewBinding(SynUserFindpasswordActivity target) {
        // Uses the window's decor view as the root, so every bound id must sit inside the
        // activity's current content, which means this runs after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SynUserFindpasswordActivity_ViewBinding(final SynUserFindpasswordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is absent or the view
        // has another type, so a layout change that drops or retypes a view breaks at bind time
        // rather than later.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        // For a view that is both a field and a click source, the raw view is found once, then
        // cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
        target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
        llTopbarLeftView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // dispatched, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view rather than a fixed id, so onClick can branch on that
                // view's id.
                target.onClick(clicked);
            }
        });
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // The remaining ids come from the cn.net.eldatia.dratelix.futures R class, while the first
        // three come from the app's own R; all of them must resolve to views under the same root.
        target.ivTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_middle, "field 'ivTopbarMiddle'", ImageView.class);
        target.llMiddleType1 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type1, "field 'llMiddleType1'", LinearLayout.class);
        target.stlMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.stl_middle, "field 'stlMiddle'", SmartTabLayout.class);
        target.llMiddleType2 = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_middle_type2, "field 'llMiddleType2'", LinearLayout.class);
        target.flTopbarMiddle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.fl_topbar_middle, "field 'flTopbarMiddle'", FrameLayout.class);
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        target.tvTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_topbar_right, "field 'tvTopbarRight'", TextView.class);
        target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
        // topbarUnderline is bound as a plain View, with no cast.
        target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
        target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_phone, "field 'etPhone'", MaterialEditText.class);
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.phone_clear, "field 'phoneClear' and method 'onClick'");
        target.phoneClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.phone_clear, "field 'phoneClear'", Button.class);
        phoneClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etAuthcode = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_authcode, "field 'etAuthcode'", MaterialEditText.class);
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.authcode_clear, "field 'authcodeClear' and method 'onClick'");
        target.authcodeClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.authcode_clear, "field 'authcodeClear'", Button.class);
        authcodeClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // btnResend and loging are StateButton, not the plain Button used by the clear buttons,
        // and they feed the same onClick as the others.
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.btn_resend, "field 'btnResend' and method 'onClick'");
        target.btnResend = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.btn_resend, "field 'btnResend'", StateButton.class);
        btnResendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.et_password, "field 'etPassword'", MaterialEditText.class);
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.password_clear, "field 'passwordClear' and method 'onClick'");
        target.passwordClear = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.password_clear, "field 'passwordClear'", Button.class);
        passwordClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.loging, "field 'loging' and method 'onClick'");
        target.loging = Utils.castView(view, cn.net.eldatia.dratelix.futures.R.id.loging, "field 'loging'", StateButton.class);
        logingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SynUserFindpasswordActivity target = this.target;
        // A second unbind throws IllegalStateException instead of running twice; target is cleared
        // before anything else, so this check still holds if a later line throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the views, so the activity no longer holds the bound
        // layout through these fields.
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
        target.tvTitle = null;
        target.etPhone = null;
        target.phoneClear = null;
        target.etAuthcode = null;
        target.authcodeClear = null;
        target.btnResend = null;
        target.etPassword = null;
        target.passwordClear = null;
        target.loging = null;

        // Removing each listener breaks the link from the view back to target, which the anonymous
        // listeners captured.
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;
        phoneClearView.setOnClickListener(null);
        phoneClearView = null;
        authcodeClearView.setOnClickListener(null);
        authcodeClearView = null;
        btnResendView.setOnClickListener(null);
        btnResendView = null;
        passwordClearView.setOnClickListener(null);
        passwordClearView = null;
        logingView.setOnClickListener(null);
        logingView = null;
    }
}
