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

import e.b.j0;
import e.b.k0;
import e.o.c;

/**
 * 底部布局
 */
public abstract class ExerciseExamBottomLayoutBinding extends ViewDataBinding {

	@j0
	public final View btnMark;

	@j0
	public final TextView btnNext;

	/**
	 * 标记部分
	 */
	@j0
	public final Group groupMark;

	@j0
	public final TikuImageView ivMark;

	@j0
	public final TextView tvExamPosition;

	/**
	 * 标记
	 */
	@j0
	public final TextView tvMark;

	/**
	 * Uses the binding component from e.o.m_2.i(). The overloads that take a component are
	 * deprecated.
	 */
	public static ExerciseExamBottomLayoutBinding bind(@j0 View view) {
		return bind(view, e.o.m_2.i());
	}

	@j0
	public static ExerciseExamBottomLayoutBinding inflate(@j0 LayoutInflater inflater,
                                                          @k0 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, e.o.m_2.i());
	}

	/**
	 * The generated subclass writes mDrawable and mUser in setDrawable and setUser. The getters
	 * return null until a setter has run.
	 */
	@c
	public Drawable mDrawable;

	@c
	public g.i.d.o mUser;

	/**
	 * _localFieldCount is handed to ViewDataBinding unchanged. The view fields here are final and
	 * set once.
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
	 * Implemented by the generated subclass for exercise_exam_bottom_layout. Null is accepted.
	 */
	public abstract void setUser(@k0 g.i.d.o user);

	public abstract void setDrawable(@k0 Drawable drawable);

	@k0
	public g.i.d.o getUser() {
		return mUser;
	}

	@k0
	public Drawable getDrawable() {
		return mDrawable;
	}

	@Deprecated
	public static ExerciseExamBottomLayoutBinding bind(@j0 View view,
                                                       @k0 Object component) {
		// The cast relies on the view having been inflated from exercise_exam_bottom_layout.
		return (ExerciseExamBottomLayoutBinding)bind(component, view, R.layout.exercise_exam_bottom_layout);
	}

	@Deprecated
	@j0
	public static ExerciseExamBottomLayoutBinding inflate(@j0 LayoutInflater inflater,
                                                          @k0 ViewGroup root, boolean attachToRoot,
                                                          @k0 Object component) {
		// Unlike the view-binding classes, this passes attachToRoot through to inflation itself.
		return (ExerciseExamBottomLayoutBinding)inflateInternal(inflater, R.layout.exercise_exam_bottom_layout, root, attachToRoot, component);
	}

	@Deprecated
	@j0
	public static ExerciseExamBottomLayoutBinding inflate(@j0 LayoutInflater inflater,
                                                          @k0 Object component) {
		return (ExerciseExamBottomLayoutBinding)inflateInternal(inflater, R.layout.exercise_exam_bottom_layout, null, false, component);
	}

	@j0
	public static ExerciseExamBottomLayoutBinding inflate(@j0 LayoutInflater inflater) {
		return inflate(inflater, e.o.m_2.i());
	}

}
