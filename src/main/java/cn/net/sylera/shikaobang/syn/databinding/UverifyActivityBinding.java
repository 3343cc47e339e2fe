/*
 * Binds the verification layout, whose root also serves as the cvll field, plus one TikuView
 * looked up by id. inflate builds the layout and passes its root to bind. bind returns an
 * instance, or throws naming loginView if that view is absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UverifyActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; changes made through either field affect the single root view.
   */
  @NonNull
  public final ConstraintLayout cvll;

  @NonNull
  public final TikuView loginView;

  /**
   * Expects cvll and rootView to be the same view, as bind supplies them.
   */
  public UverifyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvll, @NonNull TikuView loginView) {
    this.rootView = rootView;
    this.cvll = cvll;
    this.loginView = loginView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UverifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UverifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attachment happens below when
    // requested.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.uverify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UverifyActivityBinding bind(@NonNull View rootView) {
    // Assigned only at the loginView lookup, which is the one point that can break out of the
    // block.
    int id;
    missingId: {
      // The root layout doubles as the cvll view
      ConstraintLayout cvll = (ConstraintLayout) rootView;

      id = R.id.loginView;
      TikuView loginView = rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvll, so both casts depend on the
      // root being a ConstraintLayout.
      return new UverifyActivityBinding((ConstraintLayout) rootView, cvll, loginView);
    }
    // The only id that can reach this point is R.id.loginView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
