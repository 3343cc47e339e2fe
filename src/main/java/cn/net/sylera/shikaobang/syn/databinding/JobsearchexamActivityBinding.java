/*
 * Gathers the views of the jobsearchexam_activity layout into final fields, so callers reach the
 * bottom bar, toolbar, pager and tab strip without repeated lookups. The inflate methods build the
 * view tree and pass it to bind. bind can also be called directly on a tree that is already
 * inflated. bind looks up the four required children in a fixed order and stops at the first one
 * that is absent. It needs the layout's root element to be a ConstraintLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;

public final class JobsearchexamActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuLineLayout jobExamBom;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final ViewPager2 paperJobSearchExam;

  @NonNull
  public final TikuTablayout tabJobSearchExam;

  /**
   * Only stores the references it is given; the check that each view exists happens in bind, not
   * here.
   */
  public JobsearchexamActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TikuLineLayout jobExamBom,
      @NonNull NormalToolbar normalToolbar, @NonNull ViewPager2 paperJobSearchExam,
      @NonNull TikuTablayout tabJobSearchExam) {
    this.rootView = rootView;
    this.jobExamBom = jobExamBom;
    this.normalToolbar = normalToolbar;
    this.paperJobSearchExam = paperJobSearchExam;
    this.tabJobSearchExam = tabJobSearchExam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsearchexamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchexamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that fit
    // the parent's type, yet leaves the attaching to the step below; attachToParent true needs a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.jobsearchexam_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchexamActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jobExamBom;
      // findViewById searches the root and all its descendants, and its result is assigned
      // straight to the declared type, so an id that belongs to a view of another class throws
      // ClassCastException here.
      TikuLineLayout jobExamBom = rootView.findViewById(id);
      if (jobExamBom == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.paperJobSearchExam;
      ViewPager2 paperJobSearchExam = rootView.findViewById(id);
      if (paperJobSearchExam == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tabJobSearchExam;
      TikuTablayout tabJobSearchExam = rootView.findViewById(id);
      if (tabJobSearchExam == null) {
        break missingId;
      }

      // Casting the root is safe from the missing-view check but not from type: a root that is not
      // a ConstraintLayout throws ClassCastException, and only after all four lookups have passed.
      return new JobsearchexamActivityBinding((ConstraintLayout) rootView, jobExamBom, normalToolbar,
          paperJobSearchExam, tabJobSearchExam);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // with jobExamBom found but normalToolbar absent, id is still normalToolbar's id, and
    // getResourceName turns it into a "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
