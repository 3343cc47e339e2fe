/*
 * Binds the job_jobdetail_hot layout: a LinearLayout root with four TikuTextView children and one
 * inner LinearLayout, each found once by ID in bind. The inflate overloads build the view tree and
 * pass it to bind. bind fails fast, naming the first view it cannot find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class JobJobdetailHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * blocksjsjobHeat through blocksjsjobHeat4 come from four separate IDs, looked up in order of
   * their numeric suffix. The first one missing is the one reported.
   */
  @NonNull
  public final TikuTextView blocksjsjobHeat;

  @NonNull
  public final TikuTextView blocksjsjobHeat2;

  @NonNull
  public final TikuTextView blocksjsjobHeat3;

  @NonNull
  public final TikuTextView blocksjsjobHeat4;

  /**
   * The LinearLayout at R.id.blocksjsjob_heatll. It is checked last, so its absence is reported
   * only when all four text views were found.
   */
  @NonNull
  public final LinearLayout blocksjsjobHeatll;

  public JobJobdetailHotBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView blocksjsjobHeat,
      @NonNull TikuTextView blocksjsjobHeat2, @NonNull TikuTextView blocksjsjobHeat3,
      @NonNull TikuTextView blocksjsjobHeat4, @NonNull LinearLayout blocksjsjobHeatll) {
    this.rootView = rootView;
    this.blocksjsjobHeat = blocksjsjobHeat;
    this.blocksjsjobHeat2 = blocksjsjobHeat2;
    this.blocksjsjobHeat3 = blocksjsjobHeat3;
    this.blocksjsjobHeat4 = blocksjsjobHeat4;
    this.blocksjsjobHeatll = blocksjsjobHeatll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobJobdetailHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_jobdetail_hot, parent, false);
    if (attachToParent) {
      // The inflater never attaches the view, so it is added to the parent only here. A null
      // parent with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailHotBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    int id;
    // Example: if blocksjsjob_heat and blocksjsjob_heat2 are present but blocksjsjob_heat3 is not,
    // id becomes R.id.blocksjsjob_heat3 and control jumps past the return to the throw.
    missingId: {
      TikuTextView blocksjsjobHeat = rootView.findViewById(R.id.blocksjsjob_heat);
      if (blocksjsjobHeat == null) {
        id = R.id.blocksjsjob_heat;
        break missingId;
      }
      TikuTextView blocksjsjobHeat2 = rootView.findViewById(R.id.blocksjsjob_heat2);
      if (blocksjsjobHeat2 == null) {
        id = R.id.blocksjsjob_heat2;
        break missingId;
      }
      TikuTextView blocksjsjobHeat3 = rootView.findViewById(R.id.blocksjsjob_heat3);
      if (blocksjsjobHeat3 == null) {
        id = R.id.blocksjsjob_heat3;
        break missingId;
      }
      TikuTextView blocksjsjobHeat4 = rootView.findViewById(R.id.blocksjsjob_heat4);
      if (blocksjsjobHeat4 == null) {
        id = R.id.blocksjsjob_heat4;
        break missingId;
      }
      LinearLayout blocksjsjobHeatll = rootView.findViewById(R.id.blocksjsjob_heatll);
      if (blocksjsjobHeatll == null) {
        id = R.id.blocksjsjob_heatll;
        break missingId;
      }
      // Built only when all five lookups succeed. The cast requires the inflated root to be a
      // LinearLayout.
      return new JobJobdetailHotBinding((LinearLayout) rootView, blocksjsjobHeat, blocksjsjobHeat2,
          blocksjsjobHeat3, blocksjsjobHeat4, blocksjsjobHeatll);
    }
    // Turns the recorded ID into its resource name, so the exception message names the missing
    // view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
