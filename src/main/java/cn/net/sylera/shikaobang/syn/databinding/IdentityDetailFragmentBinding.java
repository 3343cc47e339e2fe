/*
 * Gives typed access to the identity_detail_fragment layout, whose root is a CoordinatorLayout
 * holding an app bar, a RecyclerView and three text views. inflate builds the view tree without
 * attaching it, adds it to the parent only on request, then passes the root to bind. bind looks up
 * each required child in a fixed order and throws, naming the first missing id, before any binding
 * object exists, so callers either get every field set or no binding at all.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.google.android.material.appbar.AppBarLayout;

public final class IdentityDetailFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplDetail;

  /**
   * Always the same object as rootView, because bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final CoordinatorLayout coordinatorCourseDetail;

  @NonNull
  public final RecyclerView rvIdentityList;

  @NonNull
  public final TikuTextView tvIdentityRenewal;

  @NonNull
  public final TikuTextView tvQuestionDeadline;

  @NonNull
  public final TikuTextView tvQuestionName;

  /**
   * Stores the views as given, with no lookup or null check of its own; only bind checks that
   * every view exists.
   */
  public IdentityDetailFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplDetail, @NonNull CoordinatorLayout coordinatorCourseDetail,
      @NonNull RecyclerView rvIdentityList, @NonNull TikuTextView tvIdentityRenewal,
      @NonNull TikuTextView tvQuestionDeadline, @NonNull TikuTextView tvQuestionName) {
    this.rootView = rootView;
    this.aplDetail = aplDetail;
    this.coordinatorCourseDetail = coordinatorCourseDetail;
    this.rvIdentityList = rvIdentityList;
    this.tvIdentityRenewal = tvIdentityRenewal;
    this.tvQuestionDeadline = tvQuestionDeadline;
    this.tvQuestionName = tvQuestionName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root pick up matching layout params; with attachToParent true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.identity_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityDetailFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // The app bar is checked first, so if it is absent the error names it even when later views
      // are missing too.
      id = R.id.aplDetail;
      AppBarLayout aplDetail = rootView.findViewById(id);
      if (aplDetail == null) {
        break missingId;
      }

      // Taken straight from the root, so it can never be reported missing; a root that is not a
      // CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout coordinatorCourseDetail = (CoordinatorLayout) rootView;

      id = cn.net.sylera.gpjiaoshi.syn.R.id.rvIdentityList;
      RecyclerView rvIdentityList = rootView.findViewById(id);
      if (rvIdentityList == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvIdentityRenewal;
      TikuTextView tvIdentityRenewal = rootView.findViewById(id);
      if (tvIdentityRenewal == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvQuestionDeadline;
      TikuTextView tvQuestionDeadline = rootView.findViewById(id);
      if (tvQuestionDeadline == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvQuestionName;
      TikuTextView tvQuestionName = rootView.findViewById(id);
      if (tvQuestionName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and coordinatorCourseDetail end up as
      // the same view.
      return new IdentityDetailFragmentBinding((CoordinatorLayout) rootView, aplDetail,
          coordinatorCourseDetail, rvIdentityList, tvIdentityRenewal, tvQuestionDeadline,
          tvQuestionName);
    }
    // The numeric id is turned into its resource name so the exception message shows which view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
