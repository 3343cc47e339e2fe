/*
 * Holds references to the course_image_viewer_fragment layout: a ConstraintLayout root, a
 * BackgroundView, a FrameLayout container, a close icon, a page-count text and a ViewPager2.
 * inflate inflates the layout detached and then, if asked, adds it to the parent itself before
 * calling bind. bind finds the five children by id in order and throws on the first missing one,
 * naming it.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.imagepreview.widgets.BackgroundView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseImageViewerFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TikuImageView ivClose;

  @NonNull
  public final TikuTextView tvPageCountText;

  @NonNull
  public final ViewPager2 viewer;

  /**
   * Stores the references as given without checks; bind is the path that guarantees they are
   * non-null.
   */
  public CourseImageViewerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull FrameLayout fragmentContainer,
      @NonNull TikuImageView ivClose, @NonNull TikuTextView tvPageCountText, @NonNull ViewPager2 viewer) {
    this.rootView = rootView;
    this.background = background;
    this.fragmentContainer = fragmentContainer;
    this.ivClose = ivClose;
    this.tvPageCountText = tvPageCountText;
    this.viewer = viewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseImageViewerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater returning the inflated root instead of the parent; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_image_viewer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseImageViewerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background, ivClose and viewer resolve through the gpjiaoshi R class imported above, the
      // other two through the shikaobang R class written out in full; id holds the value of
      // whichever lookup is being tried.
      id = R.id.background;
      BackgroundView background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TikuImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvPageCountText;
      TikuTextView tvPageCountText = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvPageCountText);
      if (tvPageCountText == null) {
        break missingId;
      }

      id = R.id.viewer;
      ViewPager2 viewer = rootView.findViewById(R.id.viewer);
      if (viewer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new CourseImageViewerFragmentBinding((ConstraintLayout) rootView, background,
          fragmentContainer, ivClose, tvPageCountText, viewer);
    }
    // For example, a layout without fragment_container breaks at the second lookup, and the
    // exception message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
