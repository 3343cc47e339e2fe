/*
 * Binds the wrong-question list item: a LinearLayout root with thirteen typed child views. These
 * include two consolidate areas with totals and arrows, an exercise name with an icon and an edit
 * icon, a ConstraintLayout Group, and a click area. inflate creates the view unattached and calls
 * bind. bind looks each view up by id and creates the holder only if none is missing. Otherwise it
 * throws with the name of the first absent id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class WrongItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btnConsolidate;

  @NonNull
  public final View btnUnConsolidate;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so hiding it hides
   * all of them together.
   */
  @NonNull
  public final Group groupCount;

  @NonNull
  public final ImageView ivConsolidateArrow;

  @NonNull
  public final TikuImageView ivExerciseEdit;

  @NonNull
  public final TikuImageView ivIcon;

  @NonNull
  public final ImageView ivUnConsolidateArrow;

  @NonNull
  public final TikuTextView lineExerciser;

  @NonNull
  public final TikuTextView tvConsolidateTotal;

  @NonNull
  public final TikuTextView tvExerciseName;

  @NonNull
  public final TikuTextView tvUnConsolidateTotal;

  /**
   * Also plain View; its layout type is not fixed by this binding.
   */
  @NonNull
  public final View viewClick;

  public WrongItemBinding(@NonNull LinearLayout rootView, @NonNull View btnConsolidate,
      @NonNull View btnUnConsolidate, @NonNull Group groupCount,
      @NonNull ImageView ivConsolidateArrow, @NonNull TikuImageView ivExerciseEdit,
      @NonNull TikuImageView ivIcon, @NonNull ImageView ivUnConsolidateArrow,
      @NonNull TikuTextView lineExerciser, @NonNull TikuTextView tvConsolidateTotal,
      @NonNull TikuTextView tvExerciseName, @NonNull TikuTextView tvUnConsolidateTotal,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.btnConsolidate = btnConsolidate;
    this.btnUnConsolidate = btnUnConsolidate;
    this.groupCount = groupCount;
    this.ivConsolidateArrow = ivConsolidateArrow;
    this.ivExerciseEdit = ivExerciseEdit;
    this.ivIcon = ivIcon;
    this.ivUnConsolidateArrow = ivUnConsolidateArrow;
    this.lineExerciser = lineExerciser;
    this.tvConsolidateTotal = tvConsolidateTotal;
    this.tvExerciseName = tvExerciseName;
    this.tvUnConsolidateTotal = tvUnConsolidateTotal;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, only affects layout parameters.
    View root = inflater.inflate(R.layout.wrong_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order. The first null breaks out, leaving id set to that view's id so
    // the code after the block can name it.
    missingId: {
      // Searched by id anywhere under rootView. These view types need no cast because findViewById
      // is generic over View.
      id = R.id.btnConsolidate;
      View btnConsolidate = rootView.findViewById(id);
      if (btnConsolidate == null) {
        break missingId;
      }

      id = R.id.btnUnConsolidate;
      View btnUnConsolidate = rootView.findViewById(id);
      if (btnUnConsolidate == null) {
        break missingId;
      }

      // A Group can be found by id like any view, since the library's helper classes extend View.
      id = R.id.groupCount;
      Group groupCount = rootView.findViewById(id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.ivConsolidateArrow;
      ImageView ivConsolidateArrow = rootView.findViewById(id);
      if (ivConsolidateArrow == null) {
        break missingId;
      }

      id = R.id.ivExerciseEdit;
      TikuImageView ivExerciseEdit = rootView.findViewById(id);
      if (ivExerciseEdit == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      TikuImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivUnConsolidateArrow;
      ImageView ivUnConsolidateArrow = rootView.findViewById(id);
      if (ivUnConsolidateArrow == null) {
        break missingId;
      }

      id = R.id.lineExerciser;
      TikuTextView lineExerciser = rootView.findViewById(id);
      if (lineExerciser == null) {
        break missingId;
      }

      id = R.id.tvConsolidateTotal;
      TikuTextView tvConsolidateTotal = rootView.findViewById(id);
      if (tvConsolidateTotal == null) {
        break missingId;
      }

      id = R.id.tvExerciseName;
      TikuTextView tvExerciseName = rootView.findViewById(id);
      if (tvExerciseName == null) {
        break missingId;
      }

      id = R.id.tvUnConsolidateTotal;
      TikuTextView tvUnConsolidateTotal = rootView.findViewById(id);
      if (tvUnConsolidateTotal == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only if all twelve child lookups returned non-null. The root must be a
      // LinearLayout for the cast to succeed.
      return new WrongItemBinding((LinearLayout) rootView, btnConsolidate, btnUnConsolidate,
          groupCount, ivConsolidateArrow, ivExerciseEdit, ivIcon, ivUnConsolidateArrow,
          lineExerciser, tvConsolidateTotal, tvExerciseName, tvUnConsolidateTotal, viewClick);
    }
    // Only the break path gets here. For example, a missing total label would be reported by its
    // resource name, and later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
