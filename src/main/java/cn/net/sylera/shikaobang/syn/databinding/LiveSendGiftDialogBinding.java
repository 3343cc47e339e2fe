/*
 * Binds the layout inflated from live_send_gift_dialog to a holder for its root and its single
 * RecyclerView. inflate builds the view tree and passes the root to bind. bind requires the list
 * view to exist and the root to be a ConstraintLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;

/**
 * 送礼
 */
public final class LiveSendGiftDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGiftList;

  public LiveSendGiftDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGiftList) {
    this.rootView = rootView;
    this.rvGiftList = rvGiftList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSendGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, and the parent only
    // supplies layout params. Attaching is done by hand, so a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.live_send_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSendGiftDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, so the constructor is skipped. The
    // exception below then names the absent ID.
    missingId: {
      id = R.id.rvGiftList;
      RecyclerView rvGiftList = (RecyclerView) rootView.findViewById(id);
      if (rvGiftList == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException,
      // even though the list was found.
      return new LiveSendGiftDialogBinding((ConstraintLayout) rootView, rvGiftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
