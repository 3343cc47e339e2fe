/*
 * Gives typed access to the views of the jobsearch_jobdetailpk_activity layout, so callers never
 * look them up by id themselves. Both inflate methods load that layout and hand the resulting root
 * to bind; a caller that already has an inflated root can call bind directly. bind finds ten child
 * views in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. Otherwise it builds one instance whose final fields all point into the same view
 * tree as getRoot.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.utils.MyListView;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class JobsearchJobdetailpkActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuView itemjsjobpklistLine5;

  @NonNull
  public final LinearLayout jobdetailpkTopll;

  @NonNull
  public final TikuImageView jsjobpkLefticon;

  @NonNull
  public final TikuTextView jsjobpkLeftlabel;

  /**
   * Typed as the project's MyListView, so the view found under jsjobpk_mlist must be that class or
   * a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final MyListView jsjobpkMlist;

  @NonNull
  public final TikuImageView jsjobpkPkicon;

  @NonNull
  public final TikuImageView jsjobpkRighticon;

  @NonNull
  public final TikuTextView jsjobpkRightlabel;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final NestedScrollView scrollPk;

  /**
   * Stores each argument as given and checks none for null, so the non-null promise on the fields
   * holds only for instances that come from bind.
   */
  public JobsearchJobdetailpkActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuView itemjsjobpklistLine5, @NonNull LinearLayout jobdetailpkTopll,
      @NonNull TikuImageView jsjobpkLefticon, @NonNull TikuTextView jsjobpkLeftlabel,
      @NonNull MyListView jsjobpkMlist, @NonNull TikuImageView jsjobpkPkicon,
      @NonNull TikuImageView jsjobpkRighticon, @NonNull TikuTextView jsjobpkRightlabel,
      @NonNull NormalToolbar normalToolbar, @NonNull NestedScrollView scrollPk) {
    this.rootView = rootView;
    this.itemjsjobpklistLine5 = itemjsjobpklistLine5;
    this.jobdetailpkTopll = jobdetailpkTopll;
    this.jsjobpkLefticon = jsjobpkLefticon;
    this.jsjobpkLeftlabel = jsjobpkLeftlabel;
    this.jsjobpkMlist = jsjobpkMlist;
    this.jsjobpkPkicon = jsjobpkPkicon;
    this.jsjobpkRighticon = jsjobpkRighticon;
    this.jsjobpkRightlabel = jsjobpkRightlabel;
    this.normalToolbar = normalToolbar;
    this.scrollPk = scrollPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from a container and stays detached; the
   * caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static JobsearchJobdetailpkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsearchJobdetailpkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false even when attaching lets parent supply the root's layout params while
    // inflate still returns the layout root; passing true would return parent instead, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.jobsearch_jobdetailpk_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsearchJobdetailpkActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below, and id still
    // holds the id that was not found; the return inside the block is the only normal exit.
    missingId: {
      // The lookup order decides which view the error names: if both normalToolbar and scrollPk
      // are missing, the loop stops at normalToolbar and reports only that one.
      id = R.id.itemjsjobpklist_line5;
      TikuView itemjsjobpklistLine5 = (TikuView) rootView.findViewById(id);
      if (itemjsjobpklistLine5 == null) {
        break missingId;
      }

      id = R.id.jobdetailpk_topll;
      LinearLayout jobdetailpkTopll = (LinearLayout) rootView.findViewById(id);
      if (jobdetailpkTopll == null) {
        break missingId;
      }

      id = R.id.jsjobpk_lefticon;
      TikuImageView jsjobpkLefticon = (TikuImageView) rootView.findViewById(id);
      if (jsjobpkLefticon == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsjobpk_leftlabel;
      TikuTextView jsjobpkLeftlabel = (TikuTextView) rootView.findViewById(id);
      if (jsjobpkLeftlabel == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsjobpk_mlist;
      MyListView jsjobpkMlist = (MyListView) rootView.findViewById(id);
      if (jsjobpkMlist == null) {
        break missingId;
      }

      id = R.id.jsjobpk_pkicon;
      TikuImageView jsjobpkPkicon = (TikuImageView) rootView.findViewById(id);
      if (jsjobpkPkicon == null) {
        break missingId;
      }

      id = R.id.jsjobpk_righticon;
      TikuImageView jsjobpkRighticon = (TikuImageView) rootView.findViewById(id);
      if (jsjobpkRighticon == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsjobpk_rightlabel;
      TikuTextView jsjobpkRightlabel = (TikuTextView) rootView.findViewById(id);
      if (jsjobpkRightlabel == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = (NormalToolbar) rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.scrollPk;
      NestedScrollView scrollPk = (NestedScrollView) rootView.findViewById(id);
      if (scrollPk == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view error.
      return new JobsearchJobdetailpkActivityBinding((ConstraintLayout) rootView,
          itemjsjobpklistLine5, jobdetailpkTopll, jsjobpkLefticon, jsjobpkLeftlabel, jsjobpkMlist,
          jsjobpkPkicon, jsjobpkRighticon, jsjobpkRightlabel, normalToolbar, scrollPk);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
