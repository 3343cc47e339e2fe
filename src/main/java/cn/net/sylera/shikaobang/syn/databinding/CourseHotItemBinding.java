/*
 * Wraps the course_hot_item layout, whose root is itself the only bound view, a TikuTextView;
 * inflate works as in the other bindings, but bind does no id lookup.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseHotItemBinding implements ViewBinding {
  @NonNull
  public final TikuTextView rootView;

  @NonNull
  public final TikuTextView text;

  public CourseHotItemBinding(@NonNull TikuTextView rootView, @NonNull TikuTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TikuTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHotItemBinding bind(@NonNull View rootView) {
    // Explicit check, since the annotation alone does not stop a null root; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView end up as the same object; a root of any other type fails this cast with
    // ClassCastException.
    TikuTextView text = (TikuTextView) rootView;

    return new CourseHotItemBinding((TikuTextView) rootView, text);
  }
}
