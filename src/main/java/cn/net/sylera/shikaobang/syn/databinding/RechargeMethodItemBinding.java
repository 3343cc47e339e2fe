/*
 * Gives typed access to the three child views of one recharge method list item: two images and a
 * name text. inflate builds the item from its layout and passes the tree to bind, which finds each
 * view by id. It builds a binding only when all three are present and otherwise throws, naming the
 * first one that is absent.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class RechargeMethodItemBinding implements ViewBinding {
	/**
	 * The item's top view; bind casts whatever view it receives to ConstraintLayout, so a root of
	 * another type fails with a ClassCastException.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TikuImageView ivMethodChoose;

	@NonNull
	public final TikuImageView ivMethodIcon;

	@NonNull
	public final TikuTextView tvMethodName;

	public RechargeMethodItemBinding(@NonNull ConstraintLayout rootView,
			@NonNull TikuImageView ivMethodChoose, @NonNull TikuImageView ivMethodIcon,
			@NonNull TikuTextView tvMethodName) {
		this.rootView = rootView;
		this.ivMethodChoose = ivMethodChoose;
		this.ivMethodIcon = ivMethodIcon;
		this.tvMethodName = tvMethodName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RechargeMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RechargeMethodItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent, when given, only supplies layout parameters; attaching happens separately
		// below and then needs a non-null parent.
		View root = inflater.inflate(R.layout.recharge_method_item, parent, false);
if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RechargeMethodItemBinding bind(@NonNull View rootView) {
		// Leaving the block early keeps the id of the first view that was not found.
int id;
missingId: {
			// The order is ivMethod_Choose, ivMethod_Icon, then tvMethodName, so the choose image
			// is the one reported when several are absent.
			id = R.id.ivMethod_Choose;
			TikuImageView ivMethodChoose = rootView.findViewById(id);
			if (ivMethodChoose == null) {
					break missingId;
			}

			id = R.id.ivMethod_Icon;
			TikuImageView ivMethodIcon = rootView.findViewById(id);
			if (ivMethodIcon == null) {
					break missingId;
			}

			id = R.id.tvMethodName;
			TikuTextView tvMethodName = rootView.findViewById(id);
			if (tvMethodName == null) {
					break missingId;
			}

			return new RechargeMethodItemBinding((ConstraintLayout) rootView, ivMethodChoose,
					ivMethodIcon, tvMethodName);
		}
		// The int id held after the break is turned into a readable resource name for the
		// exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
