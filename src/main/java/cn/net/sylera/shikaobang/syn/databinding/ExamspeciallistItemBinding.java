/*
 * Holds typed references to the views of the examspeciallist_item layout so callers can reach them
 * without repeating lookups. The inflate overloads build the view tree and hand it to bind. bind
 * finds each of twelve child views by id under the root, then passes them, with the root cast to
 * TikuLineLayout, into the constructor. The binding is built only when every lookup succeeds. The
 * first id that resolves to no view ends the chain and is reported by resource name in a
 * NullPointerException.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

/**
 * Every field can be marked non-null because bind calls the constructor only after each lookup has
 * returned a view.
 */
public final class ExamspeciallistItemBinding implements ViewBinding {
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final TikuView itemexamlistLine;

  @NonNull
  public final TikuTextView itemjsexamFootlabel;

  @NonNull
  public final TikuTextView itemjsexamLabel;

  @NonNull
  public final TikuLineLayout itemjsexamLlbg;

  @NonNull
  public final TikuTextView itemjsexamPnum;

  @NonNull
  public final TikuTextView itemjsexamStatus;

  @NonNull
  public final TikuTextView itemjsexamTime;

  @NonNull
  public final TikuTextView itemjsexamToplabel;

  @NonNull
  public final TikuView llitemjsexamLeftline;

  @NonNull
  public final TikuView llitemjsexamRightline;

  @NonNull
  public final TikuLineLayout llitemjsexamToparea;

  @NonNull
  public final TikuLineLayout llitemjsexamTopbg;

  /**
   * Only stores references and does no lookup or check, so a caller other than bind has to supply
   * views from one tree itself.
   */
  public ExamspeciallistItemBinding(@NonNull TikuLineLayout rootView, @NonNull TikuView itemexamlistLine,
      @NonNull TikuTextView itemjsexamFootlabel, @NonNull TikuTextView itemjsexamLabel,
      @NonNull TikuLineLayout itemjsexamLlbg, @NonNull TikuTextView itemjsexamPnum,
      @NonNull TikuTextView itemjsexamStatus, @NonNull TikuTextView itemjsexamTime,
      @NonNull TikuTextView itemjsexamToplabel, @NonNull TikuView llitemjsexamLeftline,
      @NonNull TikuView llitemjsexamRightline, @NonNull TikuLineLayout llitemjsexamToparea,
      @NonNull TikuLineLayout llitemjsexamTopbg) {
    this.rootView = rootView;
    this.itemexamlistLine = itemexamlistLine;
    this.itemjsexamFootlabel = itemjsexamFootlabel;
    this.itemjsexamLabel = itemjsexamLabel;
    this.itemjsexamLlbg = itemjsexamLlbg;
    this.itemjsexamPnum = itemjsexamPnum;
    this.itemjsexamStatus = itemjsexamStatus;
    this.itemjsexamTime = itemjsexamTime;
    this.itemjsexamToplabel = itemjsexamToplabel;
    this.llitemjsexamLeftline = llitemjsexamLeftline;
    this.llitemjsexamRightline = llitemjsexamRightline;
    this.llitemjsexamToparea = llitemjsexamToparea;
    this.llitemjsexamTopbg = llitemjsexamTopbg;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamspeciallistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's own layout attributes get no parent to turn them
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamspeciallistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root and not the
    // parent; a given parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.examspeciallist_item, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added after inflation and
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamspeciallistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls to the error path with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.itemexamlist_line;
      TikuView itemexamlistLine = rootView.findViewById(id);
      if (itemexamlistLine == null) {
        break missingId;
      }

      id = R.id.itemjsexam_footlabel;
      TikuTextView itemjsexamFootlabel = rootView.findViewById(id);
      if (itemjsexamFootlabel == null) {
        break missingId;
      }

      id = R.id.itemjsexam_label;
      TikuTextView itemjsexamLabel = rootView.findViewById(id);
      if (itemjsexamLabel == null) {
        break missingId;
      }

      id = R.id.itemjsexam_llbg;
      TikuLineLayout itemjsexamLlbg = rootView.findViewById(id);
      if (itemjsexamLlbg == null) {
        break missingId;
      }

      id = R.id.itemjsexam_pnum;
      TikuTextView itemjsexamPnum = rootView.findViewById(id);
      if (itemjsexamPnum == null) {
        break missingId;
      }

      id = R.id.itemjsexam_status;
      TikuTextView itemjsexamStatus = rootView.findViewById(id);
      if (itemjsexamStatus == null) {
        break missingId;
      }

      id = R.id.itemjsexam_time;
      TikuTextView itemjsexamTime = rootView.findViewById(id);
      if (itemjsexamTime == null) {
        break missingId;
      }

      id = R.id.itemjsexam_toplabel;
      TikuTextView itemjsexamToplabel = rootView.findViewById(id);
      if (itemjsexamToplabel == null) {
        break missingId;
      }

      id = R.id.llitemjsexam_leftline;
      TikuView llitemjsexamLeftline = rootView.findViewById(id);
      if (llitemjsexamLeftline == null) {
        break missingId;
      }

      id = R.id.llitemjsexam_rightline;
      TikuView llitemjsexamRightline = rootView.findViewById(id);
      if (llitemjsexamRightline == null) {
        break missingId;
      }

      id = R.id.llitemjsexam_toparea;
      TikuLineLayout llitemjsexamToparea = rootView.findViewById(id);
      if (llitemjsexamToparea == null) {
        break missingId;
      }

      id = R.id.llitemjsexam_topbg;
      TikuLineLayout llitemjsexamTopbg = rootView.findViewById(id);
      if (llitemjsexamTopbg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast needs the layout root to be a
      // TikuLineLayout, or a ClassCastException is thrown here.
      return new ExamspeciallistItemBinding((TikuLineLayout) rootView, itemexamlistLine,
          itemjsexamFootlabel, itemjsexamLabel, itemjsexamLlbg, itemjsexamPnum, itemjsexamStatus,
          itemjsexamTime, itemjsexamToplabel, llitemjsexamLeftline, llitemjsexamRightline,
          llitemjsexamToparea, llitemjsexamTopbg);
    }
    // getResourceName turns the integer id into package:type/entry form, so a missing
    // itemjsexam_time view gives a message ending in id/itemjsexam_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
