/*
 * Wraps a gift item whose ConstraintLayout root holds one TikuImageView, ivGift; both inflate
 * overloads go through bind, which throws a NullPointerException naming the id if that image view
 * is absent.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;

public final class LiveGiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivGift;

  public LiveGiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuImageView ivGift) {
    this.rootView = rootView;
    this.ivGift = ivGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGiftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachToParent true adds the item
    // manually and so needs a non-null parent.
    View root = inflater.inflate(R.layout.live_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id name is used in the chat gift row, but each bind searches only within its own
      // root view.
      id = R.id.ivGift;
      TikuImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a layout with another root type throws
      // ClassCastException.
      return new LiveGiftItemBinding((ConstraintLayout) rootView, ivGift);
    }
    // getResourceName converts the saved id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
