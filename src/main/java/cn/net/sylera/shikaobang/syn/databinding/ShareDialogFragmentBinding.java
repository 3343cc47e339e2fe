/*
 * Binds the share_dialog_fragment layout, a ConstraintLayout root with a RecyclerView,
 * rvShareList, and a TikuTextView, tvCancel. inflate creates the tree detached, attaches it to
 * parent only on request and then calls bind. bind looks up rvShareList before tvCancel and stops
 * at the first id that returns null. It throws a NullPointerException with that id's resource
 * name, so a returned binding always holds both views.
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

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ShareDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShareList;

  @NonNull
  public final TikuTextView tvCancel;

  public ShareDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShareList, @NonNull TikuTextView tvCancel) {
    this.rootView = rootView;
    this.rvShareList = rvShareList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from cn.net.sylera.shikaobang.syn.R, not from the imported R class.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.share_dialog_fragment, parent,
        false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it names the view that was
    // not found. For example, a missing tvCancel leaves the qualified R.id.tvCancel value in id.
    int id;
    missingId: {
      // rvShareList uses the imported R class and tvCancel uses cn.net.sylera.shikaobang.syn.R. Both
      // must resolve in this layout.
      id = R.id.rvShareList;
      RecyclerView rvShareList = rootView.findViewById(id);
      if (rvShareList == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvCancel;
      TikuTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ShareDialogFragmentBinding((ConstraintLayout) rootView, rvShareList, tvCancel);
    }
    // getResourceName resolves the failing id through the root's Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
