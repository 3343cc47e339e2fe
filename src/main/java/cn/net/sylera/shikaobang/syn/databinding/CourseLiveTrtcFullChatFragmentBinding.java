/*
 * Maps the full-screen chat fragment layout onto typed fields: two CheckBoxes, a TikuTextView
 * message field, a LinearLayout, two nested ConstraintLayouts, an EmptyFragment chat list, a
 * TikuTextView label and a plain background View under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind resolves all nine children in declaration order and builds the
 * binding only when every one is found. Otherwise it throws, naming the first missing ID, so a
 * returned binding never holds a null field.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

public final class CourseLiveTrtcFullChatFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    
    @NonNull
    public final CheckBox checkQuestion;
    
    @NonNull
    public final CheckBox checkTeacher;
    
    @NonNull
    public final TikuTextView etSendMessage;
    
    @NonNull
    public final LinearLayout llLookTeacher;
    
    @NonNull
    public final ConstraintLayout llSendMessage;
    
    @NonNull
    public final ConstraintLayout lyChatGroup;
    
    @NonNull
    public final EmptyFragment rvChatList;
    
    @NonNull
    public final TikuTextView tvCheckTeacher;
    
    @NonNull
    public final View viewBackground;

    /**
     * Assigns fields in parameter order; bind passes views in the order it looked them up, so
     * adding a view means updating both lists together.
     */
    public CourseLiveTrtcFullChatFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkQuestion, @NonNull CheckBox checkTeacher, @NonNull TikuTextView etSendMessage, @NonNull LinearLayout llLookTeacher, @NonNull ConstraintLayout llSendMessage, @NonNull ConstraintLayout lyChatGroup, @NonNull EmptyFragment rvChatList, @NonNull TikuTextView tvCheckTeacher, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.checkQuestion = checkQuestion;
        this.checkTeacher = checkTeacher;
        this.etSendMessage = etSendMessage;
        this.llLookTeacher = llLookTeacher;
        this.llSendMessage = llSendMessage;
        this.lyChatGroup = lyChatGroup;
        this.rvChatList = rvChatList;
        this.tvCheckTeacher = tvCheckTeacher;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseLiveTrtcFullChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseLiveTrtcFullChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent for layout params only; attaching is done by hand below and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.course_live_trtc_full_chat_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseLiveTrtcFullChatFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so on a break it holds the ID that just failed;
        // e.g. if checkQuestion and checkTeacher are found but etSendMessage is not, the message
        // names etSendMessage.
        missingId: {
            id = R.id.checkQuestion;
            CheckBox checkQuestion = rootView.findViewById(R.id.checkQuestion);
            if (checkQuestion == null) {
                break missingId;
            }

            id = R.id.checkTeacher;
            CheckBox checkTeacher = rootView.findViewById(R.id.checkTeacher);
            if (checkTeacher == null) {
                break missingId;
            }

            id = R.id.etSendMessage;
            TikuTextView etSendMessage = rootView.findViewById(R.id.etSendMessage);
            if (etSendMessage == null) {
                break missingId;
            }

            // The field llLookTeacher is bound to the resource ID ll_look_teacher, so renaming
            // either one must keep this mapping in step.
            id = R.id.ll_look_teacher;
            LinearLayout llLookTeacher = rootView.findViewById(R.id.ll_look_teacher);
            if (llLookTeacher == null) {
                break missingId;
            }

            id = R.id.llSendMessage;
            ConstraintLayout llSendMessage = rootView.findViewById(R.id.llSendMessage);
            if (llSendMessage == null) {
                break missingId;
            }

            id = R.id.lyChatGroup;
            ConstraintLayout lyChatGroup = rootView.findViewById(R.id.lyChatGroup);
            if (lyChatGroup == null) {
                break missingId;
            }

            // rvChatList is typed as EmptyFragment, so the view with this ID in the layout must be
            // that widget type for the assignment to succeed.
            id = R.id.rvChatList;
            EmptyFragment rvChatList = rootView.findViewById(R.id.rvChatList);
            if (rvChatList == null) {
                break missingId;
            }

            id = R.id.tvCheckTeacher;
            TikuTextView tvCheckTeacher = rootView.findViewById(R.id.tvCheckTeacher);
            if (tvCheckTeacher == null) {
                break missingId;
            }

            // viewBackground is typed only as View, so any view type in the layout satisfies this
            // lookup.
            id = R.id.viewBackground;
            View viewBackground = rootView.findViewById(R.id.viewBackground);
            if (viewBackground == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new CourseLiveTrtcFullChatFragmentBinding((ConstraintLayout) rootView, checkQuestion, checkTeacher, etSendMessage, llLookTeacher, llSendMessage, lyChatGroup, rvChatList, tvCheckTeacher, viewBackground);
        }
        // Reached only through a break; getResourceName turns the failing numeric ID into a
        // readable package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
