/*
 * Gives typed access to the bottom menu layout. inflate loads the layout and hands its root to
 * bind. bind finds the eleven child views by id and stores them, with the root, in final fields of
 * an immutable holder. Callers then read each view straight from a field instead of searching the
 * tree. bind needs a tree built from this layout whose root is a TikuLineLayout, because a missing
 * child or a root of another class makes it throw.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class JobsearchBtmenuBinding implements ViewBinding {
  /**
   * Top-level view of the layout, also returned by getRoot; bind casts the tree root to this type.
   */
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final TikuLineLayout jobbtmenuExamDetail;

  @NonNull
  public final TikuTextView jobbtmenuExamDetailText;

  @NonNull
  public final TikuLineLayout jobbtmenuFocus;

  @NonNull
  public final TikuImageView jobbtmenuIvfocus;

  @NonNull
  public final TikuImageView jobbtmenuIvqun;

  @NonNull
  public final TikuLineLayout jobbtmenuJobPk;

  @NonNull
  public final TikuView jobbtmenuLeftLine;

  @NonNull
  public final TikuLineLayout jobbtmenuQqqun;

  @NonNull
  public final TikuTextView jobbtmenuTvfocus;

  @NonNull
  public final TikuTextView jobbtmenuTvjobPk;

  @NonNull
  public final TikuTextView jobbtmenuTvqun;

  /**
   * Stores each reference as passed, with no null checks; bind only calls this after every lookup
   * succeeded, so other callers must pass non-null views themselves.
   */
  public JobsearchBtmenuBinding(@NonNull TikuLineLayout rootView,
      @NonNull TikuLineLayout jobbtmenuExamDetail, @NonNull TikuTextView jobbtmenuExamDetailText,
      @NonNull TikuLineLayout jobbtmenuFocus, @NonNull TikuImageView jobbtmenuIvfocus,
      @NonNull TikuImageView jobbtmenuIvqun, @NonNull TikuLineLayout jobbtmenuJobPk,
      @NonNull TikuView jobbtmenuLeftLine, @NonNull TikuLineLayout jobbtmenuQqqun,
      @NonNull TikuTextView jobbtmenuTvfocus, @NonNull TikuTextView jobbtmenuTvjobPk,
      @NonNull TikuTextView jobbtmenuTvqun) {
    this.rootView = rootView;
    this.jobbtmenuExamDetail = jobbtmenuExamDetail;
    this.jobbtmenuExamDetailText = jobbtmenuExamDetailText;
    this.jobbtmenuFocus = jobbtmenuFocus;
    this.jobbtmenuIvfocus = jobbtmenuIvfocus;
    this.jobbtmenuIvqun = jobbtmenuIvqun;
    this.jobbtmenuJobPk = jobbtmenuJobPk;
    this.jobbtmenuLeftLine = jobbtmenuLeftLine;
    this.jobbtmenuQqqun = jobbtmenuQqqun;
    this.jobbtmenuTvfocus = jobbtmenuTvfocus;
    this.jobbtmenuTvjobPk = jobbtmenuTvjobPk;
    this.jobbtmenuTvqun = jobbtmenuTvqun;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsearchBtmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchBtmenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent, and a non-null parent only supplies layout params; attaching happens below so bind
    // always gets the layout root.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.jobsearch_btmenu, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchBtmenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the id that failed, and the
    // return at the end runs only when all eleven lookups succeed. For example, if
    // jobbtmenu_ivfocus is absent, the first three lookups pass and the fourth breaks, so the
    // message names jobbtmenu_ivfocus and later ids are never tried.
    missingId: {
      id = R.id.jobbtmenu_examDetail;
      TikuLineLayout jobbtmenuExamDetail = rootView.findViewById(id);
      if (jobbtmenuExamDetail == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_examDetailText;
      TikuTextView jobbtmenuExamDetailText = rootView.findViewById(id);
      if (jobbtmenuExamDetailText == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_focus;
      TikuLineLayout jobbtmenuFocus = rootView.findViewById(id);
      if (jobbtmenuFocus == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_ivfocus;
      TikuImageView jobbtmenuIvfocus = rootView.findViewById(id);
      if (jobbtmenuIvfocus == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_ivqun;
      TikuImageView jobbtmenuIvqun = rootView.findViewById(id);
      if (jobbtmenuIvqun == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_jobPk;
      TikuLineLayout jobbtmenuJobPk = rootView.findViewById(id);
      if (jobbtmenuJobPk == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_leftLine;
      TikuView jobbtmenuLeftLine = rootView.findViewById(id);
      if (jobbtmenuLeftLine == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_qqqun;
      TikuLineLayout jobbtmenuQqqun = rootView.findViewById(id);
      if (jobbtmenuQqqun == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_tvfocus;
      TikuTextView jobbtmenuTvfocus = rootView.findViewById(id);
      if (jobbtmenuTvfocus == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_tvjobPk;
      TikuTextView jobbtmenuTvjobPk = rootView.findViewById(id);
      if (jobbtmenuTvjobPk == null) {
        break missingId;
      }

      id = R.id.jobbtmenu_tvqun;
      TikuTextView jobbtmenuTvqun = rootView.findViewById(id);
      if (jobbtmenuTvqun == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class fails here with
      // ClassCastException rather than the missing-view message.
      return new JobsearchBtmenuBinding((TikuLineLayout) rootView, jobbtmenuExamDetail,
          jobbtmenuExamDetailText, jobbtmenuFocus, jobbtmenuIvfocus, jobbtmenuIvqun, jobbtmenuJobPk,
          jobbtmenuLeftLine, jobbtmenuQqqun, jobbtmenuTvfocus, jobbtmenuTvjobPk, jobbtmenuTvqun);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, and it throws Resources.NotFoundException itself for an id it does
    // not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
