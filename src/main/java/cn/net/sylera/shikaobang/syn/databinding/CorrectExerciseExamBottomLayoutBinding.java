/*
 * Declares the data-binding contract for the correct_exercise_exam_bottom_layout layout: thirteen
 * final view references plus two bindable variables, a Drawable and a Gson JsonObject. The setters
 * are left abstract for a subclass to implement, and the getters return the stored fields.
 * Instances come from the static inflate and bind helpers. These pass the layout ID to
 * ViewDataBinding, which resolves the binding registered for that layout and returns it as this
 * type.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * 纠错需要答题卡底部按钮
 */
public abstract class CorrectExerciseExamBottomLayoutBinding extends ViewDataBinding {
    /**
     * mDrawable and mUser are public, so they can be written directly without the setters. The
     * getters return whatever was stored last, which is null until something is set.
     */
    @Bindable
    public Drawable mDrawable;
    @Bindable
    public com.google.gson.JsonObject mUser;
    @NonNull
    public final TikuImageView ivCorrectExamCardIcon;
    @NonNull
    public final TikuLineLayout llAnswerArea;
    @NonNull
    public final TikuLineLayout llCorrectExamCard;
    @NonNull
    public final TikuLineLayout llReportArea;
    @NonNull
    public final TikuLineLayout llReportCard;
    @NonNull
    public final TikuLineLayout llReportNext;
    @NonNull
    public final TikuLineLayout lltvCorrectBom;
    @NonNull
    public final TikuTextView tvCorrectExamBtn;
    @NonNull
    public final TikuTextView tvCorrectExamCardText;
    @NonNull
    public final TikuTextView tvCorrectExamPosition;
    @NonNull
    public final TikuTextView tvReportBtn;
    @NonNull
    public final TikuTextView tvReportCount;
    @NonNull
    public final TikuTextView tvReportNext;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields. The
     * view arguments are stored exactly as given.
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

    public abstract void setDrawable(@Nullable Drawable Drawable);

    public abstract void setUser(@Nullable com.google.gson.JsonObject User);

    @Nullable
    public Drawable getDrawable() {
        return mDrawable;
    }

    @Nullable
    public com.google.gson.JsonObject getUser() {
        return mUser;
    }

    @NonNull
    public static CorrectExerciseExamBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated overloads pass the component returned by androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, through the component overload below.
     */
    @NonNull
    public static CorrectExerciseExamBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CorrectExerciseExamBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds the result through the given component.
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.correct_exercise_exam_bottom_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CorrectExerciseExamBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.correct_exercise_exam_bottom_layout, null, false, component);
    }

    public static CorrectExerciseExamBottomLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CorrectExerciseExamBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout ID over the given view, and
        // the result is cast to this abstract type.
        return (CorrectExerciseExamBottomLayoutBinding)ViewDataBinding.bind(component, view, R.layout.correct_exercise_exam_bottom_layout);
    }
}
