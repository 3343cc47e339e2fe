package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * Binds job_jobdetail_list: a divider view and a list view under a LinearLayout root, both
 * required.
 */
public final class JobJobdetailListBinding implements c {
  @j0
  public final LinearLayout rootView;

  @j0
  public final TikuView blocksjsjobLine;

  @j0
  public final EmptyFragment blocksjsjobList;

  public JobJobdetailListBinding(@j0 LinearLayout rootView, @j0 TikuView blocksjsjobLine,
      @j0 EmptyFragment blocksjsjobList) {
    this.rootView = rootView;
    this.blocksjsjobLine = blocksjsjobLine;
    this.blocksjsjobList = blocksjsjobList;
  }

  @Override
  @j0
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0
  public static JobJobdetailListBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static JobJobdetailListBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root, not the parent.
    // Attaching is done once, below.
    View root = inflater.inflate(R.layout.job_jobdetail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0
  public static JobJobdetailListBinding bind(@j0 View rootView) {
    // Reports the first required view that is missing from the layout.
    int id;
    // The line view is checked before the list, so it is the one reported when both are absent.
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
      // Fails with ClassCastException if the layout root is not a LinearLayout.
      return new JobJobdetailListBinding((LinearLayout) rootView, blocksjsjobLine, blocksjsjobList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
