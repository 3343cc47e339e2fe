/*
 * Binds the views of the course_purchased_activity layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads hand the new tree to bind. bind searches
 * that tree for each of nineteen required ids and then either builds the binding with all twenty
 * views or throws, naming the first id it could not find. Every field is set once in the
 * constructor and never reassigned, so a binding stays tied to the one view tree it was made from.
 * Some ids come from the imported R class; others, and the layout itself, come from the fully
 * qualified R class of the other package.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * rootView is the layout's top-level LinearLayout, returned by getRoot; every other field is a
 * view found by id within that tree.
 */
public final class CoursePurchasedActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout aplCourseDetail;

  /**
   * btnDownload, btnIntro and btnQQ are typed only as View, so callers get no widget-specific
   * methods on them without a cast.
   */
  @NonNull
  public final View btnDownload;

  @NonNull
  public final View btnIntro;

  @NonNull
  public final View btnQQ;

  @NonNull
  public final CoordinatorLayout coordinatorCourseDetail;

  /**
   * The three fields typed as ConstraintLayout Group control the visibility of every view each
   * group references, so one call shows or hides a whole section.
   */
  @NonNull
  public final Group groupIntro;

  @NonNull
  public final Group groupQQ;

  @NonNull
  public final Group groupVideoDownload;

  @NonNull
  public final TikuImageView ivCourseDownloadTitle;

  @NonNull
  public final TikuImageView ivCourseIntroTitle;

  @NonNull
  public final TikuImageView ivCourseQqTitle;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTablayout tabCoursePurchase;

  @NonNull
  public final TikuTextView tvCourseDeadline;

  @NonNull
  public final TikuTextView tvCourseDownload;

  @NonNull
  public final TikuTextView tvCourseIntro;

  @NonNull
  public final TikuTextView tvCourseName;

  @NonNull
  public final TikuTextView tvCourseQq;

  @NonNull
  public final ViewPager2 viewPagePurchase;

  /**
   * Stores the given views as they are, with no checks. Only bind guarantees each argument was
   * actually found, so anyone calling this directly must supply non-null views themselves.
   */
  public CoursePurchasedActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout aplCourseDetail, @NonNull View btnDownload, @NonNull View btnIntro,
      @NonNull View btnQQ, @NonNull CoordinatorLayout coordinatorCourseDetail,
      @NonNull Group groupIntro, @NonNull Group groupQQ, @NonNull Group groupVideoDownload,
      @NonNull TikuImageView ivCourseDownloadTitle, @NonNull TikuImageView ivCourseIntroTitle,
      @NonNull TikuImageView ivCourseQqTitle, @NonNull NormalToolbar normalToolbar,
      @NonNull TikuTablayout tabCoursePurchase, @NonNull TikuTextView tvCourseDeadline,
      @NonNull TikuTextView tvCourseDownload, @NonNull TikuTextView tvCourseIntro,
      @NonNull TikuTextView tvCourseName, @NonNull TikuTextView tvCourseQq,
      @NonNull ViewPager2 viewPagePurchase) {
    this.rootView = rootView;
    this.aplCourseDetail = aplCourseDetail;
    this.btnDownload = btnDownload;
    this.btnIntro = btnIntro;
    this.btnQQ = btnQQ;
    this.coordinatorCourseDetail = coordinatorCourseDetail;
    this.groupIntro = groupIntro;
    this.groupQQ = groupQQ;
    this.groupVideoDownload = groupVideoDownload;
    this.ivCourseDownloadTitle = ivCourseDownloadTitle;
    this.ivCourseIntroTitle = ivCourseIntroTitle;
    this.ivCourseQqTitle = ivCourseQqTitle;
    this.normalToolbar = normalToolbar;
    this.tabCoursePurchase = tabCoursePurchase;
    this.tvCourseDeadline = tvCourseDeadline;
    this.tvCourseDownload = tvCourseDownload;
    this.tvCourseIntro = tvCourseIntro;
    this.tvCourseName = tvCourseName;
    this.tvCourseQq = tvCourseQq;
    this.viewPagePurchase = viewPagePurchase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view to place on screen or
    // attach to a parent.
    return rootView;
  }

  @NonNull
  public static CoursePurchasedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePurchasedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent;
    // attaching is done by hand below, so bind always receives the LinearLayout.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_purchased_activity, parent, false);
    // parent is dereferenced only here, so a null parent is accepted when attachToParent is false
    // but throws NullPointerException when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. rootView must be the layout's LinearLayout root, or
   * the cast at the end fails with ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static CoursePurchasedActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one ends in an exception naming its id.
    int id;
    // id always holds the id being tried, so after a break it names the view that came back null.
    // The labeled block lets all nineteen failures share one exit below.
    missingId: {
      id = R.id.aplCourseDetail;
      AppBarLayout aplCourseDetail = rootView.findViewById(id);
      if (aplCourseDetail == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      View btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnIntro;
      View btnIntro = rootView.findViewById(id);
      if (btnIntro == null) {
        break missingId;
      }

      id = R.id.btnQQ;
      View btnQQ = rootView.findViewById(id);
      if (btnQQ == null) {
        break missingId;
      }

      // From here on, lookups switch between the fully qualified R class and the imported one.
      // Each line must keep the class it names, since the two classes are separate sets of
      // constants.
      id = cn.net.sylera.shikaobang.syn.R.id.coordinatorCourseDetail;
      CoordinatorLayout coordinatorCourseDetail = rootView.findViewById(id);
      if (coordinatorCourseDetail == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.groupIntro;
      Group groupIntro = rootView.findViewById(id);
      if (groupIntro == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.groupQQ;
      Group groupQQ = rootView.findViewById(id);
      if (groupQQ == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.groupVideoDownload;
      Group groupVideoDownload = rootView.findViewById(id);
      if (groupVideoDownload == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivCourseDownloadTitle;
      TikuImageView ivCourseDownloadTitle = rootView.findViewById(id);
      if (ivCourseDownloadTitle == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivCourseIntroTitle;
      TikuImageView ivCourseIntroTitle = rootView.findViewById(id);
      if (ivCourseIntroTitle == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivCourseQqTitle;
      TikuImageView ivCourseQqTitle = rootView.findViewById(id);
      if (ivCourseQqTitle == null) {
        break missingId;
      }

      // A view that exists under this id but has another class does not reach the break: assigning
      // findViewById's generic result to a NormalToolbar throws ClassCastException instead.
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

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

      id = cn.net.sylera.shikaobang.syn.R.id.tvCourseDownload;
      TikuTextView tvCourseDownload = rootView.findViewById(id);
      if (tvCourseDownload == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvCourseIntro;
      TikuTextView tvCourseIntro = rootView.findViewById(id);
      if (tvCourseIntro == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TikuTextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvCourseQq;
      TikuTextView tvCourseQq = rootView.findViewById(id);
      if (tvCourseQq == null) {
        break missingId;
      }

      id = R.id.viewPagePurchase;
      ViewPager2 viewPagePurchase = rootView.findViewById(id);
      if (viewPagePurchase == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once all lookups have succeeded, so a root of the wrong
      // type surfaces as ClassCastException rather than as the missing-view message.
      return new CoursePurchasedActivityBinding((LinearLayout) rootView, aplCourseDetail,
          btnDownload, btnIntro, btnQQ, coordinatorCourseDetail, groupIntro, groupQQ,
          groupVideoDownload, ivCourseDownloadTitle, ivCourseIntroTitle, ivCourseQqTitle,
          normalToolbar, tabCoursePurchase, tvCourseDeadline, tvCourseDownload, tvCourseIntro,
          tvCourseName, tvCourseQq, viewPagePurchase);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    // Reaching here means one lookup returned null, and the lookups after it were never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
