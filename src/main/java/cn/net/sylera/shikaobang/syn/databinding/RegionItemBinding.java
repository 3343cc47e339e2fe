/*
 * Binds one region list item, whose only bound child is the region name text, to typed fields.
 * inflate builds the item and passes it to bind, which looks up that child by id. bind returns a
 * binding when the child is present and otherwise throws with its resource name.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class RegionItemBinding implements ViewBinding {
	/**
	 * Item's top view, cast to ConstraintLayout in bind after the name lookup succeeds.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TikuTextView tvRegionName;

	public RegionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuTextView tvRegionName) {
		this.rootView = rootView;
		this.tvRegionName = tvRegionName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static RegionItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RegionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflated with attachToRoot false, so the returned root is the item and the parent only
		// supplies layout parameters.
		View root = inflater.inflate(R.layout.region_item, parent, false);
// A true flag requires a non-null parent, or addView throws a NullPointerException.
if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RegionItemBinding bind(@NonNull View rootView) {
		// Leaving the block early keeps the id of the first view that was not found.
int id;
missingId: {
			// With a single lookup, any failure here always reports the tvRegionName id.
			id = R.id.tvRegionName;
			TikuTextView tvRegionName = rootView.findViewById(id);
			if (tvRegionName == null) {
					break missingId;
			}

			return new RegionItemBinding((ConstraintLayout) rootView, tvRegionName);
		}
		// Resolves that id into its package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
