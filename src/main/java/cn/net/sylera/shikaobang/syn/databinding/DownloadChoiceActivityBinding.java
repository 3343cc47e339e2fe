/*
 * Holds typed references to the views of the download_choice_activity layout, so callers do not
 * repeat id lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an existing root view straight to bind. bind finds seven
 * child views by id in a fixed order, and the constructor only stores them. The object keeps no
 * other state, and every field is final.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DownloadChoiceActivityBinding implements ViewBinding {
  /**
   * This is the same object the caller inflated or passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Held as a plain View, so only View methods such as click listeners are available here without
   * a cast.
   */
  @NonNull
  public final View btnChoice;

  @NonNull
  public final TikuTextView btnDownload;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CommonRecyclerView rvDownloadList;

  @NonNull
  public final TikuTextView tvChoice;

  public DownloadChoiceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull View btnChoice, @NonNull TikuTextView btnDownload,
      @NonNull ImageView ivChoice, @NonNull NormalToolbar normalToolbar,
      @NonNull CommonRecyclerView rvDownloadList, @NonNull TikuTextView tvChoice) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnChoice = btnChoice;
    this.btnDownload = btnDownload;
    this.ivChoice = ivChoice;
    this.normalToolbar = normalToolbar;
    this.rvDownloadList = rvDownloadList;
    this.tvChoice = tvChoice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadChoiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params from the inflater and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadChoiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. The parent, when given, only supplies layout params,
    // and any attaching is done by the addView below. Passing attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.download_choice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadChoiceActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order. For example, if bottomLayout is found but btnChoice is not, the
    // break leaves id set to btnChoice's id and the later lookups never run.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnChoice;
      View btnChoice = rootView.findViewById(id);
      if (btnChoice == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.btnDownload;
      TikuTextView btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivChoice;
      ImageView ivChoice = rootView.findViewById(id);
      if (ivChoice == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.rvDownloadList;
      CommonRecyclerView rvDownloadList = rootView.findViewById(id);
      if (rvDownloadList == null) {
        break missingId;
      }

      id = R.id.tvChoice;
      TikuTextView tvChoice = rootView.findViewById(id);
      if (tvChoice == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root of the layout is not a ConstraintLayout.
      return new DownloadChoiceActivityBinding((ConstraintLayout) rootView, bottomLayout, btnChoice,
          btnDownload, ivChoice, normalToolbar, rvDownloadList, tvChoice);
    }
    // getResourceName turns the numeric id into its package:type/name text so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
