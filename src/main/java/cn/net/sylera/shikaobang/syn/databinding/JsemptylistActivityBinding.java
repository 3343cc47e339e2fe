/*
 * Binds the three views of the jsemptylist_activity layout, a button text, an image and a message
 * text, to final fields under a TikuLineLayout root. The inflate methods build the tree and pass
 * it to bind. bind looks up the three ids in order and throws, naming the first one that is
 * missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class JsemptylistActivityBinding implements ViewBinding {
  @NonNull
  public final TikuLineLayout rootView;

  @NonNull
  public final TikuTextView btnJsEmpty;

  @NonNull
  public final TikuImageView ivJsEmpty;

  @NonNull
  public final TikuTextView tvJsEmpty;

  /**
   * Stores the references without checks; bind is where their presence is verified.
   */
  public JsemptylistActivityBinding(@NonNull TikuLineLayout rootView, @NonNull TikuTextView btnJsEmpty,
      @NonNull TikuImageView ivJsEmpty, @NonNull TikuTextView tvJsEmpty) {
    this.rootView = rootView;
    this.btnJsEmpty = btnJsEmpty;
    this.ivJsEmpty = ivJsEmpty;
    this.tvJsEmpty = tvJsEmpty;
  }

  @Override
  @NonNull
  public TikuLineLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JsemptylistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, and the caller must add it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JsemptylistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater build matching layout params,
    // while the attaching happens in the step below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.jsemptylist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JsemptylistActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnJsEmpty's id comes from the imported shikaobang R, while the next two ids come from the
      // fully qualified gpjiaoshi R class.
      id = R.id.btnJsEmpty;
      TikuTextView btnJsEmpty = rootView.findViewById(id);
      if (btnJsEmpty == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivJsEmpty;
      TikuImageView ivJsEmpty = rootView.findViewById(id);
      if (ivJsEmpty == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvJsEmpty;
      TikuTextView tvJsEmpty = rootView.findViewById(id);
      if (tvJsEmpty == null) {
        break missingId;
      }

      // A root that is not a TikuLineLayout throws ClassCastException, and only once all three
      // lookups have passed.
      return new JsemptylistActivityBinding((TikuLineLayout) rootView, btnJsEmpty, ivJsEmpty,
          tvJsEmpty);
    }
    // For example, if btnJsEmpty and ivJsEmpty are found but tvJsEmpty is not, id holds
    // tvJsEmpty's id, and its resource name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
