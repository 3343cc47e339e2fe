/*
 * Binds the jobsearch_jobdetail_activity layout: a TikuLineLayout, a nested ConstraintLayout, a
 * NormalToolbar, an EmptyFragment and a text view, all under a ConstraintLayout root. The inflate
 * methods build the view tree and call bind, which verifies each of the five children by ID before
 * constructing the binding. A missing child aborts with NullPointerException naming that view. The
 * fields are final and fixed at construction.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class JobsearchJobdetailActivityBinding implements ViewBinding {
	@NonNull
	public final TikuLineLayout jobJobBom;

	@NonNull
	public final ConstraintLayout llJobPk;

	@NonNull
	public final NormalToolbar normalToolbar;

	@NonNull
	public final EmptyFragment rvJobDetail;

	@NonNull
	public final TikuTextView tvJobPkSize;

	@NonNull
	public final ConstraintLayout rootView;

	/**
	 * Stores the views as given without checks; bind is the caller that has confirmed each one is
	 * present.
	 */
	public JobsearchJobdetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TikuLineLayout jobJobBom,
			@NonNull ConstraintLayout llJobPk, @NonNull NormalToolbar normalToolbar, @NonNull EmptyFragment rvJobDetail,
			@NonNull TikuTextView tvJobPkSize) {
		this.rootView = rootView;
		this.jobJobBom = jobJobBom;
		this.llJobPk = llJobPk;
		this.normalToolbar = normalToolbar;
		this.rvJobDetail = rvJobDetail;
		this.tvJobPkSize = tvJobPkSize;
	}

	@NonNull
	public static JobsearchJobdetailActivityBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// id is set before each lookup so that, after a break, the throw below still knows
			// which ID was not found.
			id = R.id.jobJobBom;
			TikuLineLayout jobJobBom = rootView.findViewById(id);
			if (jobJobBom == null) {
				break missingId;
			}
			id = cn.net.sylera.gpjiaoshi.syn.R.id.llJobPk;
			ConstraintLayout llJobPk = rootView.findViewById(id);
			if (llJobPk == null) {
				break missingId;
			}
			id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
			NormalToolbar normalToolbar = rootView.findViewById(id);
			if (normalToolbar == null) {
				break missingId;
			}
			id = cn.net.sylera.gpjiaoshi.syn.R.id.rvJobDetail;
			EmptyFragment rvJobDetail = rootView.findViewById(id);
			if (rvJobDetail == null) {
				break missingId;
			}
			id = cn.net.sylera.gpjiaoshi.syn.R.id.tvJobPkSize;
			TikuTextView tvJobPkSize = rootView.findViewById(id);
			if (tvJobPkSize == null) {
				break missingId;
			}
			// Reached only when all five lookups succeed; the cast throws ClassCastException if
			// the root is not a ConstraintLayout.
			return new JobsearchJobdetailActivityBinding((ConstraintLayout) rootView, jobJobBom, llJobPk, normalToolbar,
					rvJobDetail, tvJobPkSize);
		}
		// Reached only through a break; the resource name of the failed id makes the message point
		// at the view that is missing.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static JobsearchJobdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static JobsearchJobdetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.jobsearch_jobdetail_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
