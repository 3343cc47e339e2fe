/*
 * Binds the course_me_activity layout, rooted at a TikuLineLayout, to twelve typed child fields
 * that cover an app bar, coordinator, toolbar, lists, tab layout and ViewPager2. inflate passes
 * the inflated root to bind. bind looks up each child by id in order and throws with the first
 * missing id's name. The layout and two of the ids are taken from cn.net.sylera.shikaobang.syn.R,
 * and every other id is taken from the imported R. Each lookup succeeds only if the id value it
 * uses matches the id in the inflated layout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references only. All twelve child fields are required, and bind sets every one of them or
 * returns nothing.
 */
public final class CourseMeActivityBinding implements ViewBinding {
  /**
   * Root of the layout. It is separate from llTopBar, which is also a TikuLineLayout but is found
   * by id inside the root.
   */
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final AppBarLayout aplCourseDetail;

  @NonNull
  public final CoordinatorLayout coordinatorCourseDetail;

  @NonNull
  public final ConstraintLayout llBottomLayout;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TikuLineLayout llTopBar;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final RecyclerView rvDateList;

  /**
   * Typed as EmptyFragment yet obtained with findViewById, so that class must be a View subclass
   * for this code to compile.
   */
  @NonNull
  public final EmptyFragment rvLiveList;

  @NonNull
  public final TikuTablayout tabCourseMe;

  @NonNull
  public final TikuTextView tvCourseTitle;

  @NonNull
  public final TikuImageView tvMoreArrow;

  @NonNull
  public final ViewPager2 viewPageCourse;

  public CourseMeActivityBinding(@NonNull TikuLineLayout rootView,
      @NonNull AppBarLayout aplCourseDetail, @NonNull CoordinatorLayout coordinatorCourseDetail,
      @NonNull ConstraintLayout llBottomLayout, @NonNull LinearLayout llMore,
      @NonNull TikuLineLayout llTopBar, @NonNull NormalToolbar normalToolbar,
      @NonNull RecyclerView rvDateList, @NonNull EmptyFragment rvLiveList,
      @NonNull TikuTablayout tabCourseMe, @NonNull TikuTextView tvCourseTitle,
      @NonNull TikuImageView tvMoreArrow, @NonNull ViewPager2 viewPageCourse) {
    this.rootView = rootView;
    this.aplCourseDetail = aplCourseDetail;
    this.coordinatorCourseDetail = coordinatorCourseDetail;
    this.llBottomLayout = llBottomLayout;
    this.llMore = llMore;
    this.llTopBar = llTopBar;
    this.normalToolbar = normalToolbar;
    this.rvDateList = rvDateList;
    this.rvLiveList = rvLiveList;
    this.tabCourseMe = tabCourseMe;
    this.tvCourseTitle = tvCourseTitle;
    this.tvMoreArrow = tvMoreArrow;
    this.viewPageCourse = viewPageCourse;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the root is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is taken from cn.net.sylera.shikaobang.syn.R, while most ids below come
    // from the imported R. Changing an import changes which id values are looked up.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_me_activity, parent, false);
    // attachToParent true needs a non-null parent. addView runs before bind, so a failing bind
    // leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMeActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      // This id and the others without a qualified prefix resolve through the imported
      // cn.net.sylera.gpjiaoshi.syn.R.
      id = R.id.aplCourseDetail;
      // A view with this id but a different class throws ClassCastException at this assignment
      // instead of breaking.
      AppBarLayout aplCourseDetail = rootView.findViewById(id);
      if (aplCourseDetail == null) {
        break missingId;
      }

      // This id is qualified with cn.net.sylera.shikaobang.syn.R, as is llTopBar. Its value must
      // match the id in the inflated layout for the lookup to succeed.
      id = cn.net.sylera.shikaobang.syn.R.id.coordinatorCourseDetail;
      CoordinatorLayout coordinatorCourseDetail = rootView.findViewById(id);
      if (coordinatorCourseDetail == null) {
        break missingId;
      }

      // llBottomLayout is checked third. If it is absent, the two earlier lookups have already run
      // and the message names this id.
      id = R.id.llBottomLayout;
      ConstraintLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llTopBar;
      TikuLineLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvDateList;
      RecyclerView rvDateList = rootView.findViewById(id);
      if (rvDateList == null) {
        break missingId;
      }

      // The lookup must return an EmptyFragment. Any other class with this id fails the cast here.
      id = R.id.rvLiveList;
      EmptyFragment rvLiveList = rootView.findViewById(id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.tabCourseMe;
      TikuTablayout tabCourseMe = rootView.findViewById(id);
      if (tabCourseMe == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TikuTextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreArrow;
      TikuImageView tvMoreArrow = rootView.findViewById(id);
      if (tvMoreArrow == null) {
        break missingId;
      }

      id = R.id.viewPageCourse;
      ViewPager2 viewPageCourse = rootView.findViewById(id);
      if (viewPageCourse == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root must be a TikuLineLayout, or the
      // cast throws.
      return new CourseMeActivityBinding((TikuLineLayout) rootView, aplCourseDetail,
          coordinatorCourseDetail, llBottomLayout, llMore, llTopBar, normalToolbar, rvDateList,
          rvLiveList, tabCourseMe, tvCourseTitle, tvMoreArrow, viewPageCourse);
    }
    // getResourceName resolves whichever id value was last assigned, so the message can name an id
    // from either R class depending on where the lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
