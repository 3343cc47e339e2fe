/*
 * Wraps a chat-item layout whose root is a ConstraintLayout holding one message text view, so
 * callers get a typed reference instead of searching the tree each time. Both inflate overloads
 * build the view tree and hand it to bind, and bind can also be called alone on a tree that
 * already exists. bind either returns the holder or throws naming the id it could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object that can be used to bind to layout
 * <code>course_video_live_chat_item.xml</code>.
 */
public final class CourseVideoLiveChatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TikuTextView tvMessage;

  public CourseVideoLiveChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TikuTextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseVideoLiveChatItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseVideoLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params, and
    // attaching is left to the flag below. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.course_video_live_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseVideoLiveChatItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.tvMessage;
      TikuTextView tvMessage = (TikuTextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with another root type fails with
      // ClassCastException, not the missing-view error.
      return new CourseVideoLiveChatItemBinding((ConstraintLayout) rootView, tvMessage);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
