/*
 * Binds a list item layout whose root is a LinearLayout. It exposes four looked-up children, plus
 * the root a second time under another field name. bind finds the children by id one after another
 * and builds the holder only when all are present; otherwise it throws naming the first missing
 * id. The inflate overloads only create the tree and pass its root to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobExamnoticelistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView itemjsexamLabel;

  /**
   * Set in bind to the root view itself, so it is the same object as rootView rather than a child.
   */
  @NonNull
  public final LinearLayout itemjsexamLl;

  @NonNull
  public final TikuLineLayout itemjsexamLlbg;

  @NonNull
  public final TikuTextView itemjsexamTime;

  @NonNull
  public final TikuTextView itemjsexamToplabel;

  @NonNull
  public final LinearLayout itemjsexamTopllbg;

  public JobExamnoticelistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView itemjsexamLabel, @NonNull LinearLayout itemjsexamLl,
      @NonNull TikuLineLayout itemjsexamLlbg, @NonNull TikuTextView itemjsexamTime,
      @NonNull TikuTextView itemjsexamToplabel, @NonNull LinearLayout itemjsexamTopllbg) {
    this.rootView = rootView;
    this.itemjsexamLabel = itemjsexamLabel;
    this.itemjsexamLl = itemjsexamLl;
    this.itemjsexamLlbg = itemjsexamLlbg;
    this.itemjsexamTime = itemjsexamTime;
    this.itemjsexamToplabel = itemjsexamToplabel;
    this.itemjsexamTopllbg = itemjsexamTopllbg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobExamnoticelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobExamnoticelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens separately, so the inflated root is
    // returned.
    View root = inflater.inflate(R.layout.job_examnoticelist_item, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobExamnoticelistItemBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that could not be found.
    int id;
    missingId: {
      id = R.id.itemjsexam_label;
      TikuTextView itemjsexamLabel = rootView.findViewById(id);
      if (itemjsexamLabel == null) {
        break missingId;
      }

      // No lookup or null check is done for this field; it reuses rootView cast to LinearLayout. A
      // root of another type throws ClassCastException here, after the label was already found.
      LinearLayout itemjsexamLl = (LinearLayout) rootView;

      id = R.id.itemjsexam_llbg;
      TikuLineLayout itemjsexamLlbg = rootView.findViewById(id);
      if (itemjsexamLlbg == null) {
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

      // Last of the four lookups. If it is absent, the three earlier ones succeeded and the
      // message names itemjsexam_topllbg.
      id = R.id.itemjsexam_topllbg;
      LinearLayout itemjsexamTopllbg = rootView.findViewById(id);
      if (itemjsexamTopllbg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through itemjsexamLl.
      return new JobExamnoticelistItemBinding((LinearLayout) rootView, itemjsexamLabel, itemjsexamLl,
          itemjsexamLlbg, itemjsexamTime, itemjsexamToplabel, itemjsexamTopllbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
