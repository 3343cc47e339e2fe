/*
 * Binds the item_msg_product_viewholder layout to final fields: a LinearLayout root, three
 * TikuTextView children and one ImageView. inflate loads the layout and hands its root to bind.
 * bind finds the four children by id and builds the instance only when all are present; otherwise
 * it throws, naming the first id it could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class ItemMsgProductViewholderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TikuTextView title;

  @NonNull
  public final TikuTextView tvMsgItemProductSend;

  @NonNull
  public final TikuTextView tvMsgItemProductText;

  @NonNull
  public final ImageView ysfIvImage;

  /**
   * Assigns the five references without checking them. bind is what ensures each one is non-null
   * before this runs.
   */
  public ItemMsgProductViewholderBinding(@NonNull LinearLayout rootView,
      @NonNull TikuTextView title, @NonNull TikuTextView tvMsgItemProductSend,
      @NonNull TikuTextView tvMsgItemProductText, @NonNull ImageView ysfIvImage) {
    this.rootView = rootView;
    this.title = title;
    this.tvMsgItemProductSend = tvMsgItemProductSend;
    this.tvMsgItemProductText = tvMsgItemProductText;
    this.ysfIvImage = ysfIvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgProductViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root with addView when attachToParent is true, so a
   * non-null parent is needed in that case.
   */
  @NonNull
  public static ItemMsgProductViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_product_viewholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgProductViewholderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out with id still set to the missing child's id, skipping the
    // constructor call. For example, if title and both text views exist but ysfIvImage does not,
    // id is R.id.ysfIvImage.
    missingId: {
      id = R.id.title;
      TikuTextView title = (TikuTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_msg_item_product_send;
      TikuTextView tvMsgItemProductSend = (TikuTextView) rootView.findViewById(id);
      if (tvMsgItemProductSend == null) {
        break missingId;
      }

      id = R.id.tv_msg_item_product_text;
      TikuTextView tvMsgItemProductText = (TikuTextView) rootView.findViewById(id);
      if (tvMsgItemProductText == null) {
        break missingId;
      }

      id = R.id.ysfIvImage;
      ImageView ysfIvImage = (ImageView) rootView.findViewById(id);
      if (ysfIvImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ItemMsgProductViewholderBinding((LinearLayout) rootView, title,
          tvMsgItemProductSend, tvMsgItemProductText, ysfIvImage);
    }
    // Resolves the id into its resource name in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
