/*
 * Holds typed references to the five child views of the live-course fragment layout, whose root is
 * a LinearLayout: an icon, two text views, a tab layout and a ViewPager2. inflate creates the tree
 * and passes it to bind, which finds each child by id and builds the holder. Every field is final
 * and set once in the constructor, so one holder always refers to the views of a single tree.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object that can be used to bind to layout
 * <code>course_video_live_fragment.xml</code>.
 */
public final class CourseVideoLiveFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuImageView ivLiveIcon;

  @NonNull
  public final TikuTextView ivLiveText;

  @NonNull
  public final TikuTablayout tabCourseLive;

  @NonNull
  public final TikuTextView tvLiveTime;

  @NonNull
  public final ViewPager2 viewPageLive;

  public CourseVideoLiveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TikuImageView ivLiveIcon, @NonNull TikuTextView ivLiveText,
      @NonNull TikuTablayout tabCourseLive, @NonNull TikuTextView tvLiveTime,
      @NonNull ViewPager2 viewPageLive) {
    this.rootView = rootView;
    this.ivLiveIcon = ivLiveIcon;
    this.ivLiveText = ivLiveText;
    this.tabCourseLive = tabCourseLive;
    this.tvLiveTime = tvLiveTime;
    this.viewPageLive = viewPageLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoLiveFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoLiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater: the tree is always created detached and
    // added below only when asked for.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_video_live_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoLiveFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    // Children are looked up in a fixed order and the first one absent ends the search, so only
    // that id is reported. For example, if both tabCourseLive and viewPageLive are missing, the
    // lookup stops at tabCourseLive and the exception names it.
    missingId: {
      id = R.id.ivLiveIcon;
      // Each result is cast to the type the field expects, so a view with the right id but a
      // different class throws ClassCastException here.
      TikuImageView ivLiveIcon = (TikuImageView) rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ivLiveText;
      TikuTextView ivLiveText = (TikuTextView) rootView.findViewById(id);
      if (ivLiveText == null) {
        break missingId;
      }

      id = R.id.tabCourseLive;
      TikuTablayout tabCourseLive = (TikuTablayout) rootView.findViewById(id);
      if (tabCourseLive == null) {
        break missingId;
      }

      id = R.id.tvLiveTime;
      TikuTextView tvLiveTime = (TikuTextView) rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.viewPageLive;
      ViewPager2 viewPageLive = (ViewPager2) rootView.findViewById(id);
      if (viewPageLive == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which assumes bind gets the layout's own root rather
      // than some inner view.
      return new CourseVideoLiveFragmentBinding((LinearLayout) rootView, ivLiveIcon, ivLiveText,
          tabCourseLive, tvLiveTime, viewPageLive);
    }
    // Reached only through a break, since a successful search returns from inside the block; id
    // then still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
