/*
 * Binds a small header layout: a LinearLayout root holding one text view and one TikuView, both
 * looked up by id in bind. Both inflate overloads delegate to bind, which throws a
 * NullPointerException naming the first absent id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobExamjoblistHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView jsedlistLabel;

  @NonNull
  public final TikuView jsedlistSline;

  public JobExamjoblistHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView jsedlistLabel, @NonNull TikuView jsedlistSline) {
    this.rootView = rootView;
    this.jsedlistLabel = jsedlistLabel;
    this.jsedlistSline = jsedlistSline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root has no layout params
   * from a container.
   */
  @NonNull
  public static JobExamjoblistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobExamjoblistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached below only when requested, and it
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.job_examjoblist_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobExamjoblistHeaderBinding bind(@NonNull View rootView) {
    // When the block is left early, id holds the first view that could not be found.
    int id;
    // jsedlist_label is checked before jsedlist_sline, so if both are absent the message names the
    // label.
    missingId: {
      id = R.id.jsedlist_label;
      TikuTextView jsedlistLabel = rootView.findViewById(id);
      if (jsedlistLabel == null) {
        break missingId;
      }

      id = R.id.jsedlist_sline;
      TikuView jsedlistSline = rootView.findViewById(id);
      if (jsedlistSline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new JobExamjoblistHeaderBinding((LinearLayout) rootView, jsedlistLabel, jsedlistSline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
