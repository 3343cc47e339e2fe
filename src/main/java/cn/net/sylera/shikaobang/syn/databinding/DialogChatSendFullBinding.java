/*
 * Binds the dialog_chat_send_full layout, whose root is an InputMethodRelativeLayout, to five
 * typed child fields. A call to inflate builds the layout and forwards the root to bind, which
 * looks up each child by ID and throws on the first one absent before constructing the binding.
 * getRoot returns the root for use as the dialog's content.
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

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.InputMethodRelativeLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;

public final class DialogChatSendFullBinding implements ViewBinding {
  @NonNull
  public final InputMethodRelativeLayout rootView;

  @NonNull
  public final CheckBox checkQuestion;

  @NonNull
  public final TikuEditText etSendMessage;

  @NonNull
  public final ConstraintLayout llSendMessage;

  /**
   * Typed only as View, so bind accepts a view of any class carrying this ID.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewClick;

  public DialogChatSendFullBinding(@NonNull InputMethodRelativeLayout rootView,
      @NonNull CheckBox checkQuestion, @NonNull TikuEditText etSendMessage,
      @NonNull ConstraintLayout llSendMessage, @NonNull View viewBackground, @NonNull View viewClick) {
    this.rootView = rootView;
    this.checkQuestion = checkQuestion;
    this.etSendMessage = etSendMessage;
    this.llSendMessage = llSendMessage;
    this.viewBackground = viewBackground;
    this.viewClick = viewClick;
  }

  @NonNull
  @Override
  public InputMethodRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSendFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSendFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params, but attaching stays false so the inflated root rather
    // than the parent is returned; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_chat_send_full, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSendFullBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break the error message names the missing
    // view.
    int id;
    // A null lookup breaks past the return to the throw; only the first missing view in this order
    // is reported.
    missingId: {
      id = R.id.checkQuestion;
      CheckBox checkQuestion = (CheckBox) rootView.findViewById(id);
      if (checkQuestion == null) {
        break missingId;
      }

      id = R.id.etSendMessage;
      TikuEditText etSendMessage = (TikuEditText) rootView.findViewById(id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.llSendMessage;
      ConstraintLayout llSendMessage = (ConstraintLayout) rootView.findViewById(id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      // No cast is needed for a plain View, so this lookup can fail only by returning null.
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type fails with a
      // ClassCastException at this point.
      return new DialogChatSendFullBinding((InputMethodRelativeLayout) rootView, checkQuestion,
          etSendMessage, llSendMessage, viewBackground, viewClick);
    }
    // Turns the numeric ID into its package:type/entry resource name, so a missing viewClick is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
