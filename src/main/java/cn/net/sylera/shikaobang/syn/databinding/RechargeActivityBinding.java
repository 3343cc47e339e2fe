/*
 * Wraps the views of the recharge screen layout in typed final fields, so callers don't repeat id
 * lookups. A caller gets an instance from inflate, which builds the view tree from the layout and
 * passes it to bind, or from bind alone when the tree already exists. bind looks up each of the
 * fourteen child views by id in a fixed order. It builds the binding only when every one is found,
 * and otherwise throws on the first one it cannot find. The fields are set once in the constructor
 * and never change afterwards.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class RechargeActivityBinding implements ViewBinding {
	/**
	 * Top view of the layout; bind casts the given view to LinearLayout, so a root of any other
	 * type fails there with a ClassCastException rather than a missing-view error.
	 */
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final NormalToolbar normalToolbar;

	@NonNull
	public final NestedScrollView nsRecharge;

	@NonNull
	public final RecyclerView rvAccountList;

	@NonNull
	public final EmptyFragment tfMethodList;

	@NonNull
	public final TikuTextView tvMethodLine;

	@NonNull
	public final TikuTextView tvMethodTitleTag;

	@NonNull
	public final TikuTextView tvRechargeAccount;

	@NonNull
	public final TikuTextView tvRechargeBtn;

	@NonNull
	public final TikuTextView tvRechargeLine;

	@NonNull
	public final TikuTextView tvRechargeTitleTag;

	@NonNull
	public final TikuTextView tvTitleTag;

	@NonNull
	public final TikuTextView tvexplain;

	@NonNull
	public final TikuTextView tvexplainLine;

	@NonNull
	public final TikuTextView tvexplainTitleTag;

	/**
	 * Stores the views exactly as given and performs no lookup or check of its own; bind is the
	 * path that ensures each one is non-null and comes from the same tree.
	 */
	public RechargeActivityBinding(@NonNull LinearLayout rootView, @NonNull NormalToolbar normalToolbar,
			@NonNull NestedScrollView nsRecharge, @NonNull RecyclerView rvAccountList,
			@NonNull EmptyFragment tfMethodList, @NonNull TikuTextView tvMethodLine,
			@NonNull TikuTextView tvMethodTitleTag, @NonNull TikuTextView tvRechargeAccount,
			@NonNull TikuTextView tvRechargeBtn, @NonNull TikuTextView tvRechargeLine,
			@NonNull TikuTextView tvRechargeTitleTag, @NonNull TikuTextView tvTitleTag,
			@NonNull TikuTextView tvexplain, @NonNull TikuTextView tvexplainLine,
			@NonNull TikuTextView tvexplainTitleTag) {
		this.rootView = rootView;
		this.normalToolbar = normalToolbar;
		this.nsRecharge = nsRecharge;
		this.rvAccountList = rvAccountList;
		this.tfMethodList = tfMethodList;
		this.tvMethodLine = tvMethodLine;
		this.tvMethodTitleTag = tvMethodTitleTag;
		this.tvRechargeAccount = tvRechargeAccount;
		this.tvRechargeBtn = tvRechargeBtn;
		this.tvRechargeLine = tvRechargeLine;
		this.tvRechargeTitleTag = tvRechargeTitleTag;
		this.tvTitleTag = tvTitleTag;
		this.tvexplain = tvexplain;
		this.tvexplainLine = tvexplainLine;
		this.tvexplainTitleTag = tvexplainTitleTag;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and attaches nothing, so layout_ attributes on the root element
		// have no container to be resolved against.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates with attachToRoot false, even when a parent is given: the parent only
		// supplies layout parameters for the root, so the view returned here is the inflated root
		// itself and not the parent.
		View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.recharge_activity, parent, false);
