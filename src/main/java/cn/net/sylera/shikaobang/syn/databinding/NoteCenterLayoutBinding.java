/*
 * Binds the note_center_layout layout, whose root is itself a RadioGroup holding two
 * TikuRadioButtons. inflate creates the tree and passes the root to bind. bind casts the root to
 * RadioGroup, then finds the two buttons by ID and throws with the name of the first one that is
 * missing. Because the root is the group, the rootView and radioGroup fields refer to the same
 * object.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuRadioButton;

public final class NoteCenterLayoutBinding implements ViewBinding {
  @NonNull
  public final RadioGroup rootView;

  /**
   * Same instance as rootView; both are taken from the root in bind.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TikuRadioButton radioLikeNote;

  @NonNull
  public final TikuRadioButton radioNote;

  /**
   * Nothing here checks that radioGroup is rootView or that the buttons belong to it; bind is what
   * ensures this.
   */
  public NoteCenterLayoutBinding(@NonNull RadioGroup rootView,
      @NonNull RadioGroup radioGroup, @NonNull TikuRadioButton radioLikeNote,
      @NonNull TikuRadioButton radioNote) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioLikeNote = radioLikeNote;
    this.radioNote = radioNote;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the RadioGroup root itself; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.note_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteCenterLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the radio group; breaks out at the first missing child view.
    RadioGroup radioGroup = (RadioGroup) rootView;
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RadioGroup throws ClassCastException
      // before any button is looked up.
      id = R.id.radioLikeNote;
      TikuRadioButton radioLikeNote = rootView.findViewById(id);
      if (radioLikeNote == null) {
        break missingId;
      }

      id = R.id.radioNote;
      TikuRadioButton radioNote = rootView.findViewById(id);
      if (radioNote == null) {
        break missingId;
      }

      // radioGroup and the cast rootView are the same object, so both constructor arguments refer
      // to one view.
      return new NoteCenterLayoutBinding((RadioGroup) rootView, radioGroup, radioLikeNote,
          radioNote);
    }
    // Only a break reaches this line; id names the button whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
