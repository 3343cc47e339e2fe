/*
 * Gives typed, final references to the root and 23 descendant views of the course_fragment layout.
 * Both inflate overloads inflate that layout and hand the new root to bind, and bind can also be
 * called directly on a root inflated elsewhere. bind finds every required view by id in a fixed
 * order. It then either passes all of them to the constructor, or stops at the first absent one
 * and throws, so an instance exists only when the whole set was found. getRoot returns the top
 * RelativeLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuServiceIconView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Instances only hold references: every field is final and assigned exactly once in the
 * constructor, and nothing here reads or changes the views themselves.
 */
public final class CourseFragmentBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; a root of any other type makes that
   * cast throw ClassCastException instead of producing a binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field and each one below is a descendant looked up by id in bind; when the object comes
   * from bind none of them is null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final ConstraintLayout clExpireNotice;

  @NonNull
  public final ConstraintLayout clTabLayout;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final TikuServiceIconView iconService;

  @NonNull
  public final TikuImageView ivClose;

  @NonNull
  public final TikuImageView ivExamNameArrow;

  @NonNull
  public final TikuImageView ivExpireNotice;

  @NonNull
  public final TikuImageView ivProgress;

  @NonNull
  public final TikuImageView ivStore;

  @NonNull
  public final TikuImageView ivSubjectShort;

  @NonNull
  public final CoordinatorLayout layoutTop;

  @NonNull
  public final TikuTextView lineTopCourse;

  @NonNull
  public final LinearLayout llCourseRightLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final ViewPager2 pagerCurse;

  @NonNull
  public final RecyclerView rvCourseLiveList;

  @NonNull
  public final TikuTablayout tabCourse;

  @NonNull
  public final TikuTextView tvExamName;

  @NonNull
  public final TikuTextView tvExpireCount;

  @NonNull
  public final TikuTextView tvMyCourse;

  @NonNull
  public final TikuView viewFooter;

  @NonNull
  public final TikuView viewPlaceholder;

  /**
   * Only stores the given references; it looks nothing up and does not check for null, so an
   * instance built directly instead of through bind carries whatever views the caller passes.
   */
  public CourseFragmentBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appLayout,
      @NonNull ConstraintLayout clExpireNotice, @NonNull ConstraintLayout clTabLayout,
      @NonNull ConstraintLayout clTopLayout, @NonNull TikuServiceIconView iconService,
      @NonNull TikuImageView ivClose, @NonNull TikuImageView ivExamNameArrow,
      @NonNull TikuImageView ivExpireNotice, @NonNull TikuImageView ivProgress, @NonNull TikuImageView ivStore,
      @NonNull TikuImageView ivSubjectShort, @NonNull CoordinatorLayout layoutTop,
      @NonNull TikuTextView lineTopCourse, @NonNull LinearLayout llCourseRightLayout,
      @NonNull LinearLayout llTopLayout, @NonNull ViewPager2 pagerCurse,
      @NonNull RecyclerView rvCourseLiveList, @NonNull TikuTablayout tabCourse, @NonNull TikuTextView tvExamName,
      @NonNull TikuTextView tvExpireCount, @NonNull TikuTextView tvMyCourse, @NonNull TikuView viewFooter,
      @NonNull TikuView viewPlaceholder) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.clExpireNotice = clExpireNotice;
    this.clTabLayout = clTabLayout;
    this.clTopLayout = clTopLayout;
    this.iconService = iconService;
    this.ivClose = ivClose;
    this.ivExamNameArrow = ivExamNameArrow;
    this.ivExpireNotice = ivExpireNotice;
    this.ivProgress = ivProgress;
    this.ivStore = ivStore;
    this.ivSubjectShort = ivSubjectShort;
    this.layoutTop = layoutTop;
    this.lineTopCourse = lineTopCourse;
    this.llCourseRightLayout = llCourseRightLayout;
    this.llTopLayout = llTopLayout;
    this.pagerCurse = pagerCurse;
    this.rvCourseLiveList = rvCourseLiveList;
    this.tabCourse = tabCourse;
    this.tvExamName = tvExamName;
    this.tvExpireCount = tvExpireCount;
    this.tvMyCourse = tvMyCourse;
    this.viewFooter = viewFooter;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so LayoutInflater has no container to build layout params from and the
    // root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here because with true LayoutInflater returns the parent rather than
    // the inflated view, and bind would then search and cast the parent; attaching is done
    // separately below.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent with true fails
    // with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root goes through the same lookups as any externally inflated view, so a layout
    // missing a required id fails here too.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants with findViewById, which returns the first match in its
   * traversal, so with duplicate ids the first occurrence is bound.
   */
  @NonNull
  public static CourseFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // Labelled block used as a single exit: every failed lookup breaks out to the error path
    // below, skipping the constructor call.
    missingId: {
      // This lookup and those for iconService and ivClose use ids from the gpjiaoshi R class
      // imported above, while the rest name the shikaobang R class in full; each is just an int
      // handed to findViewById, and whichever int is current at a break is the one reported.
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(R.id.appLayout);
      if (appLayout == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.clExpireNotice;
      ConstraintLayout clExpireNotice = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.clExpireNotice);
      if (clExpireNotice == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.clTabLayout;
      ConstraintLayout clTabLayout = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.clTabLayout);
      if (clTabLayout == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.clTopLayout;
      ConstraintLayout clTopLayout = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.clTopLayout);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.iconService;
      TikuServiceIconView iconService = rootView.findViewById(R.id.iconService);
      if (iconService == null) {
        break missingId;
      }

      id = R.id.ivClose;
      TikuImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivExamNameArrow;
      TikuImageView ivExamNameArrow = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivExamNameArrow);
      if (ivExamNameArrow == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivExpireNotice;
      TikuImageView ivExpireNotice = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivExpireNotice);
      if (ivExpireNotice == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivProgress;
      TikuImageView ivProgress = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivProgress);
      if (ivProgress == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivStore;
      TikuImageView ivStore = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivStore);
      if (ivStore == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivSubjectShort;
      TikuImageView ivSubjectShort = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.ivSubjectShort);
      if (ivSubjectShort == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.layoutTop;
      CoordinatorLayout layoutTop = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.lineTopCourse;
      TikuTextView lineTopCourse = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.lineTopCourse);
      if (lineTopCourse == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llCourseRightLayout;
      LinearLayout llCourseRightLayout = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.llCourseRightLayout);
      if (llCourseRightLayout == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llTopLayout;
      LinearLayout llTopLayout = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.llTopLayout);
      if (llTopLayout == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.pagerCurse;
      ViewPager2 pagerCurse = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.pagerCurse);
      if (pagerCurse == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.rvCourseLiveList;
      RecyclerView rvCourseLiveList = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.rvCourseLiveList);
      if (rvCourseLiveList == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tabCourse;
      TikuTablayout tabCourse = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tabCourse);
      if (tabCourse == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvExamName;
      TikuTextView tvExamName = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvExamName);
      if (tvExamName == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvExpireCount;
      TikuTextView tvExpireCount = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvExpireCount);
      if (tvExpireCount == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvMyCourse;
      TikuTextView tvMyCourse = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.tvMyCourse);
      if (tvMyCourse == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.viewFooter;
      TikuView viewFooter = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.viewFooter);
      if (viewFooter == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.viewPlaceholder;
      TikuView viewPlaceholder = rootView.findViewById(cn.net.sylera.shikaobang.syn.R.id.viewPlaceholder);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null views; the root itself is cast rather
      // than looked up, so it must be a RelativeLayout.
      return new CourseFragmentBinding((RelativeLayout) rootView, appLayout, clExpireNotice,
          clTabLayout, clTopLayout, iconService, ivClose, ivExamNameArrow, ivExpireNotice,
          ivProgress, ivStore, ivSubjectShort, layoutTop, lineTopCourse, llCourseRightLayout,
          llTopLayout, pagerCurse, rvCourseLiveList, tabCourse, tvExamName, tvExpireCount,
          tvMyCourse, viewFooter, viewPlaceholder);
    }
    // Turns the failing int back into a resource name: if clTabLayout is absent, the third lookup
    // breaks with id holding its value, and the message ends in a name of the form
    // package:id/clTabLayout. getResourceName throws Resources.NotFoundException for an unknown
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a null return, so callers
    // never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
