/*
 * Inflates or wraps the job_jobdetail_baokao layout and holds typed references to its LinearLayout
 * root and its one EmptyFragment child. Both inflate overloads end in bind, which looks the child
 * up by ID once. Callers can then read the field instead of repeating the lookup.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobJobdetailBaokaoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found at R.id.blocksjsjob_datalist during bind. It is never null on a constructed binding,
   * because bind throws rather than construct one without it.
   */
  @NonNull
  public final EmptyFragment blocksjsjobDatalist;

  public JobJobdetailBaokaoBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyFragment blocksjsjobDatalist) {
    this.rootView = rootView;
    this.blocksjsjobDatalist = blocksjsjobDatalist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobJobdetailBaokaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailBaokaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below.
    View root = inflater.inflate(R.layout.job_jobdetail_baokao, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailBaokaoBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    int id;
    missingId: {
      EmptyFragment blocksjsjobDatalist = rootView.findViewById(R.id.blocksjsjob_datalist);
      if (blocksjsjobDatalist == null) {
        id = R.id.blocksjsjob_datalist;
        break missingId;
      }
      // The cast requires the layout's root view to be a LinearLayout.
      return new JobJobdetailBaokaoBinding((LinearLayout) rootView, blocksjsjobDatalist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
