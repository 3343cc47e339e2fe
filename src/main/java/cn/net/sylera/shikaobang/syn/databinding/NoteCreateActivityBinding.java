/*
 * Binds the note_create_activity layout: an edit text, a NormalToolbar and a text view under a
 * LinearLayout root. inflate builds the tree and passes the root to bind, which looks up the three
 * children in order and constructs the binding only when all are found. A missing view ends the
 * lookup at once and is reported by its resource name.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class NoteCreateActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuEditText edNote;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvTextCount;

  /**
   * Stores the three views and the root unchanged; callers other than bind must make sure they
   * come from the same tree.
   */
  public NoteCreateActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TikuEditText edNote, @NonNull NormalToolbar normalToolbar,
      @NonNull TikuTextView tvTextCount) {
    this.rootView = rootView;
    this.edNote = edNote;
    this.normalToolbar = normalToolbar;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the LinearLayout root; a true attachToParent then
    // relies on a non-null parent for addView.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.note_create_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteCreateActivityBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run edNote, normalToolbar, tvTextCount, so if edNote and tvTextCount are both
      // absent the error names edNote.
      id = R.id.edNote;
      TikuEditText edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = R.id.tvTextCount;
      TikuTextView tvTextCount = rootView.findViewById(id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Built only after all three lookups return views; the cast requires the root to be a
      // LinearLayout.
      return new NoteCreateActivityBinding((LinearLayout) rootView, edNote, normalToolbar,
          tvTextCount);
    }
    // id holds the ID of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
