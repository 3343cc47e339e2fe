/*
 * Binds the exam cover activity's views into its fields and attaches one shared click handler to
 * five views: the two bottom texts, the next-exam text, and the right and left top-bar containers.
 * Every lookup is required, so a layout that lacks any of these ids fails during binding, not
 * later. Clickable views are also held in private fields so that unbind can remove their listeners
 * after it nulls the activity's fields. A second unbind throws.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.widgets.TableView;
import cn.net.eldatia.dratelix.futures.widgets.switchbutton.SwitchButton;

public class ExamCoverActivity_ViewBinding implements Unbinder {
    private ExamCoverActivity target;

    /**
     * These references exist only so unbind can detach listeners. llTopbarLeftView has no matching
     * field on target.
     */
    private View tvLeftBottomView;
    private View tvRightBottomView;

    private View tvNextExamView;
    private View llTopbarRightView;
    private View llTopbarLeftView;

    @UiThread
    public ExamCoverActivity_ViewBinding(ExamCoverActivity target) {
        // Lookups run against the decor view, so the activity's content view must already be set
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamCoverActivity_ViewBinding(final ExamCoverActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fetches the view that takes the listener, and castView assigns the
        // typed field, throwing if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_left_bottom, "field 'tvLeftBottom' and method 'onViewClicked'");
        target.tvLeftBottom = Utils.castView(view, R.id.tv_left_bottom, "field 'tvLeftBottom'", TextView.class);
        tvLeftBottomView = view;
        // Every handler in this class forwards to the single onViewClicked, which receives the
        // clicked view to decide what to do.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_bottom, "field 'tvRightBottom' and method 'onViewClicked'");
        target.tvRightBottom = Utils.castView(view, R.id.tv_right_bottom, "field 'tvRightBottom'", TextView.class);
        tvRightBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id comes from cn.net.sylera.gpjiaoshi.syn.R, not the app's R. The constant must match
        // an id in the inflated layout, or the lookup throws.
        target.ivTopbarLeft = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left, "field 'ivTopbarLeft'", ImageView.class);
        target.tvTopbarTitle = Utils.findRequiredViewAsType(source, cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title, "field 'tvTopbarTitle'", TextView.class);
        // topbarUnderline is bound as a plain View, so no cast is checked for it.
        target.topbarUnderline = Utils.findRequiredView(source, R.id.topbar_underline, "field 'topbarUnderline'");
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
        // The id is table while the field is tableView, so renaming either side needs the other
        // changed in step.
        target.tableView = Utils.findRequiredViewAsType(source, R.id.table, "field 'tableView'", TableView.class);
        target.ivBlock = Utils.findRequiredViewAsType(source, R.id.iv_block, "field 'ivBlock'", ImageView.class);
        target.tvBlockLabel = Utils.findRequiredViewAsType(source, R.id.tv_block_label, "field 'tvBlockLabel'", TextView.class);
        target.tvBlockDesc = Utils.findRequiredViewAsType(source, R.id.tv_block_desc, "field 'tvBlockDesc'", TextView.class);
        // The container switch_btnlinear and the SwitchButton are looked up separately, and the
        // activity gets a field for each.
        target.switchBtnlinear = Utils.findRequiredViewAsType(source, R.id.switch_btnlinear, "field 'switchBtnlinear'", LinearLayout.class);
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
        target.llBlock = Utils.findRequiredViewAsType(source, R.id.ll_block, "field 'llBlock'", LinearLayout.class);
        target.tvExplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_explain_title, "field 'tvExplainTitle'", TextView.class);
        target.tvExplainContent = Utils.findRequiredViewAsType(source, R.id.tv_explain_content, "field 'tvExplainContent'", TextView.class);
        target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
        target.tvCanyuNum = Utils.findRequiredViewAsType(source, R.id.tv_canyu_num, "field 'tvCanyuNum'", TextView.class);
        target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
        target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
        target.llSchedule = Utils.findRequiredViewAsType(source, R.id.ll_schedule, "field 'llSchedule'", LinearLayout.class);
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_next_exam, "field 'tvNextExam' and method 'onViewClicked'");
        target.tvNextExam = Utils.castView(view, R.id.tv_next_exam, "field 'tvNextExam'", TextView.class);
        tvNextExamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the left top-bar ids above, iv_topbar_right and ll_topbar_right come from the
        // app's own R.
        target.ivTopbarRight = Utils.findRequiredViewAsType(source, R.id.iv_topbar_right, "field 'ivTopbarRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_topbar_right, "field 'llTopbarRight' and method 'onViewClicked'");
        target.llTopbarRight = Utils.castView(view, R.id.ll_topbar_right, "field 'llTopbarRight'", LinearLayout.class);
        llTopbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The notfd_* ids fill fields named nf_*, so searches by one name will not find the other.
        target.nf_ll = Utils.findRequiredViewAsType(source, R.id.notfd_ll, "field 'nf_ll'", RelativeLayout.class);
        target.nf_icon = Utils.findRequiredViewAsType(source, R.id.notfd_icon, "field 'nf_icon'", ImageView.class);
        target.nf_text1 = Utils.findRequiredViewAsType(source, R.id.notfd_text1, "field 'nf_text1'", TextView.class);
        target.nf_text2 = Utils.findRequiredViewAsType(source, R.id.notfd_text2, "field 'nf_text2'", TextView.class);
        target.nf_back = Utils.findRequiredViewAsType(source, R.id.notfd_back, "field 'nf_back'", TextView.class);
        // ll_topbar_Left is also taken from cn.net.sylera.gpjiaoshi.syn.R. It gets only a click
        // handler and no field on the activity.
        view = Utils.findRequiredView(source, cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, "method 'onViewClicked'");
        llTopbarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and cleared first, so a repeated call ends at the null check with
        // IllegalStateException.
        ExamCoverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field the constructor assigns on target is nulled here, so a newly bound field
        // needs a matching line in this list.
        target.tvLeftBottom = null;
        target.tvRightBottom = null;
        target.ivTopbarLeft = null;
        target.tvTopbarTitle = null;
        target.topbarUnderline = null;
        target.tvContent = null;
        target.tvExamTime = null;
        target.tableView = null;
        target.ivBlock = null;
        target.tvBlockLabel = null;
        target.tvBlockDesc = null;
        target.switchBtnlinear = null;
        target.switchBtn = null;
        target.llBlock = null;
        target.tvExplainTitle = null;
        target.tvExplainContent = null;
        target.tvLastTime = null;
        target.tvCanyuNum = null;
        target.tvSchedule = null;
        target.tvUseTime = null;
        target.llSchedule = null;
        target.rlProgress = null;
        target.tvNextExam = null;
        target.ivTopbarRight = null;
        target.llTopbarRight = null;
        target.nf_ll = null;
        target.nf_icon = null;
        target.nf_text1 = null;
        target.nf_text2 = null;
        target.nf_back = null;

        // Each anonymous handler captures target, so removing these listeners breaks the path from
        // the views back to the activity.
        tvLeftBottomView.setOnClickListener(null);
        tvLeftBottomView = null;
        tvRightBottomView.setOnClickListener(null);
        tvRightBottomView = null;
        tvNextExamView.setOnClickListener(null);
        tvNextExamView = null;
        llTopbarRightView.setOnClickListener(null);
        llTopbarRightView = null;
        llTopbarLeftView.setOnClickListener(null);
        llTopbarLeftView = null;
    }
}
