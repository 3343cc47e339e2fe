/*
 * Binds the correct_intro_activity layout by keeping its root ConstraintLayout and four required
 * child views in final fields. Both inflate methods build the view tree and pass its root to bind,
 * and bind can also be called directly on a tree that already exists. bind looks up each child by
 * id and builds the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * A view binding for the {@link android.app.Activity activity} {@link
 * R.layout#correct_intro_activity} file.
 */
public final class CorrectIntroActivityBinding implements ViewBinding {
  /**
   * The root view that this binding represents.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the root by id; like each view field it is set once by the constructor and never
   * changes afterwards.
   */
  @NonNull
  public final TikuLineLayout llCorrectIntroBom;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvCorrectIntro;

  @NonNull
  public final TiKuWebView webCorrectIntro;

  public CorrectIntroActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuLineLayout llCorrectIntroBom, @NonNull NormalToolbar normalToolbar,
      @NonNull TikuTextView tvCorrectIntro, @NonNull TiKuWebView webCorrectIntro) {
    this.rootView = rootView;
    this.llCorrectIntroBom = llCorrectIntroBom;
    this.normalToolbar = normalToolbar;
    this.tvCorrectIntro = tvCorrectIntro;
    this.webCorrectIntro = webCorrectIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, which bind
    // needs, while the parent still supplies layout params; attaching happens below, so
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.correct_intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectIntroActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.llCorrectIntroBom;
      TikuLineLayout llCorrectIntroBom = rootView.findViewById(id);
      if (llCorrectIntroBom == null) {
        break missingId;
      }

      // This id and the next two come from cn.net.sylera.gpjiaoshi.syn.R, while the layout and the
      // first id come from this package's R.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.tvCorrectIntro;
      TikuTextView tvCorrectIntro = rootView.findViewById(id);
      if (tvCorrectIntro == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.webCorrectIntro;
      TiKuWebView webCorrectIntro = rootView.findViewById(id);
      if (webCorrectIntro == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CorrectIntroActivityBinding((ConstraintLayout) rootView, llCorrectIntroBom,
          normalToolbar, tvCorrectIntro, webCorrectIntro);
    }
    // id still holds the lookup that failed, so getResourceName turns it into the full entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
