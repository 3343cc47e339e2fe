/*
 * Binds the dialog_chat_send_message layout to typed fields: four are found by ID, and rlInput is
 * the root itself. Both inflate overloads build the layout and hand the root to bind. bind stops
 * with an exception at the first missing child and otherwise constructs the binding, whose root
 * getRoot returns.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.InputMethodRelativeLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;

public final class DialogChatSendMessageBinding implements ViewBinding {
  @NonNull
  public final InputMethodRelativeLayout rootView;

  @NonNull
  public final CheckBox checkQuestion;

  @NonNull
  public final TikuEditText etChatContent;

  @NonNull
  public final TikuConstraintLayout llSendMessage;

  /**
   * When built through bind this is the root itself, the same object as rootView, rather than a
   * child found by ID.
   */
  @NonNull
  public final InputMethodRelativeLayout rlInput;

  @NonNull
  public final View viewClick;

  public DialogChatSendMessageBinding(@NonNull InputMethodRelativeLayout rootView,
      @NonNull CheckBox checkQuestion, @NonNull TikuEditText etChatContent,
      @NonNull TikuConstraintLayout llSendMessage, @NonNull InputMethodRelativeLayout rlInput,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.checkQuestion = checkQuestion;
    this.etChatContent = etChatContent;
    this.llSendMessage = llSendMessage;
    this.rlInput = rlInput;
    this.viewClick = viewClick;
  }

  @NonNull
  @Override
  public InputMethodRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is always deferred to the check below so the
    // inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.dialog_chat_send_message, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSendMessageBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error after a break can name the missing view.
    int id;
    // A null lookup breaks past the return to the throw; the first missing view in this order is
    // the only one reported.
    missingId: {
      id = R.id.checkQuestion;
      CheckBox checkQuestion = (CheckBox) rootView.findViewById(id);
      if (checkQuestion == null) {
        break missingId;
      }

      id = cn.net.sylera.gpjiaoshi.syn.R.id.etChatContent;
      TikuEditText etChatContent = (TikuEditText) rootView.findViewById(id);
      if (etChatContent == null) {
        break missingId;
      }

      id = R.id.llSendMessage;
      TikuConstraintLayout llSendMessage = (TikuConstraintLayout) rootView.findViewById(id);
      if (llSendMessage == null) {
        break missingId;
      }

      // Not looked up or null-checked: the root is cast directly, so a root of another type fails
      // here with a ClassCastException.
      InputMethodRelativeLayout rlInput = (InputMethodRelativeLayout) rootView;

      id = R.id.viewClick;
      // A plain View needs no cast, so any widget type with this ID is accepted.
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      return new DialogChatSendMessageBinding((InputMethodRelativeLayout) rootView, checkQuestion,
          etChatContent, llSendMessage, rlInput, viewClick);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