// A true flag requires a non-null parent; with a null parent this call throws a
// NullPointerException.
if (attachToParent) {
			parent.addView(root);
		}
		// Hands the new tree straight to bind, so a layout lacking a required id fails at
		// inflation time rather than at first use of a field.
		return bind(root);
	}

	@NonNull
	public static RechargeActivityBinding bind(@NonNull View rootView) {
		// Leaving the block early keeps the id of the first view that was not found.
int id;
// Lookups run in a fixed order, so if both nsRecharge and tvRechargeBtn were absent, only the
// nsRecharge id would be reported; findViewById searches the root and all its descendants.
missingId: {
			id = R.id.normalToolbar;
			NormalToolbar normalToolbar = rootView.findViewById(id);
			if (normalToolbar == null) {
					break missingId;
			}

			id = R.id.nsRecharge;
			NestedScrollView nsRecharge = rootView.findViewById(id);
			if (nsRecharge == null) {
					break missingId;
			}

			id = R.id.rvAccountList;
			RecyclerView rvAccountList = rootView.findViewById(id);
			if (rvAccountList == null) {
					break missingId;
			}

			id = R.id.tfMethodList;
			EmptyFragment tfMethodList = rootView.findViewById(id);
			if (tfMethodList == null) {
					break missingId;
			}

			id = cn.net.sylera.shikaobang.syn.R.id.tvMethodLine;
			TikuTextView tvMethodLine = rootView.findViewById(id);
			if (tvMethodLine == null) {
					break missingId;
			}

			id = cn.net.sylera.shikaobang.syn.R.id.tvMethodTitleTag;
			TikuTextView tvMethodTitleTag = rootView.findViewById(id);
			if (tvMethodTitleTag == null) {
					break missingId;
			}

			id = R.id.tvRechargeAccount;
			TikuTextView tvRechargeAccount = rootView.findViewById(id);
			if (tvRechargeAccount == null) {
					break missingId;
			}

			id = R.id.tvRechargeBtn;
			TikuTextView tvRechargeBtn = rootView.findViewById(id);
			if (tvRechargeBtn == null) {
					break missingId;
			}

			id = cn.net.sylera.shikaobang.syn.R.id.tvRechargeLine;
			TikuTextView tvRechargeLine = rootView.findViewById(id);
			if (tvRechargeLine == null) {
					break missingId;
			}

			id = cn.net.sylera.shikaobang.syn.R.id.tvRechargeTitleTag;
			TikuTextView tvRechargeTitleTag = rootView.findViewById(id);
			if (tvRechargeTitleTag == null) {
					break missingId;
			}

			id = cn.net.sylera.shikaobang.syn.R.id.tvTitleTag;
			TikuTextView tvTitleTag = rootView.findViewById(id);
			if (tvTitleTag == null) {
					break missingId;
			}

			id = R.id.tvexplain;
			TikuTextView tvexplain = rootView.findViewById(id);
			if (tvexplain == null) {
					break missingId;
			}

			id = cn.net.sylera.shikaobang.syn.R.id.tvexplainLine;
			TikuTextView tvexplainLine = rootView.findViewById(id);
			if (tvexplainLine == null) {
					break missingId;
			}

			id = cn.net.sylera.shikaobang.syn.R.id.tvexplainTitleTag;
			TikuTextView tvexplainTitleTag = rootView.findViewById(id);
			if (tvexplainTitleTag == null) {
					break missingId;
			}

			// Reached only when all fourteen lookups returned non-null views; the root cast is the
			// last check made.
			return new RechargeActivityBinding((LinearLayout) rootView, normalToolbar, nsRecharge,
					rvAccountList, tfMethodList, tvMethodLine, tvMethodTitleTag, tvRechargeAccount,
					tvRechargeBtn, tvRechargeLine, tvRechargeTitleTag, tvTitleTag, tvexplain,
					tvexplainLine, tvexplainTitleTag);
		}
		// Converts the int id into its full resource name, in package:type/entry form, so the
		// message names the view readably.
		String missingId = rootView.getResources().getResourceName(id);
		// A missing view is reported as an exception with that name, never as a null field inside
		// a returned binding.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
