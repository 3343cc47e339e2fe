/*
 * Wraps the nickname-editing layout, exposing its CleanableEditText, a text line and the toolbar
 * as typed fields. inflate builds the layout and passes the root to bind. bind looks up the three
 * children in order and either returns an instance or throws naming the first one missing.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.CleanableEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserProfileNicknameActivityBinding implements ViewBinding {
  /**
   * The layout's ConstraintLayout root, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CleanableEditText etNickName;

  @NonNull
  public final TikuTextView line;

  @NonNull
  public final NormalToolbar normalToolbar;

  /**
   * Stores the references unchecked; bind is where their presence is confirmed.
   */
  public UserProfileNicknameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CleanableEditText etNickName, @NonNull TikuTextView line,
      @NonNull NormalToolbar normalToolbar) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.line = line;
    this.normalToolbar = normalToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileNicknameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileNicknameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred, so the inflater returns the layout's own root even when
    // parent is given.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.user_profile_nickname_activity, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileNicknameActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception can name the view that failed.
    int id;
    missingId: {
      id = R.id.etNickName;
      CleanableEditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      // This id comes from the fully qualified R class; the other two come from the imported one.
      id = cn.net.sylera.shikaobang.syn.R.id.line;
      TikuTextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast requires a ConstraintLayout root.
      return new UserProfileNicknameActivityBinding((ConstraintLayout) rootView, etNickName, line,
          normalToolbar);
    }
    // For example, if only line is absent, id holds that class's R.id.line and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
