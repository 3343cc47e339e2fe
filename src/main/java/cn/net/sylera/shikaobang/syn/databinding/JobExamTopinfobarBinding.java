/*
 * Wraps one inflated layout whose root is a LinearLayout and keeps direct references to twelve of
 * its child views, so callers read fields instead of searching the tree each time. Both inflate
 * overloads lead into bind. bind looks up every child by id in a fixed order and builds the holder
 * only when all of them are found. A missing child stops the lookup at once and surfaces as a
 * NullPointerException naming that id. Every field is final and set once by the constructor, so an
 * instance stays tied to one view tree.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobExamTopinfobarBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned unchanged by getRoot; bind fills it by casting the view
   * it was given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuView jsexamLine;

  @NonNull
  public final TikuView jsexamLine2;

  @NonNull
  public final TikuView jsexamNotsignline;

  @NonNull
  public final TikuTextView jsexamSign;

  @NonNull
  public final TikuImageView jsexamSignicon;

  @NonNull
  public final EmptyFragment jsexamSignlist;

  @NonNull
  public final TikuLineLayout jsexamSignll;

  @NonNull
  public final TikuLineLayout jsexamSignllinar;

  @NonNull
  public final TikuTextView jsexamSignnum;

  @NonNull
  public final TikuTextView jsexamSignstatus;

  @NonNull
  public final TikuTextView jsexamToptime;

  @NonNull
  public final TikuTextView jsexamToptitle;

  /**
   * Only stores the references and performs no lookup or check, so nothing here confirms that the
   * views belong to the same tree; bind is the path that verifies them.
   */
  public JobExamTopinfobarBinding(@NonNull LinearLayout rootView, @NonNull TikuView jsexamLine,
      @NonNull TikuView jsexamLine2, @NonNull TikuView jsexamNotsignline,
      @NonNull TikuTextView jsexamSign, @NonNull TikuImageView jsexamSignicon,
      @NonNull EmptyFragment jsexamSignlist, @NonNull TikuLineLayout jsexamSignll,
      @NonNull TikuLineLayout jsexamSignllinar, @NonNull TikuTextView jsexamSignnum,
      @NonNull TikuTextView jsexamSignstatus, @NonNull TikuTextView jsexamToptime,
      @NonNull TikuTextView jsexamToptitle) {
    this.rootView = rootView;
    this.jsexamLine = jsexamLine;
    this.jsexamLine2 = jsexamLine2;
    this.jsexamNotsignline = jsexamNotsignline;
    this.jsexamSign = jsexamSign;
    this.jsexamSignicon = jsexamSignicon;
    this.jsexamSignlist = jsexamSignlist;
    this.jsexamSignll = jsexamSignll;
    this.jsexamSignllinar = jsexamSignllinar;
    this.jsexamSignnum = jsexamSignnum;
    this.jsexamSignstatus = jsexamSignstatus;
    this.jsexamToptime = jsexamToptime;
    this.jsexamToptitle = jsexamToptitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container.
   */
  @NonNull
  public static JobExamTopinfobarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobExamTopinfobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater derive layout params from the
    // parent but still return the inflated root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.job_exam_topinfobar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobExamTopinfobarBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that could not be found.
    int id;
    // Each step sets id before calling findViewById, so a break carries the id of the exact view
    // that was absent, and the first null wins. Example: if jsexam_signicon is absent, the first
    // four lookups succeed, id stays at jsexam_signicon, and the seven later ids are never
    // checked.
    missingId: {
      id = R.id.jsexam_line;
      TikuView jsexamLine = rootView.findViewById(id);
      if (jsexamLine == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_line2;
      TikuView jsexamLine2 = rootView.findViewById(id);
      if (jsexamLine2 == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_notsignline;
      TikuView jsexamNotsignline = rootView.findViewById(id);
      if (jsexamNotsignline == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_sign;
      TikuTextView jsexamSign = rootView.findViewById(id);
      if (jsexamSign == null) {
        break missingId;
      }

      id = R.id.jsexam_signicon;
      TikuImageView jsexamSignicon = rootView.findViewById(id);
      if (jsexamSignicon == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_signlist;
      EmptyFragment jsexamSignlist = rootView.findViewById(id);
      if (jsexamSignlist == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_signll;
      TikuLineLayout jsexamSignll = rootView.findViewById(id);
      if (jsexamSignll == null) {
        break missingId;
      }

      id = R.id.jsexam_signllinar;
      TikuLineLayout jsexamSignllinar = rootView.findViewById(id);
      if (jsexamSignllinar == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_signnum;
      TikuTextView jsexamSignnum = rootView.findViewById(id);
      if (jsexamSignnum == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_signstatus;
      TikuTextView jsexamSignstatus = rootView.findViewById(id);
      if (jsexamSignstatus == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_toptime;
      TikuTextView jsexamToptime = rootView.findViewById(id);
      if (jsexamToptime == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.jsexam_toptitle;
      TikuTextView jsexamToptitle = rootView.findViewById(id);
      if (jsexamToptitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the root passed in is not a LinearLayout.
      return new JobExamTopinfobarBinding((LinearLayout) rootView, jsexamLine, jsexamLine2,
          jsexamNotsignline, jsexamSign, jsexamSignicon, jsexamSignlist, jsexamSignll,
          jsexamSignllinar, jsexamSignnum, jsexamSignstatus, jsexamToptime, jsexamToptitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // a resource instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
