/*
 * Binds a send-message dialog layout whose root is a TCInputMethodRelativeLayout containing a
 * check box, an edit text, a ConstraintLayout and a background view. The inflate methods build the
 * tree and hand its root to bind. bind resolves the four children in order and stops at the first
 * one missing, reporting it by resource name. A finished binding exposes the root with its own
 * type, so callers need no cast to reach that class's methods.
 */
package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.demo.video.R;
import com.tencent.liteav.demo.video.view.TCInputMethodRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 发送消息对话框
 */
public final class SuperplayerSendMessageDialogBinding implements ViewBinding {
    /**
     * getRoot returns this narrower type, not View, so callers get it already typed.
     */
    @NonNull
    public final TCInputMethodRelativeLayout rootView;

    @NonNull
    public final CheckBox checkQuestion;

    @NonNull
    public final EditText etSendMessage;

    @NonNull
    public final ConstraintLayout llSendMessage;

    /**
     * Declared as plain View, so a widget of any class with this ID passes the lookup. Only its
     * presence is checked.
     */
    @NonNull
    public final View viewBackground;

    public SuperplayerSendMessageDialogBinding(@NonNull TCInputMethodRelativeLayout rootView,
            @NonNull CheckBox checkQuestion,
            @NonNull EditText etSendMessage,
            @NonNull ConstraintLayout llSendMessage,
            @NonNull View viewBackground) {
        this.rootView = rootView;
        this.checkQuestion = checkQuestion;
        this.etSendMessage = etSendMessage;
        this.llSendMessage = llSendMessage;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public TCInputMethodRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SuperplayerSendMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuperplayerSendMessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the dialog root that bind must cast.
        // The parent is used only for layout params.
        View root = inflater.inflate(R.layout.superplayer_send_message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SuperplayerSendMessageDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order of lookups: checkQuestion, etSendMessage, llSendMessage, viewBackground. A
            // break leaves id on the first absent one, so an edited layout missing both the check
            // box and the edit text reports only checkQuestion.
            id = R.id.checkQuestion;
            CheckBox checkQuestion = rootView.findViewById(id);
            if (checkQuestion == null) {
                break missingId;
            }

            id = R.id.etSendMessage;
            EditText etSendMessage = rootView.findViewById(id);
            if (etSendMessage == null) {
                break missingId;
            }

            id = R.id.llSendMessage;
            // Assigning to ConstraintLayout casts the found view. Another class under this ID
            // throws ClassCastException rather than breaking out.
            ConstraintLayout llSendMessage = rootView.findViewById(id);
            if (llSendMessage == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = rootView.findViewById(id);
            if (viewBackground == null) {
                break missingId;
            }

            // The cast to TCInputMethodRelativeLayout requires the layout's top element to be that
            // class. A plain RelativeLayout root throws ClassCastException here.
            return new SuperplayerSendMessageDialogBinding((TCInputMethodRelativeLayout) rootView, checkQuestion,
                    etSendMessage, llSendMessage, viewBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
