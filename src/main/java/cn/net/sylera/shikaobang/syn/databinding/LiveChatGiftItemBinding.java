/*
 * Binds a chat gift row: a LinearLayout root containing a TikuImageView, an inner LinearLayout and
 * a TikuTextView. bind looks them up in the order ivGift, llGift, tvMessage and throws a
 * NullPointerException naming the first one it cannot find. Whether it starts from inflate or from
 * an already inflated view, construction always goes through those checks.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class LiveChatGiftItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuImageView ivGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TikuTextView tvMessage;

  /**
   * Stores the views without checks; only bind guarantees that they are present.
   */
  public LiveChatGiftItemBinding(@NonNull LinearLayout rootView, @NonNull TikuImageView ivGift,
      @NonNull LinearLayout llGift, @NonNull TikuTextView tvMessage) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llGift = llGift;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the row layout params without attaching it; attachToParent
    // true then adds the row manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.live_chat_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is saved before the search, so if both llGift and tvMessage were
    // missing, the exception would report llGift because it is checked first.
    missingId: {
      id = R.id.ivGift;
      TikuImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.llGift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TikuTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new LiveChatGiftItemBinding((LinearLayout) rootView, ivGift, llGift, tvMessage);
    }
    // The resource name of the failed id makes the exception message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
