package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binding for course_intro_fragment: a LinearLayout root holding one required web view.
 */
public final class CourseIntroFragmentBinding implements c {
  @j0
  public final LinearLayout rootView;

  @j0
  public final TiKuWebView courseIntroWeb;

  public CourseIntroFragmentBinding(@j0 LinearLayout rootView, @j0 TiKuWebView courseIntroWeb) {
    this.rootView = rootView;
    this.courseIntroWeb = courseIntroWeb;
  }

  @Override
  @j0
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0
  public static CourseIntroFragmentBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static CourseIntroFragmentBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned binding always wraps the layout root. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.course_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static CourseIntroFragmentBinding bind(@j0 View rootView) {
    int id;
    missingId: {
      id = R.id.courseIntroWeb;
      TiKuWebView courseIntroWeb = rootView.findViewById(R.id.courseIntroWeb);
      if (courseIntroWeb == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new CourseIntroFragmentBinding((LinearLayout) rootView, courseIntroWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
