/*
 * Holds typed references to the fourteen views of the course_chat_full_screen_fragment layout: two
 * check boxes, text views, an image, layouts, the chat list view and two plain views. The inflate
 * overloads create the tree and pass it to bind. bind resolves thirteen children in order and
 * builds the holder only if every one is present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

/**
 * CourseChatFullScreenFragment的数据绑定类
 */
public final class CourseChatFullScreenFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, and filled by casting the view handed to bind, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkQuestion;

  @NonNull
  public final CheckBox checkTeacher;

  @NonNull
  public final TikuTextView etSendMessage;

  @NonNull
  public final ImageView ivTeacherVoice;

  @NonNull
  public final LinearLayout llLookTeacher;

  @NonNull
  public final ConstraintLayout llSendMessage;

  @NonNull
  public final ConstraintLayout lyChatGroup;

  /**
   * Declared as EmptyFragment, so the layout element with id rvChatList must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final EmptyFragment rvChatList;

  @NonNull
  public final ConstraintLayout teacherGroup;

  @NonNull
  public final TikuTextView tvCheckTeacher;

  @NonNull
  public final TikuTextView tvTeacherName;

  /**
   * Typed as plain View, so any element with this id satisfies bind regardless of its class.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final TikuView viewDivide;

  /**
   * Assigns the fourteen views as given, with no checks, so all validation happens in bind.
   */
  public CourseChatFullScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkQuestion, @NonNull CheckBox checkTeacher, @NonNull TikuTextView etSendMessage,
      @NonNull ImageView ivTeacherVoice, @NonNull LinearLayout llLookTeacher,
      @NonNull ConstraintLayout llSendMessage, @NonNull ConstraintLayout lyChatGroup,
      @NonNull EmptyFragment rvChatList, @NonNull ConstraintLayout teacherGroup,
      @NonNull TikuTextView tvCheckTeacher, @NonNull TikuTextView tvTeacherName, @NonNull View viewBackground,
      @NonNull TikuView viewDivide) {
    this.rootView = rootView;
    this.checkQuestion = checkQuestion;
    this.checkTeacher = checkTeacher;
    this.etSendMessage = etSendMessage;
    this.ivTeacherVoice = ivTeacherVoice;
    this.llLookTeacher = llLookTeacher;
    this.llSendMessage = llSendMessage;
    this.lyChatGroup = lyChatGroup;
    this.rvChatList = rvChatList;
    this.teacherGroup = teacherGroup;
    this.tvCheckTeacher = tvCheckTeacher;
    this.tvTeacherName = tvTeacherName;
    this.viewBackground = viewBackground;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseChatFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseChatFullScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater only uses the parent for layout params;
    // the root is added explicitly afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_chat_full_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseChatFullScreenFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so on an early exit id identifies the first
    // absent view; if etSendMessage is missing, id is R.id.etSendMessage and later views are never
    // looked up.
    missingId: {
      id = R.id.checkQuestion;
      // findViewById's generic result is cast at this assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      CheckBox checkQuestion = rootView.findViewById(id);
      if (checkQuestion == null) {
        break missingId;
      }

      id = R.id.checkTeacher;
      CheckBox checkTeacher = rootView.findViewById(id);
      if (checkTeacher == null) {
        break missingId;
      }

      id = R.id.etSendMessage;
      TikuTextView etSendMessage = rootView.findViewById(id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.ivTeacherVoice;
      ImageView ivTeacherVoice = rootView.findViewById(id);
      if (ivTeacherVoice == null) {
        break missingId;
      }

      // The resource id is ll_look_teacher, spelled differently from the llLookTeacher field it
      // fills.
      id = R.id.ll_look_teacher;
      LinearLayout llLookTeacher = rootView.findViewById(id);
      if (llLookTeacher == null) {
        break missingId;
      }

      id = R.id.llSendMessage;
      ConstraintLayout llSendMessage = rootView.findViewById(id);
      if (llSendMessage == null) {
        break missingId;
      }

      id = R.id.lyChatGroup;
      ConstraintLayout lyChatGroup = rootView.findViewById(id);
      if (lyChatGroup == null) {
        break missingId;
      }

      id = R.id.rvChatList;
      EmptyFragment rvChatList = rootView.findViewById(id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.teacherGroup;
      ConstraintLayout teacherGroup = rootView.findViewById(id);
      if (teacherGroup == null) {
        break missingId;
      }

      id = R.id.tvCheckTeacher;
      TikuTextView tvCheckTeacher = rootView.findViewById(id);
      if (tvCheckTeacher == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TikuTextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewDivide;
      TikuView viewDivide = rootView.findViewById(id);
      if (viewDivide == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return views; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new CourseChatFullScreenFragmentBinding((ConstraintLayout) rootView, checkQuestion,
          checkTeacher, etSendMessage, ivTeacherVoice, llLookTeacher, llSendMessage, lyChatGroup,
          rvChatList, teacherGroup, tvCheckTeacher, tvTeacherName, viewBackground, viewDivide);
    }
    // Builds the message from the full resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
