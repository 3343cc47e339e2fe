/*
 * Gives typed access to the views of one address_item row. Control runs from inflate, which
 * expands the layout unattached and optionally adds it to the parent, to bind. bind finds seven
 * children by id in a fixed order and builds the binding only if every one exists. Otherwise it
 * stops at the first missing id and throws a NullPointerException naming that resource. The root
 * must be a ConstraintLayout, because bind casts it.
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
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * Immutable after construction; each field refers to a view inside the same root.
 */
public final class AddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuImageView ivAddressEdit;

  @NonNull
  public final TikuImageView ivChoose;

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

  public AddressItemBinding(@NonNull ConstraintLayout rootView, @NonNull TikuImageView ivAddressEdit,
      @NonNull TikuImageView ivChoose, @NonNull LinearLayout lledit, @NonNull TikuTextView tvAddressDefault,
      @NonNull TikuTextView tvAddressName, @NonNull TikuTextView tvAddressPhone,
      @NonNull TikuTextView tvAddressText) {
    this.rootView = rootView;
    this.ivAddressEdit = ivAddressEdit;
    this.ivChoose = ivChoose;
    this.lledit = lledit;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvAddressText = tvAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root and not the parent; attaching
    // happens only through the addView call below.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup breaks out, id still names the view that
    // failed, and the code after the block reports it.
    missingId: {
      id = R.id.ivAddressEdit;
      TikuImageView ivAddressEdit = rootView.findViewById(id);
      if (ivAddressEdit == null) {
        break missingId;
      }

      // Unlike the other ids in this method, ivChoose is resolved through
      // cn.net.sylera.gpjiaoshi.syn.R.
      id = cn.net.sylera.gpjiaoshi.syn.R.id.ivChoose;
      TikuImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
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

      // Reached only when all seven lookups succeeded; the cast to ConstraintLayout fails if the
      // layout root has another type.
      return new AddressItemBinding((ConstraintLayout) rootView, ivAddressEdit, ivChoose, lledit,
          tvAddressDefault, tvAddressName, tvAddressPhone, tvAddressText);
    }
    // getResourceName converts the failing numeric id into a package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
