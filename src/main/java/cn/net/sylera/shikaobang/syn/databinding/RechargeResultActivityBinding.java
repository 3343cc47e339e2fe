/*
 * Binds the recharge result screen's layout, which holds one status image, four text views and the
 * toolbar, to typed final fields. inflate builds the tree and hands it to bind. bind finds the six
 * child views in a fixed order and builds the binding only when all are present. On the first
 * absent view it throws with that view's resource name, so no binding ever holds a null field.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class RechargeResultActivityBinding implements ViewBinding {
	/**
	 * Root view; bind casts it to ConstraintLayout only after all six child lookups have
	 * succeeded.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TikuImageView ivRechargeStatusIcon;

	/**
	 * Declared as a TikuTextView despite its iv prefix; bind finds it through the
	 * ivRecharge_StatusText id and assigns it without an explicit cast.
	 */
	@NonNull
	public final TikuTextView ivRechargeStatusText;

	@NonNull
	public final NormalToolbar normalToolbar;

	@NonNull
	public final TikuTextView tvRechargeDetail;

	@NonNull
	public final TikuTextView tvRechargeResultText;

	@NonNull
	public final TikuTextView tvRechargeWaitText;

	/**
	 * Assigns the views as given with no checks; the non-null guarantee comes from bind, not from
	 * this constructor.
	 */
	public RechargeResultActivityBinding(@NonNull ConstraintLayout rootView,
			@NonNull TikuImageView ivRechargeStatusIcon, @NonNull TikuTextView ivRechargeStatusText,
			@NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvRechargeDetail,
			@NonNull TikuTextView tvRechargeResultText, @NonNull TikuTextView tvRechargeWaitText) {
		this.rootView = rootView;
		this.ivRechargeStatusIcon = ivRechargeStatusIcon;
		this.ivRechargeStatusText = ivRechargeStatusText;
		this.normalToolbar = normalToolbar;
		this.tvRechargeDetail = tvRechargeDetail;
		this.tvRechargeResultText = tvRechargeResultText;
		this.tvRechargeWaitText = tvRechargeWaitText;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RechargeResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RechargeResultActivityBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false, so the return value is the layout's own root whether
		// or not a parent is passed.
		View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.recharge_result_activity, parent, false);
// Attaching needs a non-null parent; a true flag with a null parent throws a NullPointerException.
if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RechargeResultActivityBinding bind(@NonNull View rootView) {
		// Leaving the block early keeps the id of the first view that was not found.
int id;
missingId: {
			// Checked in the order icon, status text, toolbar, detail, result text, wait text;
			// only the first absent one is reported.
			id = R.id.ivRecharge_statusIcon;
			TikuImageView ivRechargeStatusIcon = rootView.findViewById(id);
			if (ivRechargeStatusIcon == null) {
					break missingId;
			}

			id = R.id.ivRecharge_StatusText;
			TikuTextView ivRechargeStatusText = rootView.findViewById(id);
			if (ivRechargeStatusText == null) {
					break missingId;
			}

			id = R.id.normalToolbar;
			NormalToolbar normalToolbar = rootView.findViewById(id);
			if (normalToolbar == null) {
					break missingId;
			}

			id = R.id.tvRecharge_Detail;
			TikuTextView tvRechargeDetail = rootView.findViewById(id);
			if (tvRechargeDetail == null) {
					break missingId;
			}

			id = R.id.tvRecharge_ResultText;
			TikuTextView tvRechargeResultText = rootView.findViewById(id);
			if (tvRechargeResultText == null) {
					break missingId;
			}

			id = R.id.tvRecharge_WaitText;
			TikuTextView tvRechargeWaitText = rootView.findViewById(id);
			if (tvRechargeWaitText == null) {
					break missingId;
			}

			return new RechargeResultActivityBinding((ConstraintLayout) rootView,
					ivRechargeStatusIcon, ivRechargeStatusText, normalToolbar, tvRechargeDetail,
					tvRechargeResultText, tvRechargeWaitText);
		}
		// Resolves the int id left by the break into its package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
