package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * The course_hot_item layout is a single text view, so rootView and text are always the same
 * object.
 */
public final class CourseHotItemBinding implements c {
  @j0
  public final TikuTextView rootView;

  @j0
  public final TikuTextView text;

  public CourseHotItemBinding(@j0 TikuTextView rootView, @j0 TikuTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @j0
  public TikuTextView getRoot() {
    return rootView;
  }

  @j0
  public static CourseHotItemBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static CourseHotItemBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static CourseHotItemBinding bind(@j0 View rootView) {
    // This check is needed because the casts below accept null. Without it, a null view would
    // yield a binding with null fields instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TikuTextView text = (TikuTextView) rootView;

    return new CourseHotItemBinding((TikuTextView) rootView, text);
  }
}
