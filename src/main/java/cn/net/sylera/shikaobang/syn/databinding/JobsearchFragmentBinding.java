/*
 * Holds typed references to the views of the jobsearch_fragment layout so callers can reach them
 * without repeated lookups. Either one of the two inflate methods inflates the layout and passes
 * it to bind, or bind is called directly on an already inflated root. bind looks up all seventeen
 * child views by ID and fails fast if any one is absent, and only then calls the constructor. The
 * fields are final and set once, and getRoot hands back the ConstraintLayout at the top of the
 * layout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuServiceIconView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class JobsearchFragmentBinding implements ViewBinding {
	@NonNull
	public final TikuServiceIconView iconService;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final TikuImageView ivStore;

	@NonNull
	public final TikuTextView lineTopCourse;

	@NonNull
	public final TikuLineLayout llJobSearchHot;

	@NonNull
	public final TikuLineLayout llJobSearchHotMore;

	@NonNull
	public final LinearLayout llLeft;

	@NonNull
	public final TikuLineLayout llResume;

	@NonNull
	public final TikuLineLayout llSearchClick;

	@NonNull
	public final TikuLineLayout llTitleBar;

	@NonNull
	public final EmptyFragment rvJobSearchHot;

	@NonNull
	public final EmptyFragment rvJobSearchMenu;

	@NonNull
	public final RecyclerView rvJobSearchSelect;

	@NonNull
	public final RecyclerView rvJobSearchTool;

	@NonNull
	public final EmptyFragment rvJobSearchTop;

	@NonNull
	public final TikuConstraintLayout rvResumeArea;

	@NonNull
	public final TikuTextView tvMyCourse;

	@NonNull
	public final ConstraintLayout rootView;

	/**
	 * Only stores the given views and does no lookup or null check of its own; bind is the path
	 * that verifies each view exists before calling it.
	 */
	public JobsearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TikuServiceIconView iconService,
			@NonNull ImageView ivBack, @NonNull TikuImageView ivStore, @NonNull TikuTextView lineTopCourse,
			@NonNull TikuLineLayout llJobSearchHot, @NonNull TikuLineLayout llJobSearchHotMore, @NonNull LinearLayout llLeft,
			@NonNull TikuLineLayout llResume, @NonNull TikuLineLayout llSearchClick, @NonNull TikuLineLayout llTitleBar,
			@NonNull EmptyFragment rvJobSearchHot, @NonNull EmptyFragment rvJobSearchMenu, @NonNull RecyclerView rvJobSearchSelect,
			@NonNull RecyclerView rvJobSearchTool, @NonNull EmptyFragment rvJobSearchTop,
			@NonNull TikuConstraintLayout rvResumeArea, @NonNull TikuTextView tvMyCourse) {
		this.rootView = rootView;
		this.iconService = iconService;
		this.ivBack = ivBack;
		this.ivStore = ivStore;
		this.lineTopCourse = lineTopCourse;
		this.llJobSearchHot = llJobSearchHot;
		this.llJobSearchHotMore = llJobSearchHotMore;
		this.llLeft = llLeft;
		this.llResume = llResume;
		this.llSearchClick = llSearchClick;
		this.llTitleBar = llTitleBar;
		this.rvJobSearchHot = rvJobSearchHot;
		this.rvJobSearchMenu = rvJobSearchMenu;
		this.rvJobSearchSelect = rvJobSearchSelect;
		this.rvJobSearchTool = rvJobSearchTool;
		this.rvJobSearchTop = rvJobSearchTop;
		this.rvResumeArea = rvResumeArea;
		this.tvMyCourse = tvMyCourse;
	}

	@NonNull
	public static JobsearchFragmentBinding bind(@NonNull View rootView) {
		// Declared outside the block so the throw after it can still read the ID of the lookup
		// that failed.
		int id;
		missingId: {
			// Each step assigns id before searching, so after a break id names exactly the missing
			// view; for example, if ivBack is absent, id still holds its ID when the throw runs,
			// and the later lookups never run.
			id = R.id.iconService;
			TikuServiceIconView iconService = rootView.findViewById(id);
			if (iconService == null) {
				break missingId;
			}
			id = R.id.ivBack;
			ImageView ivBack = rootView.findViewById(id);
			if (ivBack == null) {
				break missingId;
			}
			id = cn.net.sylera.shikaobang.syn.R.id.ivStore;
			TikuImageView ivStore = rootView.findViewById(id);
			if (ivStore == null) {
				break missingId;
			}
			id = cn.net.sylera.shikaobang.syn.R.id.lineTopCourse;
			TikuTextView lineTopCourse = rootView.findViewById(id);
			if (lineTopCourse == null) {
				break missingId;
			}
			id = R.id.llJobSearchHot;
			TikuLineLayout llJobSearchHot = rootView.findViewById(id);
			if (llJobSearchHot == null) {
				break missingId;
			}
			id = R.id.llJobSearchHotMore;
			TikuLineLayout llJobSearchHotMore = rootView.findViewById(id);
			if (llJobSearchHotMore == null) {
				break missingId;
			}
			id = R.id.llLeft;
			LinearLayout llLeft = rootView.findViewById(id);
			if (llLeft == null) {
				break missingId;
			}
			id = R.id.llResume;
			TikuLineLayout llResume = rootView.findViewById(id);
			if (llResume == null) {
				break missingId;
			}
			id = R.id.llSearchClick;
			TikuLineLayout llSearchClick = rootView.findViewById(id);
			if (llSearchClick == null) {
				break missingId;
			}
			id = R.id.llTitleBar;
			TikuLineLayout llTitleBar = rootView.findViewById(id);
			if (llTitleBar == null) {
				break missingId;
			}
			id = R.id.rvJobSearchHot;
			EmptyFragment rvJobSearchHot = rootView.findViewById(id);
			if (rvJobSearchHot == null) {
				break missingId;
			}
			id = R.id.rvJobSearchMenu;
			EmptyFragment rvJobSearchMenu = rootView.findViewById(id);
			if (rvJobSearchMenu == null) {
				break missingId;
			}
			id = R.id.rvJobSearchSelect;
			RecyclerView rvJobSearchSelect = rootView.findViewById(id);
			if (rvJobSearchSelect == null) {
				break missingId;
			}
			id = R.id.rvJobSearchTool;
			RecyclerView rvJobSearchTool = rootView.findViewById(id);
			if (rvJobSearchTool == null) {
				break missingId;
			}
			id = R.id.rvJobSearchTop;
			EmptyFragment rvJobSearchTop = rootView.findViewById(id);
			if (rvJobSearchTop == null) {
				break missingId;
			}
			id = R.id.rvResumeArea;
			TikuConstraintLayout rvResumeArea = rootView.findViewById(id);
			if (rvResumeArea == null) {
				break missingId;
			}
			id = cn.net.sylera.shikaobang.syn.R.id.tvMyCourse;
			TikuTextView tvMyCourse = rootView.findViewById(id);
			if (tvMyCourse == null) {
				break missingId;
			}
			// Reached only when all seventeen lookups found a view; the cast assumes the layout's
			// root is a ConstraintLayout and throws ClassCastException otherwise.
			return new JobsearchFragmentBinding((ConstraintLayout) rootView, iconService, ivBack, ivStore, lineTopCourse,
					llJobSearchHot, llJobSearchHotMore, llLeft, llResume, llSearchClick, llTitleBar, rvJobSearchHot,
					rvJobSearchMenu, rvJobSearchSelect, rvJobSearchTool, rvJobSearchTop, rvResumeArea, tvMyCourse);
		}
		// Reached only through a break. getResourceName turns the numeric id into its full
		// resource name for the message, so the error names the view rather than a bare number.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static JobsearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static JobsearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobsearch_fragment, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// Binding runs after any attach, so a missing child still throws even though root may
		// already have been added to parent.
		return bind(root);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
