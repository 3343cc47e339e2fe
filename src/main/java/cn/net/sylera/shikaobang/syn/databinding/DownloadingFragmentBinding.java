/*
 * Holds typed references to the ten child views of the downloading_fragment layout: a list, a
 * bottom bar with status and clear controls, a divider, and a shadow. Callers inflate through
 * either overload, which inflates detached and attaches only on request, or call bind on an
 * existing root. bind finds each child by id in field order and stops at the first one absent, so
 * the result is either complete or an exception. The binding holds no state beyond these final
 * references.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownloadingFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuConstraintLayout bottomLayout;

  /**
   * btnClear and btnStatus are typed as plain View, so they serve as tap areas without text or
   * image methods. The icon and text views that sit with them are separate fields.
   */
  @NonNull
  public final View btnClear;

  @NonNull
  public final View btnStatus;

  @NonNull
  public final TikuImageView ivClearIcon;

  /**
   * Although the name starts with iv, this field is a TikuView and not an image view.
   */
  @NonNull
  public final TikuView ivDivide;

  @NonNull
  public final ImageView ivStatusIcon;

  /**
   * A list container typed as EmptyFragment. It sits beside the bottom bar instead of being the
   * root, as it is in DownloadFragmentBinding.
   */
  @NonNull
  public final EmptyFragment rvList;

  @NonNull
  public final TikuTextView tvClearText;

  @NonNull
  public final TikuTextView tvStatusText;

  @NonNull
  public final TikuView viewShadow;

  public DownloadingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuConstraintLayout bottomLayout, @NonNull View btnClear, @NonNull View btnStatus,
      @NonNull TikuImageView ivClearIcon, @NonNull TikuView ivDivide, @NonNull ImageView ivStatusIcon,
      @NonNull EmptyFragment rvList, @NonNull TikuTextView tvClearText, @NonNull TikuTextView tvStatusText,
      @NonNull TikuView viewShadow) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnClear = btnClear;
    this.btnStatus = btnStatus;
    this.ivClearIcon = ivClearIcon;
    this.ivDivide = ivDivide;
    this.ivStatusIcon = ivStatusIcon;
    this.rvList = rvList;
    this.tvClearText = tvClearText;
    this.tvStatusText = tvStatusText;
    this.viewShadow = viewShadow;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the caller must place getRoot itself, for example by
    // returning it as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and attaching happens only through addView. A true flag with a
    // null parent therefore throws a NullPointerException, not an inflation error.
    View root = inflater.inflate(R.layout.downloading_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Ten lookups run in field order. A layout missing both ivDivide and viewShadow reports only
    // ivDivide, because the break comes before viewShadow is searched.
    missingId: {
      id = R.id.bottomLayout;
      TikuConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnClear;
      View btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      View btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.ivClearIcon;
      TikuImageView ivClearIcon = rootView.findViewById(id);
      if (ivClearIcon == null) {
        break missingId;
      }

      id = R.id.ivDivide;
      TikuView ivDivide = rootView.findViewById(id);
      if (ivDivide == null) {
        break missingId;
      }

      id = R.id.ivStatusIcon;
      ImageView ivStatusIcon = rootView.findViewById(id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.rvList;
      EmptyFragment rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvClearText;
      TikuTextView tvClearText = rootView.findViewById(id);
      if (tvClearText == null) {
        break missingId;
      }

      id = R.id.tvStatusText;
      TikuTextView tvStatusText = rootView.findViewById(id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      TikuView viewShadow = rootView.findViewById(id);
      if (viewShadow == null) {
        break missingId;
      }

      // Built only when every lookup returned a view. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new DownloadingFragmentBinding((ConstraintLayout) rootView, bottomLayout, btnClear,
          btnStatus, ivClearIcon, ivDivide, ivStatusIcon, rvList, tvClearText, tvStatusText,
          viewShadow);
    }
    // Turns the remaining id into its full resource name, and the exception is then raised with
    // that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
