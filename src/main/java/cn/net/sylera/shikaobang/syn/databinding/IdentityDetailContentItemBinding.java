/*
 * Gives typed access to the four child views of the identity_detail_content_item layout and to its
 * ConstraintLayout root. An instance comes either from inflate, which builds the layout and passes
 * its root to bind, or from bind called on a view that is already inflated. bind looks up each
 * required view by id and throws on the first one it cannot find, so a broken layout fails at
 * binding time rather than later.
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

public final class IdentityDetailContentItemBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the given view to ConstraintLayout without a check, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivArrow;

  @NonNull
  public final TikuTextView tvContent;

  @NonNull
  public final TikuTextView tvName;

  @NonNull
  public final TikuTextView tvPosition;

  public IdentityDetailContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView ivArrow, @NonNull TikuTextView tvContent,
      @NonNull TikuTextView tvName, @NonNull TikuTextView tvPosition) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityDetailContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root takes no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityDetailContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching happens
    // separately below, and attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.identity_detail_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityDetailContentItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing only the first one in
      // this order is reported.
      id = R.id.ivArrow;
      TikuImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TikuTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TikuTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TikuTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new IdentityDetailContentItemBinding((ConstraintLayout) rootView, ivArrow, tvContent,
          tvName, tvPosition);
    }
    // Converts the numeric id into its resource name so the exception message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
