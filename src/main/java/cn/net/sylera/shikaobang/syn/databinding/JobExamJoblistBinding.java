/*
 * Binds the job_exam_joblist layout to final fields: a ConstraintLayout root and ten child views,
 * among them a CoordinatorLayout, an AppBarLayout, a CleanableEditText, a
 * CommonRefreshRecyclerView and three TikuLineLayout views. inflate loads the layout detached,
 * attaches it on request and hands the root to bind. bind resolves the ten children in order and
 * creates the binding only if all exist, otherwise it throws with the first missing id's name. The
 * imported R here is cn.net.sylera.gpjiaoshi.syn.R, while the layout and three of the ids use the
 * fully qualified cn.net.sylera.shikaobang.syn.R.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Each field is set once in the constructor; callers reach the views through these fields and the
 * root through getRoot.
 */
public final class JobExamJoblistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clJobList;

  @NonNull
  public final AppBarLayout homeCoord;

  @NonNull
  public final CleanableEditText jsedlistEdit;

  @NonNull
  public final TikuImageView jsedlistIcon;

  @NonNull
  public final TikuTextView jsedlistSearch;

  @NonNull
  public final TikuLineLayout jsedlistSearchlinear;

  @NonNull
  public final LinearLayout jsedlistSearchpparent;

  @NonNull
  public final CommonRefreshRecyclerView jsedlistSlist;

  @NonNull
  public final TikuLineLayout jsexamToplinear;

  @NonNull
  public final TikuLineLayout llempty;

  /**
   * Stores the eleven references as passed. Only bind ensures none of them is null.
   */
  public JobExamJoblistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout clJobList, @NonNull AppBarLayout homeCoord,
      @NonNull CleanableEditText jsedlistEdit, @NonNull TikuImageView jsedlistIcon,
      @NonNull TikuTextView jsedlistSearch, @NonNull TikuLineLayout jsedlistSearchlinear,
      @NonNull LinearLayout jsedlistSearchpparent,
      @NonNull CommonRefreshRecyclerView jsedlistSlist, @NonNull TikuLineLayout jsexamToplinear,
      @NonNull TikuLineLayout llempty) {
    this.rootView = rootView;
    this.clJobList = clJobList;
    this.homeCoord = homeCoord;
    this.jsedlistEdit = jsedlistEdit;
    this.jsedlistIcon = jsedlistIcon;
    this.jsedlistSearch = jsedlistSearch;
    this.jsedlistSearchlinear = jsedlistSearchlinear;
    this.jsedlistSearchpparent = jsedlistSearchpparent;
    this.jsedlistSlist = jsedlistSlist;
    this.jsexamToplinear = jsexamToplinear;
    this.llempty = llempty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobExamJoblistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobExamJoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from cn.net.sylera.shikaobang.syn.R, not from the imported R. The root
    // is added to parent only when attachToParent is true, so parent must be non-null in that
    // case.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.job_exam_joblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobExamJoblistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id holding the child id that failed, then skips straight to the error path
    // below.
    missingId: {
      id = R.id.clJobList;
      CoordinatorLayout clJobList = (CoordinatorLayout) rootView.findViewById(id);
      if (clJobList == null) {
        break missingId;
      }

      // home_coord, jsedlist_icon and jsedlist_searchpparent are taken from the fully qualified
      // shikaobang R; the other lookups use the imported R. Each integer must match an id that is
      // actually present in the inflated tree.
      id = cn.net.sylera.shikaobang.syn.R.id.home_coord;
      AppBarLayout homeCoord = (AppBarLayout) rootView.findViewById(id);
      if (homeCoord == null) {
        break missingId;
      }

      id = R.id.jsedlist_edit;
      CleanableEditText jsedlistEdit = (CleanableEditText) rootView.findViewById(id);
      if (jsedlistEdit == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jsedlist_icon;
      TikuImageView jsedlistIcon = (TikuImageView) rootView.findViewById(id);
      if (jsedlistIcon == null) {
        break missingId;
      }

      id = R.id.jsedlist_search;
      TikuTextView jsedlistSearch = (TikuTextView) rootView.findViewById(id);
      if (jsedlistSearch == null) {
        break missingId;
      }

      id = R.id.jsedlist_searchlinear;
      TikuLineLayout jsedlistSearchlinear = (TikuLineLayout) rootView.findViewById(id);
      if (jsedlistSearchlinear == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.jsedlist_searchpparent;
      LinearLayout jsedlistSearchpparent = (LinearLayout) rootView.findViewById(id);
      if (jsedlistSearchpparent == null) {
        break missingId;
      }

      // The list is cast to CommonRefreshRecyclerView, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-id path.
      id = R.id.jsedlist_slist;
      CommonRefreshRecyclerView jsedlistSlist = (CommonRefreshRecyclerView) rootView.findViewById(id);
      if (jsedlistSlist == null) {
        break missingId;
      }

      id = R.id.jsexam_toplinear;
      TikuLineLayout jsexamToplinear = (TikuLineLayout) rootView.findViewById(id);
      if (jsexamToplinear == null) {
        break missingId;
      }

      id = R.id.llempty;
      TikuLineLayout llempty = (TikuLineLayout) rootView.findViewById(id);
      if (llempty == null) {
        break missingId;
      }

      // Runs only after all ten lookups have succeeded, and the root must be a ConstraintLayout
      // for the cast to pass.
      return new JobExamJoblistBinding((ConstraintLayout) rootView, clJobList, homeCoord,
          jsedlistEdit, jsedlistIcon, jsedlistSearch, jsedlistSearchlinear, jsedlistSearchpparent,
          jsedlistSlist, jsexamToplinear, llempty);
    }
    // If llempty alone is absent, id still equals R.id.llempty here, and the message ends with
    // that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
