/*
 * Gives typed access to the views of the address_create_activity layout, so callers can reach them
 * without repeated lookups. The usual path runs through inflate, which expands the layout without
 * attaching it, adds the root to the parent only when asked, and hands it to bind. bind looks up
 * each child by id in a fixed order and passes the results to the constructor. It stops at the
 * first id it cannot find and throws a NullPointerException that names that resource. bind can
 * also be called directly on an already inflated view, but only if its root is a ConstraintLayout.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

/**
 * Every field is final and is set once by the constructor, so a binding always points at the one
 * view hierarchy it was built from.
 */
public final class AddressCreateActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout with a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAddDefault;

  @NonNull
  public final TikuEditText etAddCity;

  @NonNull
  public final TikuEditText etAddConsignee;

  @NonNull
  public final TikuEditText etAddDetailInfo;

  @NonNull
  public final TikuEditText etAddPhone;

  @NonNull
  public final TikuLineLayout llAddDefault;

  @NonNull
  public final TikuLineLayout llAddDetail;

  @NonNull
  public final NormalToolbar normalToolbar;

  @NonNull
  public final TikuTextView tvAddArea;

  @NonNull
  public final TikuTextView tvAddConsignee;

  @NonNull
  public final TikuTextView tvAddDetail;

  @NonNull
  public final TikuTextView tvAddPhone;

  @NonNull
  public final TikuTextView tvAddSave;

  public AddressCreateActivityBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAddDefault,
      @NonNull TikuEditText etAddCity, @NonNull TikuEditText etAddConsignee,
      @NonNull TikuEditText etAddDetailInfo, @NonNull TikuEditText etAddPhone,
      @NonNull TikuLineLayout llAddDefault, @NonNull TikuLineLayout llAddDetail,
      @NonNull NormalToolbar normalToolbar, @NonNull TikuTextView tvAddArea,
      @NonNull TikuTextView tvAddConsignee, @NonNull TikuTextView tvAddDetail, @NonNull TikuTextView tvAddPhone,
      @NonNull TikuTextView tvAddSave) {
    this.rootView = rootView;
    this.cbAddDefault = cbAddDefault;
    this.etAddCity = etAddCity;
    this.etAddConsignee = etAddConsignee;
    this.etAddDetailInfo = etAddDetailInfo;
    this.etAddPhone = etAddPhone;
    this.llAddDefault = llAddDefault;
    this.llAddDetail = llAddDetail;
    this.normalToolbar = normalToolbar;
    this.tvAddArea = tvAddArea;
    this.tvAddConsignee = tvAddConsignee;
    this.tvAddDetail = tvAddDetail;
    this.tvAddPhone = tvAddPhone;
    this.tvAddSave = tvAddSave;
  }

  /**
   * Returns the same root view that bind received, so the whole hierarchy can be handed to
   * whatever displays it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is left
   * unattached.
   */
  @NonNull
  public static AddressCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, while a non-null parent still supplies LayoutParams; attaching is done separately
    // below.
    View root = inflater.inflate(cn.net.sylera.shikaobang.syn.R.layout.address_create_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressCreateActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this labeled block on the first null, which skips the return and falls
    // through to the exception. For example, if etAddPhone is absent, id equals R.id.etAddPhone
    // when the break fires, and the message names that resource.
    missingId: {
      id = R.id.cbAddDefault;
      CheckBox cbAddDefault = rootView.findViewById(id);
      if (cbAddDefault == null) {
        break missingId;
      }

      id = R.id.etAddCity;
      TikuEditText etAddCity = rootView.findViewById(id);
      if (etAddCity == null) {
        break missingId;
      }

      id = R.id.etAddConsignee;
      TikuEditText etAddConsignee = rootView.findViewById(id);
      if (etAddConsignee == null) {
        break missingId;
      }

      id = R.id.etAddDetailInfo;
      TikuEditText etAddDetailInfo = rootView.findViewById(id);
      if (etAddDetailInfo == null) {
        break missingId;
      }

      id = R.id.etAddPhone;
      TikuEditText etAddPhone = rootView.findViewById(id);
      if (etAddPhone == null) {
        break missingId;
      }

      // This id and the tvAdd* ids below, except tvAddSave, come from the fully qualified R class
      // rather than the imported one.
      id = cn.net.sylera.shikaobang.syn.R.id.llAddDefault;
      TikuLineLayout llAddDefault = rootView.findViewById(id);
      if (llAddDefault == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.llAddDetail;
      TikuLineLayout llAddDetail = rootView.findViewById(id);
      if (llAddDetail == null) {
        break missingId;
      }

      id = R.id.normalToolbar;
      NormalToolbar normalToolbar = rootView.findViewById(id);
      if (normalToolbar == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvAddArea;
      TikuTextView tvAddArea = rootView.findViewById(id);
      if (tvAddArea == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvAddConsignee;
      TikuTextView tvAddConsignee = rootView.findViewById(id);
      if (tvAddConsignee == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvAddDetail;
      TikuTextView tvAddDetail = rootView.findViewById(id);
      if (tvAddDetail == null) {
        break missingId;
      }

      id = cn.net.sylera.shikaobang.syn.R.id.tvAddPhone;
      TikuTextView tvAddPhone = rootView.findViewById(id);
      if (tvAddPhone == null) {
        break missingId;
      }

      id = R.id.tvAddSave;
      TikuTextView tvAddSave = rootView.findViewById(id);
      if (tvAddSave == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned a view.
      return new AddressCreateActivityBinding((ConstraintLayout) rootView, cbAddDefault, etAddCity,
          etAddConsignee, etAddDetailInfo, etAddPhone, llAddDefault, llAddDetail, normalToolbar,
          tvAddArea, tvAddConsignee, tvAddDetail, tvAddPhone, tvAddSave);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
