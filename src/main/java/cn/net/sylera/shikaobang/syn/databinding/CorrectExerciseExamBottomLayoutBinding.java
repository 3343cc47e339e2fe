package cn.net.sylera.shikaobang.syn.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o.c;

/**
 * 纠错需要答题卡底部按钮
 */
public abstract class CorrectExerciseExamBottomLayoutBinding extends ViewDataBinding {
    /**
     * mDrawable and mUser are the layout's variables. They stay null until set, and the getters
     * below return whatever was last stored.
     */
    @c
    public Drawable mDrawable;
    @c
    public g.i.d.o mUser;
    @j0
    public final TikuImageView ivCorrectExamCardIcon;
    @j0
    public final TikuLineLayout llAnswerArea;
    @j0
    public final TikuLineLayout llCorrectExamCard;
    @j0
    public final TikuLineLayout llReportArea;
    @j0
    public final TikuLineLayout llReportCard;
    @j0
    public final TikuLineLayout llReportNext;
    @j0
    public final TikuLineLayout lltvCorrectBom;
    @j0
    public final TikuTextView tvCorrectExamBtn;
    @j0
    public final TikuTextView tvCorrectExamCardText;
    @j0
    public final TikuTextView tvCorrectExamPosition;
    @j0
    public final TikuTextView tvReportBtn;
    @j0
    public final TikuTextView tvReportCount;
    @j0
    public final TikuTextView tvReportNext;

    /**
     * The view parameters share types, so swapping two of them would still compile. Their order
     * must match the argument order in the implementation's super call.
     */
    public CorrectExerciseExamBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TikuImageView ivCorrectExamCardIcon, TikuLineLayout llAnswerArea, TikuLineLayout llCorrectExamCard, TikuLineLayout llReportArea, TikuLineLayout llReportCard, TikuLineLayout llReportNext, TikuLineLayout lltvCorrectBom, TikuTextView tvCorrectExamBtn, TikuTextView tvCorrectExamCardText, TikuTextView tvCorrectExamPosition, TikuTextView tvReportBtn, TikuTextView tvReportCount, TikuTextView tvReportNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCorrectExamCardIcon = ivCorrectExamCardIcon;
        this.llAnswerArea = llAnswerArea;
        this.llCorrectExamCard = llCorrectExamCard;
        this.llReportArea = llReportArea;
        this.llReportCard = llReportCard;
        this.llReportNext = llReportNext;
        this.lltvCorrectBom = lltvCorrectBom;
        this.tvCorrectExamBtn = tvCorrectExamBtn;
        this.tvCorrectExamCardText = tvCorrectExamCardText;
        this.tvCorrectExamPosition = tvCorrectExamPosition;
        this.tvReportBtn = tvReportBtn;
        this.tvReportCount = tvReportCount;
        this.tvReportNext = tvReportNext;
    }

    public abstract void setDrawable(@k0 Drawable Drawable);

    public abstract void setUser(@k0 g.i.d.o User);

    /**
     * Null until setDrawable has been called.
     */
    @k0
    public Drawable getDrawable() {
        return mDrawable;
    }

    @k0
    public g.i.d.o getUser() {
        return mUser;
    }

    @j0
    public static CorrectExerciseExamBottomLayoutBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated overloads pass the component returned by e.o.m_2.i().
        return inflate(inflater, root, attachToRoot, e.o.m_2.i());
    }

    @j0
    public static CorrectExerciseExamBottomLayoutBinding inflate(@j0 LayoutInflater inflater) {
        return inflate(inflater, e.o.m_2.i());
    }

    @Deprecated
    @j0
    public static CorrectExerciseExamBottomLayoutBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup root, boolean attachToRoot, @k0 Object component) {
        // inflateInternal inflates by layout ID and hands back the binding for that layout. The
        // cast to this type is implicit in its generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.correct_exercise_exam_bottom_layout, root, attachToRoot, component);
    }

    @Deprecated
    @j0
    public static CorrectExerciseExamBottomLayoutBinding inflate(@j0 LayoutInflater inflater, @k0 Object component) {
        // No parent is given, so the inflated view is never attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.correct_exercise_exam_bottom_layout, null, false, component);
    }

    public static CorrectExerciseExamBottomLayoutBinding bind(@j0 View view) {
        return bind(view, e.o.m_2.i());
    }

    @Deprecated
    public static CorrectExerciseExamBottomLayoutBinding bind(@j0 View view, @k0 Object component) {
        // The cast assumes the view was inflated from correct_exercise_exam_bottom_layout.
        return (CorrectExerciseExamBottomLayoutBinding)ViewDataBinding.bind(component, view, R.layout.correct_exercise_exam_bottom_layout);
    }
}
