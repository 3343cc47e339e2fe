/*
 * Abstract data binding for exercise_exam_bottom_layout that exposes six child views and two
 * bindable variables, a Gson JsonObject and a Drawable. The bind and inflate overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 * Those call the ViewDataBinding helpers bind and inflateInternal with this layout's id and cast
 * the result to this type. The setters are abstract, so a concrete subclass decides how new values
 * reach the views, and the getters only return the fields.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * 底部布局
 */
public abstract class ExerciseExamBottomLayoutBinding extends ViewDataBinding {

	/**
	 * Declared as a plain View, so only View methods are available on it without a cast.
	 */
	@NonNull
	public final View btnMark;

	@NonNull
	public final TextView btnNext;

	/**
	 * 标记部分
	 */
	@NonNull
	public final Group groupMark;

	@NonNull
	public final TikuImageView ivMark;

	@NonNull
	public final TextView tvExamPosition;

	/**
	 * 标记
	 */
	@NonNull
	public final TextView tvMark;

	/**
	 * Uses the binding component from androidx.databinding.DataBindingUtil.getDefaultComponent(). The overloads that take a component are
	 * deprecated.
	 */
	public static ExerciseExamBottomLayoutBinding bind(@NonNull View view) {
		// Delegates to the deprecated two-argument bind with the default component.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ExerciseExamBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
		// Keeps the caller's root and attachToRoot, and adds the default component.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Public and nullable; getDrawable returns this field unchanged.
	 */
	@Bindable
	public Drawable mDrawable;

	/**
	 * A Gson JsonObject rather than a typed model, so values are read from it by key; getUser
	 * returns it unchanged.
	 */
	@Bindable
	public com.google.gson.JsonObject mUser;

	/**
	 * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, which uses
	 * the count for the local fields it observes; the six views are stored as given.
	 */
	public ExerciseExamBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			View btnMark, TextView btnNext, Group groupMark, TikuImageView ivMark, TextView tvExamPosition,
			TextView tvMark) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnMark = btnMark;
		this.btnNext = btnNext;
		this.groupMark = groupMark;
		this.ivMark = ivMark;
		this.tvExamPosition = tvExamPosition;
		this.tvMark = tvMark;
	}

	/**
	 * Abstract, so each concrete binding defines how a new user value is stored and applied to the
	 * views.
	 */
	public abstract void setUser(@Nullable com.google.gson.JsonObject user);

	public abstract void setDrawable(@Nullable Drawable drawable);

	@Nullable
	public com.google.gson.JsonObject getUser() {
		return mUser;
	}

	@Nullable
	public Drawable getDrawable() {
		return mDrawable;
	}

	@Deprecated
	public static ExerciseExamBottomLayoutBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
		// ViewDataBinding's static bind is given this layout's id, and its result is cast to this
		// type.
		return (ExerciseExamBottomLayoutBinding)bind(component, view, R.layout.exercise_exam_bottom_layout);
	}

	@Deprecated
	@NonNull
	public static ExerciseExamBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
		// inflateInternal receives root and attachToRoot exactly as passed, together with this
		// layout's id.
		return (ExerciseExamBottomLayoutBinding)inflateInternal(inflater, R.layout.exercise_exam_bottom_layout, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static ExerciseExamBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
		// Inflates with no parent and without attaching.
		return (ExerciseExamBottomLayoutBinding)inflateInternal(inflater, R.layout.exercise_exam_bottom_layout, null, false, component);
	}

	@NonNull
	public static ExerciseExamBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Goes through the deprecated inflater-and-component overload, so it also inflates with no
		// parent and without attaching.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

}
