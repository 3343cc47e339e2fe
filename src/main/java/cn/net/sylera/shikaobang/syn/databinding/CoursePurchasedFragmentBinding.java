/*
 * Binds the views of the course_purchased_fragment layout to typed final fields. Both inflate
 * overloads pass the inflated tree to bind, which looks up nineteen required ids. It then either
 * builds the binding with all twenty-one views or throws, naming the first id that is absent. The
 * coordinator field is not searched for: bind takes the root itself, so rootView and
 * coordinatorCourseDetail always refer to the same CoordinatorLayout. Compared with the activity
 * binding, this layout must also supply btnEva with its title image, point image and text, plus
 * tvCourseRenewal, and it needs no NormalToolbar.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * When built by bind, rootView and coordinatorCourseDetail are one object, so changes made through
 * either field show on the other.
 */
public final class CoursePurchasedFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout aplCourseDetail;

  /**
   * The four button fields are typed as TikuLineLayout, so callers can use that class's members
   * directly without casting.
   */
  @NonNull
  public final TikuLineLayout btnDownload;

  @NonNull
  public final TikuLineLayout btnEva;

  @NonNull
  public final TikuLineLayout btnIntro;

  @NonNull
  public final TikuLineLayout btnQQ;

  @NonNull
  public final CoordinatorLayout coordinatorCourseDetail;

  @NonNull
  public final TikuImageView ivCourseDownloadTitle;

  @NonNull
  public final TikuImageView ivCourseEvaPoint;

  @NonNull
  public final TikuImageView ivCourseEvaTitle;

  @NonNull
  public final TikuImageView ivCourseIntroTitle;

  @NonNull
  public final TikuImageView ivCourseQqTitle;

  @NonNull
  public final TikuTablayout tabCoursePurchase;

  @NonNull
  public final TikuTextView tvCourseDeadline;

  @NonNull
  public final TikuTextView tvCourseDownload;

  @NonNull
  public final TikuTextView tvCourseEva;

  @NonNull
  public final TikuTextView tvCourseIntro;

  @NonNull
  public final TikuTextView tvCourseName;

  @NonNull
  public final TikuTextView tvCourseQq;

  @NonNull
  public final TikuTextView tvCourseRenewal;

  @NonNull
  public final ViewPager2 viewPagePurchase;

  /**
   * Stores the given views with no checks, including no check that coordinatorCourseDetail is the
   * same object as rootView; only bind arranges that.
   */
  public CoursePurchasedFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout aplCourseDetail, @NonNull TikuLineLayout btnDownload,
      @NonNull TikuLineLayout btnEva, @NonNull TikuLineLayout btnIntro,
      @NonNull TikuLineLayout btnQQ, @NonNull CoordinatorLayout coordinatorCourseDetail,
      @NonNull TikuImageView ivCourseDownloadTitle, @NonNull TikuImageView ivCourseEvaPoint,
      @NonNull TikuImageView ivCourseEvaTitle, @NonNull TikuImageView ivCourseIntroTitle,
      @NonNull TikuImageView ivCourseQqTitle, @NonNull TikuTablayout tabCoursePurchase,
      @NonNull TikuTextView tvCourseDeadline, @NonNull TikuTextView tvCourseDownload,
      @NonNull TikuTextView tvCourseEva, @NonNull TikuTextView tvCourseIntro,
      @NonNull TikuTextView tvCourseName, @NonNull TikuTextView tvCourseQq,
      @NonNull TikuTextView tvCourseRenewal, @NonNull ViewPager2 viewPagePurchase) {
    this.rootView = rootView;
    this.aplCourseDetail = aplCourseDetail;
    this.btnDownload = btnDownload;
    this.btnEva = btnEva;
    this.btnIntro = btnIntro;
    this.btnQQ = btnQQ;
    this.coordinatorCourseDetail = coordinatorCourseDetail;
    this.ivCourseDownloadTitle = ivCourseDownloadTitle;
    this.ivCourseEvaPoint = ivCourseEvaPoint;
    this.ivCourseEvaTitle = ivCourseEvaTitle;
    this.ivCourseIntroTitle = ivCourseIntroTitle;
    this.ivCourseQqTitle = ivCourseQqTitle;
    this.tabCoursePurchase = tabCoursePurchase;
    this.tvCourseDeadline = tvCourseDeadline;
    this.tvCourseDownload = tvCourseDownload;
    this.tvCourseEva = tvCourseEva;
    this.tvCourseIntro = tvCourseIntro;
    this.tvCourseName = tvCourseName;
    this.tvCourseQq = tvCourseQq;
    this.tvCourseRenewal = tvCourseRenewal;
    this.viewPagePurchase = viewPagePurchase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root that bind received; it is also the object held in
    // coordinatorCourseDetail.
    return rootView;
  }

  @NonNull
  public static CoursePurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePurchasedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater hands back the layout root itself. If true were passed with a
    // parent, it would return the parent instead and break the CoordinatorLayout cast in bind.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.course_purchased_fragment, parent, false);
    // parent is used only when attachToParent is true; in that case it must be non-null, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout. It is cast after the first five lookups, so a root of
   * the wrong type fails with ClassCastException midway, before the remaining ids are checked.
   */
  @NonNull
  public static CoursePurchasedFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one ends in an exception naming its id.
    int id;
    // id tracks the lookup in progress, so a break reports exactly the view that was null; the
    // cast for the coordinator never changes id.
    missingId: {
      id = R.id.aplCourseDetail;
      AppBarLayout aplCourseDetail = rootView.findViewById(id);
      if (aplCourseDetail == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      TikuLineLayout btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnEva;
      TikuLineLayout btnEva = rootView.findViewById(id);
      if (btnEva == null) {
        break missingId;
      }

      id = R.id.btnIntro;
      TikuLineLayout btnIntro = rootView.findViewById(id);
      if (btnIntro == null) {
        break missingId;
      }

      id = R.id.btnQQ;
      TikuLineLayout btnQQ = rootView.findViewById(id);
      if (btnQQ == null) {
        break missingId;
      }

      // The root view itself is the coordinator layout.
      CoordinatorLayout coordinatorCourseDetail = (CoordinatorLayout) rootView;

      // Between btnQQ's check and this line, id still holds btnQQ's id. Nothing can break there,
      // because the root cast either succeeds or throws on its own.
      id = cn.net.sylera.shikaobang.syn.R.id.ivCourseDownloadTitle;
      TikuImageView ivCourseDownloadTitle = rootView.findViewById(id);
      if (ivCourseDownloadTitle == null) {
        break missingId;
      }

      id = R.id.ivCourseEvaPoint;
      TikuImageView ivCourseEvaPoint = rootView.findViewById(id);
      if (ivCourseEvaPoint == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.ivCourseEvaTitle;
      TikuImageView ivCourseEvaTitle = rootView.findViewById(id);
      if (ivCourseEvaTitle == null) {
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

      // A view present under this id but of another class throws ClassCastException at the
      // assignment rather than reaching the break, since findViewById's result is cast to the
      // declared type.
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

      id = R.id.tvCourseEva;
      TikuTextView tvCourseEva = rootView.findViewById(id);
      if (tvCourseEva == null) {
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

      // tvCourseRenewal has no counterpart in CoursePurchasedActivityBinding. A layout lacking it
      // fails here even if every earlier view matched.
      id = R.id.tvCourseRenewal;
      TikuTextView tvCourseRenewal = rootView.findViewById(id);
      if (tvCourseRenewal == null) {
        break missingId;
      }

      id = R.id.viewPagePurchase;
      ViewPager2 viewPagePurchase = rootView.findViewById(id);
      if (viewPagePurchase == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through coordinatorCourseDetail, which
      // keeps the two fields pointing at the same object.
      return new CoursePurchasedFragmentBinding((CoordinatorLayout) rootView, aplCourseDetail,
          btnDownload, btnEva, btnIntro, btnQQ, coordinatorCourseDetail, ivCourseDownloadTitle,
          ivCourseEvaPoint, ivCourseEvaTitle, ivCourseIntroTitle, ivCourseQqTitle, tabCoursePurchase,
          tvCourseDeadline, tvCourseDownload, tvCourseEva, tvCourseIntro, tvCourseName, tvCourseQq,
          tvCourseRenewal, viewPagePurchase);
    }
    // The message carries the resource name of the first missing view. The lookups after it were
    // never tried, so other views may be missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
