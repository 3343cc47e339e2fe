/*
 * Binds a small prompt layout whose root is a LinearLayout holding a TikuLineLayout and a text
 * view. Both inflate overloads build R.layout.job_jobdetail_prompt and pass the root to bind. bind
 * looks up the two children and constructs the binding only when both exist.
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

public final class JobJobdetailPromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuLineLayout itemjsjobtypeStatelinear;

  @NonNull
  public final TikuTextView itemjsjobtypeStatetext;

  public JobJobdetailPromptBinding(@NonNull LinearLayout rootView,
      @NonNull TikuLineLayout itemjsjobtypeStatelinear, @NonNull TikuTextView itemjsjobtypeStatetext) {
    this.rootView = rootView;
    this.itemjsjobtypeStatelinear = itemjsjobtypeStatelinear;
    this.itemjsjobtypeStatetext = itemjsjobtypeStatetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobJobdetailPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobJobdetailPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.job_jobdetail_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobJobdetailPromptBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one ends the block and is reported by id.
    int id;
    missingId: {
      id = R.id.itemjsjobtype_statelinear;
      // The layout child is looked up first. If it is missing, the text view is never searched, so
      // its id is not the one reported even if it is also absent.
      TikuLineLayout itemjsjobtypeStatelinear = rootView.findViewById(id);
      if (itemjsjobtypeStatelinear == null) {
        break missingId;
      }

      id = R.id.itemjsjobtype_statetext;
      TikuTextView itemjsjobtypeStatetext = rootView.findViewById(id);
      if (itemjsjobtypeStatetext == null) {
        break missingId;
      }

      // Returning here skips the throw below. The cast requires the layout's top view to be a
      // LinearLayout.
      return new JobJobdetailPromptBinding((LinearLayout) rootView, itemjsjobtypeStatelinear,
          itemjsjobtypeStatetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
