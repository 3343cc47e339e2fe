/*
 * Gives typed access to the identity_purchased_fragment layout, whose CoordinatorLayout root holds
 * an app bar, a TikuTablayout, two text views and a RecyclerView. inflate builds the tree without
 * attaching it, adds it to the parent only on request, then passes the root to bind. bind finds
 * each required child in a fixed order and throws naming the first missing id, so callers either
 * get every field set or no binding at all.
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

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.google.android.material.appbar.AppBarLayout;

public final class IdentityPurchasedFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplCourseDetail;

  /**
   * Always the same object as rootView; bind takes it from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorCourseDetail;

  @NonNull
  public final TikuTablayout tabCoursePurchase;

  @NonNull
  public final TikuTextView tvCourseDeadline;

  @NonNull
  public final TikuTextView tvCourseName;

  @NonNull
  public final RecyclerView viewPagePurchase;

  /**
   * Stores the views as passed, with no checks of its own; only bind checks that they exist.
   */
  public IdentityPurchasedFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplCourseDetail, @NonNull CoordinatorLayout coordinatorCourseDetail,
      @NonNull TikuTablayout tabCoursePurchase, @NonNull TikuTextView tvCourseDeadline,
      @NonNull TikuTextView tvCourseName, @NonNull RecyclerView viewPagePurchase) {
    this.rootView = rootView;
    this.aplCourseDetail = aplCourseDetail;
    this.coordinatorCourseDetail = coordinatorCourseDetail;
    this.tabCoursePurchase = tabCoursePurchase;
    this.tvCourseDeadline = tvCourseDeadline;
    this.tvCourseName = tvCourseName;
    this.viewPagePurchase = viewPagePurchase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentityPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentityPurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null, or the
    // addView below throws NullPointerException.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.identity_purchased_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentityPurchasedFragmentBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the first view id that was not found.
    int id;
    missingId: {
      // The app bar is checked first, so if it is missing the error names it even when later views
      // are missing too.
      id = R.id.aplCourseDetail;
      AppBarLayout aplCourseDetail = rootView.findViewById(id);
      if (aplCourseDetail == null) {
        break missingId;
      }

      // Taken from the root, so it cannot be reported missing; a non-CoordinatorLayout root throws
      // ClassCastException here, before the tab, text and list lookups run.
      CoordinatorLayout coordinatorCourseDetail = (CoordinatorLayout) rootView;

      id = R.id.tabCoursePurchase;
      TikuTablayout tabCoursePurchase = rootView.findViewById(id);
      if (tabCoursePurchase == null) {
        break missingId;
      }

      id = R.id.tvCourseDeadline;
      TikuTextView tvCourseDeadline = rootView.findViewById(id);
      if (tvCourseDeadline == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TikuTextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.viewPagePurchase;
      RecyclerView viewPagePurchase = rootView.findViewById(id);
      if (viewPagePurchase == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new IdentityPurchasedFragmentBinding((CoordinatorLayout) rootView, aplCourseDetail,
          coordinatorCourseDetail, tabCoursePurchase, tvCourseDeadline, tvCourseName,
          viewPagePurchase);
    }
    // The numeric id is resolved to its resource name so the exception message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
