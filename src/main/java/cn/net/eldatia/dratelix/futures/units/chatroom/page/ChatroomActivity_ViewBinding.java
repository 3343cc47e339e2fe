/*
 * Binds views and clicks for ChatroomActivity through ButterKnife. Every constructor chains to the
 * Context one, which binds nothing, and unbind has nothing to release.
 */
package cn.net.eldatia.dratelix.futures.units.chatroom.page;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

public class ChatroomActivity_ViewBinding implements Unbinder {

  @UiThread
  public ChatroomActivity_ViewBinding(ChatroomActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public ChatroomActivity_ViewBinding(ChatroomActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public ChatroomActivity_ViewBinding(ChatroomActivity target, Context context) {

  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
