/*
 * Wires the activity's view fields and click handlers from a root view and clears them again. The
 * two-argument constructor looks up each required view by id, casts it and assigns it to the
 * matching activity field. It also puts debouncing click listeners on the top-left button and the
 * subject header, which forward to the activity's onClick. unbind nulls every field and listener
 * and works only once; a second call throws.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set_list.page;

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
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class UserQuestionSetListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which marks the binding as cleared.
     */
    private UserQuestionSetListActivity target;

    /**
     * Views that got click listeners, kept so unbind can remove those listeners.
     */
    private View viewLlTopbarLeft;
    private View viewLlHeaderContainer;

    @UiThread
    public UserQuestionSetListActivity_ViewBinding(UserQuestionSetListActivity target) {
        // With no explicit root view, the lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserQuestionSetListActivity_ViewBinding(final UserQuestionSetListActivity target, View source) {
        this.target = target;

        // findRequiredView fails at bind time, with the quoted field name in its message, when an
        // id is missing, rather than leaving a null field.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        // The ll_topbar_Left view is both cast into the field and kept for listener removal; its
        // description names the field and the onClick method.
        View view = Utils.findRequiredView(source, R.id.ll_topbar_Left, "field 'llTopbarLeft' and method 'onClick'");
        target.llTopbarLeft = Utils.castView(view, R.id.ll_topbar_Left, "field 'llTopbarLeft'", LinearLayout.class);
        viewLlTopbarLeft = view;
        // DebouncingOnClickListener suppresses a repeated click that arrives before the previous
        // one has been handled, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the clicked view on so the activity's onClick can switch on its id.
                target.onClick(clicked);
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
        target.llTopbarRight = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
        // Underline views are bound as plain View, so no cast is needed.
        target.topbarUnderline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.topbar_underline, "field 'topbarUnderline'");
        target.barLayout = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.bar_layout, "field 'barLayout'", RelativeLayout.class);
        target.chaptericon = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_icon, "field 'chaptericon'", ImageView.class);
        target.chapterLabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_label, "field 'chapterLabel'", TextView.class);
        target.chapterSublabel = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_sublabel, "field 'chapterSublabel'", TextView.class);
        target.chapterSubmark = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.chapter_submark, "field 'chapterSubmark'", ImageView.class);
        // The header container is handled like the top-left button: kept for listener removal and
        // wired to onClick.
        View view1 = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.ll_header_container, "field 'llHeaderContainer' and method 'onClick'");
        target.llHeaderContainer = Utils.castView(view1, cn.net.eldatia.dratelix.futures.R.id.ll_header_container, "field 'llHeaderContainer'", LinearLayout.class);
        viewLlHeaderContainer = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ervQs = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.erv_qs, "field 'ervQs'", EasyRecyclerView.class);
        target.activityUserQuestionSetList = Utils.findRequiredViewAsType(source, cn.net.eldatia.dratelix.futures.R.id.activity_user_question_set_list, "field 'activityUserQuestionSetList'", LinearLayout.class);
        target.underline = Utils.findRequiredView(source, cn.net.eldatia.dratelix.futures.R.id.underline, "field 'underline'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UserQuestionSetListActivity target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the activity no longer references the views after unbinding.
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
        target.chaptericon = null;
        target.chapterLabel = null;
        target.chapterSublabel = null;
        target.chapterSubmark = null;
        target.llHeaderContainer = null;
        target.ervQs = null;
        target.activityUserQuestionSetList = null;
        target.underline = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the activity.
        viewLlTopbarLeft.setOnClickListener(null);
        viewLlTopbarLeft = null;
        viewLlHeaderContainer.setOnClickListener(null);
        viewLlHeaderContainer = null;
    }
}
