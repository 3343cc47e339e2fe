/*
 * Gives typed access to the views of one address_switch_item row, whose root is a SwipeItemLayout
 * that holds the item content and a delete area. inflate expands the layout unattached, adds it to
 * the parent only when asked, and passes it to bind. bind finds nine children by id in a fixed
 * order, stops at the first missing one with a NullPointerException naming it, and otherwise casts
 * the root and builds the binding.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.address.widget.SwipeItemLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * Shares most view ids with the plain address row binding but adds clItem and llAddressDelete, so
 * the two bindings cannot be used interchangeably.
 */
public final class AddressSwitchItemBinding implements ViewBinding {
  /**
   * bind casts the incoming view to SwipeItemLayout, so this binding only fits a layout whose root
   * is that type.
   */
  @NonNull
  public final SwipeItemLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TikuImageView ivAddressEdit;

  @NonNull
  public final TikuImageView ivChoose;

  @NonNull
  public final LinearLayout llAddressDelete;

  @NonNull
  public final LinearLayout lledit;

  @NonNull
  public final TikuTextView tvAddressDefault;

  @NonNull
  public final TikuTextView tvAddressName;

  @NonNull
  public final TikuTextView tvAddressPhone;

  @NonNull
  public final TikuTextView tvAddressText;

  public AddressSwitchItemBinding(@NonNull SwipeItemLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull TikuImageView ivAddressEdit, @NonNull TikuImageView ivChoose,
      @NonNull LinearLayout llAddressDelete, @NonNull LinearLayout lledit,
      @NonNull TikuTextView tvAddressDefault, @NonNull TikuTextView tvAddressName,
      @NonNull TikuTextView tvAddressPhone, @NonNull TikuTextView tvAddressText) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivAddressEdit = ivAddressEdit;
    this.ivChoose = ivChoose;
    this.llAddressDelete = llAddressDelete;
    this.lledit = lledit;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressText = tvAddressText;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned object is the row root; a non-null
    // parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.address_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSwitchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding that view's id. If llAddressDelete were
    // absent, for example, the message would name it, and the later lookups would never run.
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivAddressEdit;
      TikuImageView ivAddressEdit = rootView.findViewById(id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      // This id is resolved through cn.net.sylera.gpjiaoshi.syn.R instead of the imported R class.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivChoose;
      TikuImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.llAddressDelete;
      LinearLayout llAddressDelete = rootView.findViewById(id);
      if (llAddressDelete == null) {
        break missingId;
      }

      id = R.id.lledit;
      LinearLayout lledit = rootView.findViewById(id);
      if (lledit == null) {
        break missingId;
      }

      id = R.id.tvAddressDefault;
      TikuTextView tvAddressDefault = rootView.findViewById(id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      TikuTextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressPhone;
      TikuTextView tvAddressPhone = rootView.findViewById(id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      id = R.id.tvAddressText;
      TikuTextView tvAddressText = rootView.findViewById(id);
      if (tvAddressText == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root of any other type than SwipeItemLayout
      // fails this cast.
      return new AddressSwitchItemBinding((SwipeItemLayout) rootView, clItem, ivAddressEdit,
          ivChoose, llAddressDelete, lledit, tvAddressDefault, tvAddressName, tvAddressPhone,
          tvAddressText);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
