/*
 * Wraps the view tree of the exercise_exam_answer_fragment layout in non-null references to its
 * root and eight child views. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by id and builds the binding only when all eight are found; otherwise
 * it throws, naming the first absent id. The fields are final and set once in the constructor, and
 * getRoot returns the same view that bind was given.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ExerciseExamAnswerFragmentBinding implements ViewBinding {

	@NonNull
	public final TikuConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout clToolbar;

	@NonNull
	public final TikuImageView ivBack;

	@NonNull
	public final TikuImageView ivBlackBack;

	@NonNull
	public final TikuLineLayout llBottomButtonLayout;

	@NonNull
	public final View placeView;

	@NonNull
	public final RecyclerView rvAnswerList;

	@NonNull
	public final TikuTextView tvExamAnswerLook;

	@NonNull
	public final TikuTextView tvToolbarTitle;

	public ExerciseExamAnswerFragmentBinding(@NonNull TikuConstraintLayout rootView, @NonNull ConstraintLayout clToolbar,
                                              @NonNull TikuImageView ivBack, @NonNull TikuImageView ivBlackBack,
                                              @NonNull TikuLineLayout llBottomButtonLayout, @NonNull View placeView,
                                              @NonNull RecyclerView rvAnswerList, @NonNull TikuTextView tvExamAnswerLook,
                                              @NonNull TikuTextView tvToolbarTitle) {
		this.rootView = rootView;
		this.clToolbar = clToolbar;
		this.ivBack = ivBack;
		this.ivBlackBack = ivBlackBack;
		this.llBottomButtonLayout = llBottomButtonLayout;
		this.placeView = placeView;
		this.rvAnswerList = rvAnswerList;
		this.tvExamAnswerLook = tvExamAnswerLook;
		this.tvToolbarTitle = tvToolbarTitle;
	}

	/**
	 * The children are searched under rootView in field order, and rootView itself must be a
	 * TikuConstraintLayout or the cast in the return statement fails.
	 */
	@NonNull
	public static ExerciseExamAnswerFragmentBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId: {
			// Each step stores the id before its lookup, so after a break the variable still names
			// the view that was not found, and later lookups are skipped.
			id = R.id.clToolbar;
			ConstraintLayout clToolbar = rootView.findViewById(id);
			if(clToolbar == null) {
				break missingId;
			}

			id = R.id.ivBack;
			TikuImageView ivBack = rootView.findViewById(id);
			if(ivBack == null) {
				break missingId;
			}

			id = R.id.ivBlackBack;
			TikuImageView ivBlackBack = rootView.findViewById(id);
			if(ivBlackBack == null) {
				break missingId;
			}

			id = R.id.llBottomButtonLayout;
			TikuLineLayout llBottomButtonLayout = rootView.findViewById(id);
			if(llBottomButtonLayout == null) {
				break missingId;
			}

			id = R.id.placeView;
			View placeView = rootView.findViewById(id);
			if(placeView == null) {
				break missingId;
			}

			id = R.id.rvAnswerList;
			RecyclerView rvAnswerList = rootView.findViewById(id);
			if(rvAnswerList == null) {
				break missingId;
			}

			id = R.id.tvExamAnswerLook;
			TikuTextView tvExamAnswerLook = rootView.findViewById(id);
			if(tvExamAnswerLook == null) {
				break missingId;
			}

			id = R.id.tvToolbarTitle;
			TikuTextView tvToolbarTitle = rootView.findViewById(id);
			if(tvToolbarTitle == null) {
				break missingId;
			}

			// The root is cast only after all eight children are found, so a layout lacking a
			// child fails with the NullPointerException below rather than with a cast error.
			return new ExerciseExamAnswerFragmentBinding((TikuConstraintLayout) rootView, clToolbar, ivBack,
					ivBlackBack, llBottomButtonLayout, placeView, rvAnswerList, tvExamAnswerLook, tvToolbarTitle);
		}
		// getResourceName turns the numeric id into its package:type/entry form; for example, a
		// missing ivBack gives a message ending in ":id/ivBack".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ExerciseExamAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no layout params from a container and stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ExerciseExamAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build layout params for the root;
		// attaching is done by hand below, so bind always receives the layout root and not the
		// parent.
		View root = inflater.inflate(R.layout.exercise_exam_answer_fragment, parent, false);
		if(attachToParent) {
			// If attachToParent is true and parent is null, this call throws a
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public TikuConstraintLayout getRoot() {
		return this.rootView;
	}

}
