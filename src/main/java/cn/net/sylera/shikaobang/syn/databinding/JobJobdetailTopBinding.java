/*
 * Binds the top block layout, a LinearLayout root with eight children: six TikuTextViews, a
 * RatingBar and an inner LinearLayout. Inflating R.layout.job_jobdetail_top and binding an
 * existing tree both go through bind. bind finds each child in field order and builds the instance
 * once all are present. A missing child raises NullPointerException with that id's resource name,
 * and no partial binding is returned.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobJobdetailTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView blocksjsjobDegree;

  /**
   * A framework RatingBar rather than a Tiku widget, so the view at this id must be a RatingBar or
   * a subclass of it for binding to succeed.
   */
  @NonNull
  public final RatingBar blocksjsjobDegreerating;

  @NonNull
  public final TikuTextView blocksjsjobLabel;

  /**
   * An inner LinearLayout, separate from rootView. Both are LinearLayouts, so they are easy to mix
   * up when passing arguments.
   */
  @NonNull
  public final LinearLayout blocksjsjobLl;

  @NonNull
  public final TikuTextView blocksjsjobNumsize;

  @NonNull
  public final TikuTextView blocksjsjobStatus;

  @NonNull
  public final TikuTextView blocksjsjobUnitlabel;

  @NonNull
  public final TikuTextView blocksjsjobUnitname;

  /**
   * The parameter order matches bind: degree, rating, label and the inner layout, then the four
   * remaining text views. With six TikuTextView parameters, a misordered call still compiles.
   */
  public JobJobdetailTopBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView blocksjsjobDegree,
      @NonNull RatingBar blocksjsjobDegreerating, @NonNull TikuTextView blocksjsjobLabel,
      @NonNull LinearLayout blocksjsjobLl, @NonNull TikuTextView blocksjsjobNumsize,
      @NonNull TikuTextView blocksjsjobStatus, @NonNull TikuTextView blocksjsjobUnitlabel,
      @NonNull TikuTextView blocksjsjobUnitname) {
    this.rootView = rootView;
    this.blocksjsjobDegree = blocksjsjobDegree;
    this.blocksjsjobDegreerating = blocksjsjobDegreerating;
    this.blocksjsjobLabel = blocksjsjobLabel;
    this.blocksjsjobLl = blocksjsjobLl;
    this.blocksjsjobNumsize = blocksjsjobNumsize;
    this.blocksjsjobStatus = blocksjsjobStatus;
    this.blocksjsjobUnitlabel = blocksjsjobUnitlabel;
    this.blocksjsjobUnitname = blocksjsjobUnitname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to the constructor, so callers add or measure this
    // exact root.
    return rootView;
  }

  @NonNull
  public static JobJobdetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.job_jobdetail_top, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: if parent is null and attachToParent is true, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailTopBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.blocksjsjob_degree;
      TikuTextView blocksjsjobDegree = rootView.findViewById(id);
      if (blocksjsjobDegree == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_degreerating;
      // If the view with this id is not a RatingBar, the implicit generic cast throws
      // ClassCastException rather than the missing-view error.
      RatingBar blocksjsjobDegreerating = rootView.findViewById(id);
      if (blocksjsjobDegreerating == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_label;
      TikuTextView blocksjsjobLabel = rootView.findViewById(id);
      if (blocksjsjobLabel == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_ll;
      LinearLayout blocksjsjobLl = rootView.findViewById(id);
      if (blocksjsjobLl == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_numsize;
      TikuTextView blocksjsjobNumsize = rootView.findViewById(id);
      if (blocksjsjobNumsize == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_status;
      TikuTextView blocksjsjobStatus = rootView.findViewById(id);
      if (blocksjsjobStatus == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_unitlabel;
      TikuTextView blocksjsjobUnitlabel = rootView.findViewById(id);
      if (blocksjsjobUnitlabel == null) {
        break missingId;
      }

      id = R.id.blocksjsjob_unitname;
      TikuTextView blocksjsjobUnitname = rootView.findViewById(id);
      if (blocksjsjobUnitname == null) {
        break missingId;
      }

      return new JobJobdetailTopBinding((LinearLayout) rootView, blocksjsjobDegree,
          blocksjsjobDegreerating, blocksjsjobLabel, blocksjsjobLl, blocksjsjobNumsize,
          blocksjsjobStatus, blocksjsjobUnitlabel, blocksjsjobUnitname);
    }
    // Runs only after a break. For example, if blocksjsjob_numsize is missing, the first four
    // lookups pass and the message ends with numsize's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
