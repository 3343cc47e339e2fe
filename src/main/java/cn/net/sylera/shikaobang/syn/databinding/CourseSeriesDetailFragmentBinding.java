/*
 * Binds the course series detail layout to typed, final fields, seventeen in all. Fifteen of them
 * are child views found by id; the other two both hold the root, which must be a NestedScrollView.
 * The inflate methods build the view tree and then hand it to bind. bind checks each view in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Only a
 * complete set of views reaches the constructor.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class CourseSeriesDetailFragmentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, cast by bind to NestedScrollView. It holds the same object as
   * scrollCourseDetail.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TikuImageView ivCourseDownloadTitle;

  @NonNull
  public final TikuImageView ivCourseIntroTitle;

  @NonNull
  public final TikuImageView ivCourseQqTitle;

  @NonNull
  public final TikuLineLayout llCourseIntro;

  @NonNull
  public final TikuLineLayout llCourseQq;

  @NonNull
  public final TikuLineLayout llCoursebuy;

  @NonNull
  public final LinearLayout llSeriesMenu;

  @NonNull
  public final EmptyFragment rvCourseSeries;

  /**
   * Not looked up by id: bind fills it by casting the root itself. So it always equals rootView
   * for a binding made by bind.
   */
  @NonNull
  public final NestedScrollView scrollCourseDetail;

  @NonNull
  public final TikuView seriesDetailLine;

  @NonNull
  public final TikuTextView tvCourseDeadline;

  @NonNull
  public final TikuTextView tvCourseDownload;

  @NonNull
  public final TikuTextView tvCourseIntro;

  @NonNull
  public final TikuTextView tvCourseName;

  @NonNull
  public final TikuTextView tvCourseNum;

  @NonNull
  public final TikuTextView tvCourseQq;

  /**
   * Assigns the given views without checking them. A binding built here directly does not get the
   * guarantee that bind gives, that every view exists in the layout.
   */
  public CourseSeriesDetailFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TikuImageView ivCourseDownloadTitle, @NonNull TikuImageView ivCourseIntroTitle,
      @NonNull TikuImageView ivCourseQqTitle, @NonNull TikuLineLayout llCourseIntro,
      @NonNull TikuLineLayout llCourseQq, @NonNull TikuLineLayout llCoursebuy,
      @NonNull LinearLayout llSeriesMenu, @NonNull EmptyFragment rvCourseSeries,
      @NonNull NestedScrollView scrollCourseDetail, @NonNull TikuView seriesDetailLine,
      @NonNull TikuTextView tvCourseDeadline, @NonNull TikuTextView tvCourseDownload,
      @NonNull TikuTextView tvCourseIntro, @NonNull TikuTextView tvCourseName, @NonNull TikuTextView tvCourseNum,
      @NonNull TikuTextView tvCourseQq) {
    this.rootView = rootView;
    this.ivCourseDownloadTitle = ivCourseDownloadTitle;
    this.ivCourseIntroTitle = ivCourseIntroTitle;
    this.ivCourseQqTitle = ivCourseQqTitle;
    this.llCourseIntro = llCourseIntro;
    this.llCourseQq = llCourseQq;
    this.llCoursebuy = llCoursebuy;
    this.llSeriesMenu = llSeriesMenu;
    this.rvCourseSeries = rvCourseSeries;
    this.scrollCourseDetail = scrollCourseDetail;
    this.seriesDetailLine = seriesDetailLine;
    this.tvCourseDeadline = tvCourseDeadline;
    this.tvCourseDownload = tvCourseDownload;
    this.tvCourseIntro = tvCourseIntro;
    this.tvCourseName = tvCourseName;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseQq = tvCourseQq;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSeriesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSeriesDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_series_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach has already happened by this point, so if bind throws, the partly bound root
    // stays inside parent.
    return bind(root);
  }

  @NonNull
  public static CourseSeriesDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out with its id.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // failed, which the code after the block reports.
    missingId: {
      id = R.id.ivCourseDownloadTitle;
      TikuImageView ivCourseDownloadTitle = rootView.findViewById(id);
      if (ivCourseDownloadTitle == null) {
        break missingId;
      }

      id = R.id.ivCourseIntroTitle;
      TikuImageView ivCourseIntroTitle = rootView.findViewById(id);
      if (ivCourseIntroTitle == null) {
        break missingId;
      }

      id = R.id.ivCourseQqTitle;
      TikuImageView ivCourseQqTitle = rootView.findViewById(id);
      if (ivCourseQqTitle == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.llCourseIntro;
      TikuLineLayout llCourseIntro = rootView.findViewById(id);
      if (llCourseIntro == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.llCourseQq;
      TikuLineLayout llCourseQq = rootView.findViewById(id);
      if (llCourseQq == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.llCoursebuy;
      TikuLineLayout llCoursebuy = rootView.findViewById(id);
      if (llCoursebuy == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.llSeriesMenu;
      LinearLayout llSeriesMenu = rootView.findViewById(id);
      if (llSeriesMenu == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.rvCourseSeries;
      EmptyFragment rvCourseSeries = rootView.findViewById(id);
      if (rvCourseSeries == null) {
        break missingId;
      }

      // This cast happens midway through the lookups. A root that is not a NestedScrollView throws
      // ClassCastException here, before the views after it are checked, rather than the
      // missing-view error.
      NestedScrollView scrollCourseDetail = (NestedScrollView) rootView;

      id = R.id.seriesDetailLine;
      TikuView seriesDetailLine = rootView.findViewById(id);
      if (seriesDetailLine == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvCourseDeadline;
      TikuTextView tvCourseDeadline = rootView.findViewById(id);
      if (tvCourseDeadline == null) {
        break missingId;
      }

      id = R.id.tvCourseDownload;
      TikuTextView tvCourseDownload = rootView.findViewById(id);
      if (tvCourseDownload == null) {
        break missingId;
      }

      id = R.id.tvCourseIntro;
      TikuTextView tvCourseIntro = rootView.findViewById(id);
      if (tvCourseIntro == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvCourseName;
      TikuTextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvCourseNum;
      TikuTextView tvCourseNum = rootView.findViewById(id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tvCourseQq;
      TikuTextView tvCourseQq = rootView.findViewById(id);
      if (tvCourseQq == null) {
        break missingId;
      }

      // rootView and scrollCourseDetail are passed the same object: two casts of the given root.
      return new CourseSeriesDetailFragmentBinding((NestedScrollView) rootView,
          ivCourseDownloadTitle, ivCourseIntroTitle, ivCourseQqTitle, llCourseIntro, llCourseQq,
          llCoursebuy, llSeriesMenu, rvCourseSeries, scrollCourseDetail, seriesDetailLine,
          tvCourseDeadline, tvCourseDownload, tvCourseIntro, tvCourseName, tvCourseNum,
          tvCourseQq);
    }
    // getResourceName gives the id's full package:type/entry name for the message, for example
    // ending in id/tvCourseQq. An id unknown to these resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
