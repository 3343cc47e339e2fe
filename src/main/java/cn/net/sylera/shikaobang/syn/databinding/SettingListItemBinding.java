/*
 * Binds the setting_list_item layout, a TikuConstraintLayout root holding one TikuImageView and
 * one TikuTextView. inflate builds the tree, adds it to parent only on request and then calls
 * bind. bind looks up the icon first and the text second. It returns a binding when both exist,
 * and otherwise throws with the resource name of the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

public final class SettingListItemBinding implements ViewBinding {
  @NonNull
  public final TikuConstraintLayout rootView;

  @NonNull
  public final TikuImageView itemsettingFirsticon;

  @NonNull
  public final TikuTextView itemsettingFirsttext;

  public SettingListItemBinding(@NonNull TikuConstraintLayout rootView,
      @NonNull TikuImageView itemsettingFirsticon, @NonNull TikuTextView itemsettingFirsttext) {
    this.rootView = rootView;
    this.itemsettingFirsticon = itemsettingFirsticon;
    this.itemsettingFirsttext = itemsettingFirsttext;
  }

  @Override
  @NonNull
  public TikuConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so parent only lends layout params. addView below
    // attaches the view when the caller asks for it.
    View root = inflater.inflate(R.layout.setting_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingListItemBinding bind(@NonNull View rootView) {
    // id carries the id of the failed lookup out of the labeled block and into the error message.
    int id;
    missingId: {
      // The snake_case resource names itemsetting_firsticon and itemsetting_firsttext map to the
      // camelCase fields itemsettingFirsticon and itemsettingFirsttext.
      id = R.id.itemsetting_firsticon;
      TikuImageView itemsettingFirsticon = rootView.findViewById(id);
      if (itemsettingFirsticon == null) {
        break missingId;
      }

      id = R.id.itemsetting_firsttext;
      TikuTextView itemsettingFirsttext = rootView.findViewById(id);
      if (itemsettingFirsttext == null) {
        break missingId;
      }

      // The cast requires the root to be a TikuConstraintLayout, or it throws ClassCastException.
      return new SettingListItemBinding((TikuConstraintLayout) rootView, itemsettingFirsticon,
          itemsettingFirsttext);
    }
    // The name is resolved from the root's Resources and appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
