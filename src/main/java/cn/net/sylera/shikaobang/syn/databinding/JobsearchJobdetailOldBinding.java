/*
 * Binds the jobsearch_jobdetail_old layout, exposing its TikuLineLayout, a RecyclerView and a
 * NormalToolbar beneath a ConstraintLayout root. inflate produces the view tree and hands it to
 * bind, which requires all three children and otherwise throws NullPointerException naming the
 * missing one. getRoot returns the stored root.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;

public final class JobsearchJobdetailOldBinding implements ViewBinding {
	@NonNull
	public final TikuLineLayout jobJobBom;

	@NonNull
	public final RecyclerView jsjobRecyc;

	@NonNull
	public final NormalToolbar normalToolbar;

	@NonNull
	public final ConstraintLayout rootView;

	public JobsearchJobdetailOldBinding(@NonNull ConstraintLayout rootView, @NonNull TikuLineLayout jobJobBom,
			@NonNull RecyclerView jsjobRecyc, @NonNull NormalToolbar normalToolbar) {
		this.rootView = rootView;
		this.jobJobBom = jobJobBom;
		this.jsjobRecyc = jsjobRecyc;
		this.normalToolbar = normalToolbar;
	}

	@NonNull
	public static JobsearchJobdetailOldBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.jobJobBom;
			TikuLineLayout jobJobBom = rootView.findViewById(id);
			if (jobJobBom == null) {
				break missingId;
			}
			id = R.id.jsjob_recyc;
			RecyclerView jsjobRecyc = rootView.findViewById(id);
			if (jsjobRecyc == null) {
				break missingId;
			}
			id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
			NormalToolbar normalToolbar = rootView.findViewById(id);
			if (normalToolbar == null) {
				break missingId;
			}
			// The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
			return new JobsearchJobdetailOldBinding((ConstraintLayout) rootView, jobJobBom, jsjobRecyc, normalToolbar);
		}
		// Reached only through a break; the resource name of the failed id makes the error
		// identify the missing view.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	@NonNull
	public static JobsearchJobdetailOldBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static JobsearchJobdetailOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.jobsearch_jobdetail_old, parent, false);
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
