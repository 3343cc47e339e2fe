/*
 * Binds the note_detail_list_activity layout: a NormalToolbar and a CommonRefreshRecyclerView
 * under a LinearLayout root. inflate creates the tree and passes the root to bind, which finds
 * both children by ID in order. A missing child makes bind throw a NullPointerException naming
 * that view, so a returned binding has both fields set.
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
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRefreshRecyclerView;

public final class NoteDetailListActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final CommonRefreshRecyclerView rvNoteList;

  /**
   * Assigns the views as passed, with no lookup or check against rootView.
   */
  public NoteDetailListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull NormalToolbar normalToolbar, @NonNull CommonRefreshRecyclerView rvNoteList) {
    this.rootView = rootView;
    this.normalToolbar = normalToolbar;
    this.rvNoteList = rvNoteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDetailListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDetailListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; the addView below is the only
    // attaching step and requires a non-null parent.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.note_detail_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDetailListActivityBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      // Reached only if the toolbar was found, so a break here means just the list view is
      // missing.
      id = R.id.rvNoteList;
      CommonRefreshRecyclerView rvNoteList = rootView.findViewById(id);
      if (rvNoteList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new NoteDetailListActivityBinding((LinearLayout) rootView, normalToolbar, rvNoteList);
    }
    // id is the ID last assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
