/*
 * Binds the test_item layout, a ConstraintLayout root with a single TextView. It follows the same
 * inflate-then-bind path, which throws a NullPointerException naming btnText if that view is
 * absent.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

public final class TestItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnText;

  public TestItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnText) {
    this.rootView = rootView;
    this.btnText = btnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the item root, then adds it to parent
   * on request. With attachToParent true and a null parent, the addView call fails.
   */
  @NonNull
  public static TestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // A view with this id that is not a TextView fails the cast instead of reaching the null
      // check.
      id = R.id.btnText;
      TextView btnText = (TextView) rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      return new TestItemBinding((ConstraintLayout) rootView, btnText);
    }
    // There is only one lookup, so this line is reached only when btnText is missing and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
