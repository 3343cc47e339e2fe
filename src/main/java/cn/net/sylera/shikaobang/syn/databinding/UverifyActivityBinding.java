package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * rootView and cvll always refer to the same ConstraintLayout instance.
 */
public final class UverifyActivityBinding implements c {
  @j0
  public final ConstraintLayout rootView;

  @j0
  public final ConstraintLayout cvll;

  @j0
  public final TikuView loginView;

  public UverifyActivityBinding(@j0 ConstraintLayout rootView,
      @j0 ConstraintLayout cvll, @j0 TikuView loginView) {
    this.rootView = rootView;
    this.cvll = cvll;
    this.loginView = loginView;
  }

  @Override
  @j0
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0
  public static UverifyActivityBinding inflate(@j0 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0
  public static UverifyActivityBinding inflate(@j0 LayoutInflater inflater,
      @k0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.uverify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * loginView is the only view looked up, so its id is the only one that can appear in the
   * exception.
   */
  @j0
  public static UverifyActivityBinding bind(@j0 View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the cvll view
      ConstraintLayout cvll = (ConstraintLayout) rootView;

      id = R.id.loginView;
      TikuView loginView = rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a ConstraintLayout.
      return new UverifyActivityBinding((ConstraintLayout) rootView, cvll, loginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
