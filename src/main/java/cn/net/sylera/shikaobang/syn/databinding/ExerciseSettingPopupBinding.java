/*
 * Binds the exercise_setting_popup layout, whose ConstraintLayout root also serves as clFont and
 * holds a RadioGroup, three RadioButtons and a LinearLayout. inflate builds the hierarchy and
 * passes its root to bind, which can also take a root inflated elsewhere. bind finds the five
 * children by id in a fixed order and either returns an instance with every reference set or
 * throws, naming the first child that was not found.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the exercise_setting_popup layout.
 */
public final class ExerciseSettingPopupBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout view.
   */
  @NonNull
  public final ConstraintLayout clFont;

  /**
   * The radio group view.
   */
  @NonNull
  public final RadioGroup fontGroup;

  /**
   * The radio button view.
   */
  @NonNull
  public final RadioButton fontMax;

  /**
   * The radio button view.
   */
  @NonNull
  public final RadioButton fontMiddle;

  /**
   * The radio button view.
   */
  @NonNull
  public final RadioButton fontMini;

  /**
   * The layout view.
   */
  @NonNull
  public final LinearLayout llFont;

  /**
   * Takes rootView and clFont as separate parameters, but bind passes the same object for both, so
   * either reference reaches the same view.
   */
  public ExerciseSettingPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFont, @NonNull RadioGroup fontGroup, @NonNull RadioButton fontMax,
      @NonNull RadioButton fontMiddle, @NonNull RadioButton fontMini, @NonNull LinearLayout llFont) {
    this.rootView = rootView;
    this.clFont = clFont;
    this.fontGroup = fontGroup;
    this.fontMax = fontMax;
    this.fontMiddle = fontMiddle;
    this.fontMini = fontMini;
    this.llFont = llFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseSettingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseSettingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not parent; attaching is done by hand
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.exercise_setting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseSettingPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as clFont.
      ConstraintLayout clFont = (ConstraintLayout) rootView;

      // The clFont cast above runs before any lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before id is ever assigned; id is first set here.
      id = R.id.fontGroup;
      RadioGroup fontGroup = rootView.findViewById(id);
      if (fontGroup == null) {
        break missingId;
      }

      id = R.id.fontMax;
      RadioButton fontMax = rootView.findViewById(id);
      if (fontMax == null) {
        break missingId;
      }

      id = R.id.fontMiddle;
      RadioButton fontMiddle = rootView.findViewById(id);
      if (fontMiddle == null) {
        break missingId;
      }

      id = R.id.fontMini;
      RadioButton fontMini = rootView.findViewById(id);
      if (fontMini == null) {
        break missingId;
      }

      // llFont is a LinearLayout found by id; the three radio buttons are found on their own
      // rather than through fontGroup.
      id = R.id.llFont;
      LinearLayout llFont = rootView.findViewById(id);
      if (llFont == null) {
        break missingId;
      }

      return new ExerciseSettingPopupBinding((ConstraintLayout) rootView, clFont, fontGroup,
          fontMax, fontMiddle, fontMini, llFont);
    }
    // Reached only through a break, so id always holds one of the five looked-up ids;
    // getResourceName names that view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
