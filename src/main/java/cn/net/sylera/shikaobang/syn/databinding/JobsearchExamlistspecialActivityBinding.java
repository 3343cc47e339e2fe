/*
 * Turns the special exam list screen's layout into an immutable holder of typed view references.
 * Either overload of inflate creates the tree, may add it to a parent, and passes the root to
 * bind. bind resolves eleven children in a fixed order and builds the holder only if every one
 * exists. Callers then read the images, texts, toolbar and refreshable list straight from final
 * fields. Most ids come from the imported R class, while the layout and one id are read through
 * the fully qualified R class.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class JobsearchExamlistspecialActivityBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the tree root to ConstraintLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView jshomeexamsBack;

  @NonNull
  public final TikuImageView jshomeexamsBgicon;

  @NonNull
  public final TikuTextView jshomeexamsInfo;

  @NonNull
  public final TikuTextView jshomeexamsLabel;

  @NonNull
  public final TikuImageView jshomeexamsLabelicon;

  @NonNull
  public final TikuLineLayout jshomeexamsLlbg;

  @NonNull
  public final TikuTextView jshomeexamsTitle;

  @NonNull
  public final TikuConstraintLayout jshomeexamsToplinear;

  @NonNull
  public final TikuLineLayout llExamSpecialBack;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CommonRefreshRecyclerView rvExamSpecialList;

  /**
   * Plain field assignment with no validation, so the non-null promise on each field holds only
   * when the arguments come from bind or are checked by the caller.
   */
  public JobsearchExamlistspecialActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuImageView jshomeexamsBack, @NonNull TikuImageView jshomeexamsBgicon,
      @NonNull TikuTextView jshomeexamsInfo, @NonNull TikuTextView jshomeexamsLabel,
      @NonNull TikuImageView jshomeexamsLabelicon, @NonNull TikuLineLayout jshomeexamsLlbg,
      @NonNull TikuTextView jshomeexamsTitle, @NonNull TikuConstraintLayout jshomeexamsToplinear,
      @NonNull TikuLineLayout llExamSpecialBack, @NonNull NormalToolbar normalToolbar,
      @NonNull CommonRefreshRecyclerView rvExamSpecialList) {
    this.rootView = rootView;
    this.jshomeexamsBack = jshomeexamsBack;
    this.jshomeexamsBgicon = jshomeexamsBgicon;
    this.jshomeexamsInfo = jshomeexamsInfo;
    this.jshomeexamsLabel = jshomeexamsLabel;
    this.jshomeexamsLabelicon = jshomeexamsLabelicon;
    this.jshomeexamsLlbg = jshomeexamsLlbg;
    this.jshomeexamsTitle = jshomeexamsTitle;
    this.jshomeexamsToplinear = jshomeexamsToplinear;
    this.llExamSpecialBack = llExamSpecialBack;
    this.normalToolbar = normalToolbar;
    this.rvExamSpecialList = rvExamSpecialList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsearchExamlistspecialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, so the returned root has no parent layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchExamlistspecialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; a non-null parent is
    // used only to build that root's layout params.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobsearch_examlistspecial_activity,
        parent, false);
    // Attaching is a separate step after inflation; with attachToParent true a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchExamlistspecialActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the id that failed.
    // For example, if jshomeexams_title is missing, six lookups pass, the seventh breaks, and the
    // exception names jshomeexams_title without trying the last four.
    missingId: {
      id = R.id.jshomeexams_back;
      TikuImageView jshomeexamsBack = rootView.findViewById(id);
      if (jshomeexamsBack == null) {
        break missingId;
      }

      id = R.id.jshomeexams_bgicon;
      TikuImageView jshomeexamsBgicon = rootView.findViewById(id);
      if (jshomeexamsBgicon == null) {
        break missingId;
      }

      id = R.id.jshomeexams_info;
      TikuTextView jshomeexamsInfo = rootView.findViewById(id);
      if (jshomeexamsInfo == null) {
        break missingId;
      }

      id = R.id.jshomeexams_label;
      TikuTextView jshomeexamsLabel = rootView.findViewById(id);
      if (jshomeexamsLabel == null) {
        break missingId;
      }

      id = R.id.jshomeexams_labelicon;
      TikuImageView jshomeexamsLabelicon = rootView.findViewById(id);
      if (jshomeexamsLabelicon == null) {
        break missingId;
      }

      // The only lookup here whose id is read through the fully qualified R class rather than the
      // imported one, matching the class used for the layout above.
      id = cn.net.sylera.shikaobang.syn.R.id.jshomeexams_llbg;
      TikuLineLayout jshomeexamsLlbg = rootView.findViewById(id);
      if (jshomeexamsLlbg == null) {
        break missingId;
      }

      id = R.id.jshomeexams_title;
      TikuTextView jshomeexamsTitle = rootView.findViewById(id);
      if (jshomeexamsTitle == null) {
        break missingId;
      }

      id = R.id.jshomeexams_toplinear;
      TikuConstraintLayout jshomeexamsToplinear = rootView.findViewById(id);
      if (jshomeexamsToplinear == null) {
        break missingId;
      }

      id = R.id.llExamSpecialBack;
      TikuLineLayout llExamSpecialBack = rootView.findViewById(id);
      if (llExamSpecialBack == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.rvExamSpecialList;
      CommonRefreshRecyclerView rvExamSpecialList = rootView.findViewById(id);
      if (rvExamSpecialList == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root is cast rather than found by id,
      // so a wrongly typed root throws ClassCastException here.
      return new JobsearchExamlistspecialActivityBinding((ConstraintLayout) rootView,
          jshomeexamsBack, jshomeexamsBgicon, jshomeexamsInfo, jshomeexamsLabel,
          jshomeexamsLabelicon, jshomeexamsLlbg, jshomeexamsTitle, jshomeexamsToplinear,
          llExamSpecialBack, normalToolbar, rvExamSpecialList);
    }
    // After a break, getResourceName turns the failing numeric id into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
