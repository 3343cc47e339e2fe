/*
 * Binds a list item layout with a LinearLayout root and ten child views: text views, a TikuView, a
 * RatingBar and two nested LinearLayouts. inflate builds the tree from the layout resource and
 * passes its root to bind, which finds each child by id in declaration order. The holder is built
 * only when all ten are present. The first missing one ends the search and is named in the thrown
 * NullPointerException.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobExamjoblistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView itemjsExamlabel;

  @NonNull
  public final TikuView itemjsExamline;

  @NonNull
  public final TikuTextView itemjsExampcodetext;

  @NonNull
  public final TikuTextView itemjsExampdegree;

  /**
   * A RatingBar from the platform widget set, unlike most other children here, which are Tiku
   * types.
   */
  @NonNull
  public final RatingBar itemjsExampdegreerating;

  @NonNull
  public final TikuTextView itemjsExampnumsize;

  @NonNull
  public final TikuTextView itemjsExampunitname;

  @NonNull
  public final LinearLayout itemjsPlinear;

  @NonNull
  public final LinearLayout itemjsSignlinear;

  @NonNull
  public final TikuTextView itemjsSignnumsize;

  /**
   * Stores each reference unchanged. Because the constructor is public, code can also assemble a
   * holder without bind and so skip the presence checks.
   */
  public JobExamjoblistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView itemjsExamlabel, @NonNull TikuView itemjsExamline,
      @NonNull TikuTextView itemjsExampcodetext, @NonNull TikuTextView itemjsExampdegree,
      @NonNull RatingBar itemjsExampdegreerating, @NonNull TikuTextView itemjsExampnumsize,
      @NonNull TikuTextView itemjsExampunitname, @NonNull LinearLayout itemjsPlinear,
      @NonNull LinearLayout itemjsSignlinear, @NonNull TikuTextView itemjsSignnumsize) {
    this.rootView = rootView;
    this.itemjsExamlabel = itemjsExamlabel;
    this.itemjsExamline = itemjsExamline;
    this.itemjsExampcodetext = itemjsExampcodetext;
    this.itemjsExampdegree = itemjsExampdegree;
    this.itemjsExampdegreerating = itemjsExampdegreerating;
    this.itemjsExampnumsize = itemjsExampnumsize;
    this.itemjsExampunitname = itemjsExampunitname;
    this.itemjsPlinear = itemjsPlinear;
    this.itemjsSignlinear = itemjsSignlinear;
    this.itemjsSignnumsize = itemjsSignnumsize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no layout params from a container.
   */
  @NonNull
  public static JobExamjoblistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobExamjoblistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params during inflation. The actual attach
    // happens below, so the inflated root is returned rather than the parent.
    View root = inflater.inflate(R.layout.job_examjoblist_item, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobExamjoblistItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that could not be found.
    int id;
    // Ten lookups run in order. Example: if itemjs_plinear is missing, seven views are found, id
    // stops at itemjs_plinear, and the last two ids are never tried.
    missingId: {
      id = R.id.itemjs_examlabel;
      TikuTextView itemjsExamlabel = rootView.findViewById(id);
      if (itemjsExamlabel == null) {
        break missingId;
      }

      id = R.id.itemjs_examline;
      TikuView itemjsExamline = rootView.findViewById(id);
      if (itemjsExamline == null) {
        break missingId;
      }

      id = R.id.itemjs_exampcodetext;
      TikuTextView itemjsExampcodetext = rootView.findViewById(id);
      if (itemjsExampcodetext == null) {
        break missingId;
      }

      id = R.id.itemjs_exampdegree;
      TikuTextView itemjsExampdegree = rootView.findViewById(id);
      if (itemjsExampdegree == null) {
        break missingId;
      }

      // The result of findViewById is assigned to the declared type. A view with this id that is
      // not a RatingBar therefore throws ClassCastException instead of reaching the null check.
      id = R.id.itemjs_exampdegreerating;
      RatingBar itemjsExampdegreerating = rootView.findViewById(id);
      if (itemjsExampdegreerating == null) {
        break missingId;
      }

      id = R.id.itemjs_exampnumsize;
      TikuTextView itemjsExampnumsize = rootView.findViewById(id);
      if (itemjsExampnumsize == null) {
        break missingId;
      }

      id = R.id.itemjs_exampunitname;
      TikuTextView itemjsExampunitname = rootView.findViewById(id);
      if (itemjsExampunitname == null) {
        break missingId;
      }

      id = R.id.itemjs_plinear;
      LinearLayout itemjsPlinear = rootView.findViewById(id);
      if (itemjsPlinear == null) {
        break missingId;
      }

      id = R.id.itemjs_signlinear;
      LinearLayout itemjsSignlinear = rootView.findViewById(id);
      if (itemjsSignlinear == null) {
        break missingId;
      }

      id = R.id.itemjs_signnumsize;
      TikuTextView itemjsSignnumsize = rootView.findViewById(id);
      if (itemjsSignnumsize == null) {
        break missingId;
      }

      // Reached only after every check passed. The root cast throws ClassCastException when the
      // given view is not a LinearLayout.
      return new JobExamjoblistItemBinding((LinearLayout) rootView, itemjsExamlabel, itemjsExamline,
          itemjsExampcodetext, itemjsExampdegree, itemjsExampdegreerating, itemjsExampnumsize,
          itemjsExampunitname, itemjsPlinear, itemjsSignlinear, itemjsSignnumsize);
    }
    // The resource name in the message identifies which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
