/*
 * Wraps the views of the diajs_item layout in one object with a typed, final field per child.
 * Calling inflate creates the layout and passes its root to bind. bind finds each of eight
 * children by ID, stops with an exception at the first one missing, and otherwise constructs the
 * binding. getRoot gives back the LinearLayout root for adding to a parent or using as a row view.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

/**
 * Construction through bind guarantees every field is non-null; the public constructor itself
 * stores its arguments unchecked.
 */
public final class DiajsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuImageView diajsContrastcheck;

  @NonNull
  public final TikuImageView diajsContrasticon;

  @NonNull
  public final TikuTextView diajsContrastlabel;

  @NonNull
  public final TikuView diajsContrastline;

  @NonNull
  public final LinearLayout diajsContrastll;

  @NonNull
  public final TikuTextView diajsFocusicon;

  @NonNull
  public final LinearLayout diajsFocusll;

  @NonNull
  public final TextView diajsFocustext;

  /**
   * Parameter order must match the call in bind; several neighbours share a type, so a swap would
   * compile and bind the wrong view.
   */
  public DiajsItemBinding(@NonNull LinearLayout rootView, @NonNull TikuImageView diajsContrastcheck,
      @NonNull TikuImageView diajsContrasticon, @NonNull TikuTextView diajsContrastlabel,
      @NonNull TikuView diajsContrastline, @NonNull LinearLayout diajsContrastll,
      @NonNull TikuTextView diajsFocusicon, @NonNull LinearLayout diajsFocusll, @NonNull TextView diajsFocustext) {
    this.rootView = rootView;
    this.diajsContrastcheck = diajsContrastcheck;
    this.diajsContrasticon = diajsContrasticon;
    this.diajsContrastlabel = diajsContrastlabel;
    this.diajsContrastline = diajsContrastline;
    this.diajsContrastll = diajsContrastll;
    this.diajsFocusicon = diajsFocusicon;
    this.diajsFocusll = diajsFocusll;
    this.diajsFocustext = diajsFocustext;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiajsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and the view
    // is not attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiajsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for the
    // parent's type but still return the inflated root, which is then attached by hand below if
    // asked.
    View root = inflater.inflate(R.layout.diajs_item, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiajsItemBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break, the error can name the view that
    // was not found.
    int id;
    // A null lookup breaks out of this labeled block past the return to the throw; lookups run top
    // to bottom, so only the first missing view is reported.
    missingId: {
      id = R.id.diajs_contrastcheck;
      // If a view with this ID exists but is not a TikuImageView, the cast throws a
      // ClassCastException rather than breaking.
      TikuImageView diajsContrastcheck = (TikuImageView) rootView.findViewById(id);
      if (diajsContrastcheck == null) {
        break missingId;
      }

      id = R.id.diajs_contrasticon;
      TikuImageView diajsContrasticon = (TikuImageView) rootView.findViewById(id);
      if (diajsContrasticon == null) {
        break missingId;
      }

      id = R.id.diajs_contrastlabel;
      TikuTextView diajsContrastlabel = (TikuTextView) rootView.findViewById(id);
      if (diajsContrastlabel == null) {
        break missingId;
      }

      id = R.id.diajs_contrastline;
      TikuView diajsContrastline = (TikuView) rootView.findViewById(id);
      if (diajsContrastline == null) {
        break missingId;
      }

      id = R.id.diajs_contrastll;
      LinearLayout diajsContrastll = (LinearLayout) rootView.findViewById(id);
      if (diajsContrastll == null) {
        break missingId;
      }

      id = R.id.diajs_focusicon;
      TikuTextView diajsFocusicon = (TikuTextView) rootView.findViewById(id);
      if (diajsFocusicon == null) {
        break missingId;
      }

      id = R.id.diajs_focusll;
      LinearLayout diajsFocusll = (LinearLayout) rootView.findViewById(id);
      if (diajsFocusll == null) {
        break missingId;
      }

      id = R.id.diajs_focustext;
      TextView diajsFocustext = (TextView) rootView.findViewById(id);
      if (diajsFocustext == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with a
      // ClassCastException even after all lookups succeed.
      return new DiajsItemBinding((LinearLayout) rootView, diajsContrastcheck, diajsContrasticon,
          diajsContrastlabel, diajsContrastline, diajsContrastll, diajsFocusicon, diajsFocusll,
          diajsFocustext);
    }
    // Converts the numeric ID to its package:type/entry resource name; for example, a missing
    // diajs_focustext is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
