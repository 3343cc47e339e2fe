/*
 * Binds the course_intro_fragment layout, a LinearLayout root holding a single TiKuWebView that
 * bind looks up by id. inflate inflates the layout detached and optionally adds it to the parent,
 * as the other bindings do.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseIntroFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TiKuWebView courseIntroWeb;

  public CourseIntroFragmentBinding(@NonNull LinearLayout rootView, @NonNull TiKuWebView courseIntroWeb) {
    this.rootView = rootView;
    this.courseIntroWeb = courseIntroWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.course_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseIntroFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so id can only ever hold this value when the error path runs.
      id = R.id.courseIntroWeb;
      TiKuWebView courseIntroWeb = rootView.findViewById(R.id.courseIntroWeb);
      if (courseIntroWeb == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new CourseIntroFragmentBinding((LinearLayout) rootView, courseIntroWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
