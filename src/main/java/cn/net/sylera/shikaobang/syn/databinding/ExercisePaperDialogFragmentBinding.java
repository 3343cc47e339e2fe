/*
 * Holds direct references to the views of the exercise paper dialog layout: a top bar with four
 * image buttons, a palette view, and a touch-drag tip made of a group, an image and a text.
 * inflate builds the view tree and hands it to bind, which looks up each child by id and stops at
 * the first one that is absent. The constructor only stores what bind found, so a built binding
 * has every field non-null. getRoot returns the ConstraintLayout the layout was inflated into.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.PaletteView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ExercisePaperDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group ties the visibility of the views it references together, so toggling
   * this one shows or hides the drag tip as a unit.
   */
  @NonNull
  public final Group groupTipTouch;

  @NonNull
  public final ImageView ivPagerClear;

  @NonNull
  public final ImageView ivPagerClose;

  @NonNull
  public final ImageView ivPagerNext;

  @NonNull
  public final ImageView ivPagerUp;

  @NonNull
  public final ImageView ivTipTouchDrag;

  @NonNull
  public final TikuConstraintLayout llPaperTopBar;

  @NonNull
  public final PaletteView paperPalette;

  @NonNull
  public final TikuTextView tvTipTouchDrag;

  public ExercisePaperDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTipTouch, @NonNull ImageView ivPagerClear, @NonNull ImageView ivPagerClose,
      @NonNull ImageView ivPagerNext, @NonNull ImageView ivPagerUp, @NonNull ImageView ivTipTouchDrag,
      @NonNull TikuConstraintLayout llPaperTopBar, @NonNull PaletteView paperPalette,
      @NonNull TikuTextView tvTipTouchDrag) {
    this.rootView = rootView;
    this.groupTipTouch = groupTipTouch;
    this.ivPagerClear = ivPagerClear;
    this.ivPagerClose = ivPagerClose;
    this.ivPagerNext = ivPagerNext;
    this.ivPagerUp = ivPagerUp;
    this.ivTipTouchDrag = ivTipTouchDrag;
    this.llPaperTopBar = llPaperTopBar;
    this.paperPalette = paperPalette;
    this.tvTipTouchDrag = tvTipTouchDrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExercisePaperDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExercisePaperDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only supplies layout params; attaching is done
    // below by hand, so the returned root is always the inflated view and not the parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.exercise_paper_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExercisePaperDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.groupTipTouch;
      Group groupTipTouch = rootView.findViewById(id);
      if (groupTipTouch == null) {
        break missingId;
      }

      id = R.id.ivPagerClear;
      ImageView ivPagerClear = rootView.findViewById(id);
      if (ivPagerClear == null) {
        break missingId;
      }

      id = R.id.ivPagerClose;
      ImageView ivPagerClose = rootView.findViewById(id);
      if (ivPagerClose == null) {
        break missingId;
      }

      id = R.id.ivPagerNext;
      ImageView ivPagerNext = rootView.findViewById(id);
      if (ivPagerNext == null) {
        break missingId;
      }

      id = R.id.ivPagerUp;
      ImageView ivPagerUp = rootView.findViewById(id);
      if (ivPagerUp == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivTipTouchDrag;
      ImageView ivTipTouchDrag = rootView.findViewById(id);
      if (ivTipTouchDrag == null) {
        break missingId;
      }

      id = R.id.llPaperTopBar;
      TikuConstraintLayout llPaperTopBar = rootView.findViewById(id);
      if (llPaperTopBar == null) {
        break missingId;
      }

      id = R.id.paperPalette;
      PaletteView paperPalette = rootView.findViewById(id);
      if (paperPalette == null) {
        break missingId;
      }

      id = R.id.tvTipTouchDrag;
      TikuTextView tvTipTouchDrag = rootView.findViewById(id);
      if (tvTipTouchDrag == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException if it is handed a view that is not a
      // ConstraintLayout.
      return new ExercisePaperDialogFragmentBinding((ConstraintLayout) rootView, groupTipTouch,
          ivPagerClear, ivPagerClose, ivPagerNext, ivPagerUp, ivTipTouchDrag, llPaperTopBar,
          paperPalette, tvTipTouchDrag);
    }
    // Reached only through a break, so a single view is reported even if several are absent: the
    // first in lookup order. getResourceName turns its numeric id into the package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
