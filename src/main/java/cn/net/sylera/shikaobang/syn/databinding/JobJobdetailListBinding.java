/*
 * Binds the job_jobdetail_list layout, giving typed access to a TikuView and an EmptyFragment
 * under a LinearLayout root. inflate creates the tree and bind resolves both children, throwing if
 * either one is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobJobdetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found at R.id.blocksjsjob_line. It is checked before the list, so if both views are missing,
   * only this ID appears in the error.
   */
  @NonNull
  public final TikuView blocksjsjobLine;

  /**
   * Must be an EmptyFragment, or a subclass of it, at R.id.blocksjsjob_list. The generic
   * findViewById assignment fails with a ClassCastException otherwise.
   */
  @NonNull
  public final EmptyFragment blocksjsjobList;

  public JobJobdetailListBinding(@NonNull LinearLayout rootView, @NonNull TikuView blocksjsjobLine,
      @NonNull EmptyFragment blocksjsjobList) {
    this.rootView = rootView;
    this.blocksjsjobLine = blocksjsjobLine;
    this.blocksjsjobList = blocksjsjobList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobJobdetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_jobdetail_list, parent, false);
    // With attachToParent true, the parent must be non-null. The inflater itself is always told
    // not to attach, so the view is added exactly once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailListBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    int id;
    missingId: {
      TikuView blocksjsjobLine = rootView.findViewById(R.id.blocksjsjob_line);
      if (blocksjsjobLine == null) {
        id = R.id.blocksjsjob_line;
        break missingId;
      }
      EmptyFragment blocksjsjobList = rootView.findViewById(R.id.blocksjsjob_list);
      if (blocksjsjobList == null) {
        id = R.id.blocksjsjob_list;
        break missingId;
      }
      // Reached only when both lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new JobJobdetailListBinding((LinearLayout) rootView, blocksjsjobLine, blocksjsjobList);
    }
    // The recorded ID is turned into its resource name before throwing, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
