package com.tencent.liteav.demo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.liteav.demo.video.R;
import com.tencent.liteav.demo.video.view.TCInputMethodRelativeLayout;

import e.b.j0;
import e.b.k0;
import e.o0.c;

/**
 * 发送消息对话框
 */
public final class SuperplayerSendMessageDialogBinding implements c {
    /**
     * The root is the custom TCInputMethodRelativeLayout. bind casts to it, so the layout root
     * must be that class or a subclass.
     */
    @j0
    public final TCInputMethodRelativeLayout rootView;

    @j0
    public final CheckBox checkQuestion;

    @j0
    public final EditText etSendMessage;

    @j0
    public final ConstraintLayout llSendMessage;

    /**
     * This field is typed as plain View, so any element with this id satisfies the lookup.
     */
    @j0
    public final View viewBackground;

    public SuperplayerSendMessageDialogBinding(@j0 TCInputMethodRelativeLayout rootView,
            @j0 CheckBox checkQuestion,
            @j0 EditText etSendMessage,
            @j0 ConstraintLayout llSendMessage,
            @j0 View viewBackground) {
        this.rootView = rootView;
        this.checkQuestion = checkQuestion;
        this.etSendMessage = etSendMessage;
        this.llSendMessage = llSendMessage;
        this.viewBackground = viewBackground;
    }

    @Override
    @j0
    public TCInputMethodRelativeLayout getRoot() {
        return rootView;
    }

    @j0
    public static SuperplayerSendMessageDialogBinding inflate(@j0 LayoutInflater inflater) {
        // Without a parent, the root's layout params from the XML are not resolved.
        return inflate(inflater, null, false);
    }

    @j0
    public static SuperplayerSendMessageDialogBinding inflate(@j0 LayoutInflater inflater, @k0 ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build layout params. Attaching is done below when requested.
        View root = inflater.inflate(R.layout.superplayer_send_message_dialog, parent, false);
        // A null parent here makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0
    public static SuperplayerSendMessageDialogBinding bind(@j0 View rootView) {
        int id;
        // The id is stored before each lookup, so the message names the first view that is absent.
        missingId: {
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
            ConstraintLayout llSendMessage = rootView.findViewById(id);
            if (llSendMessage == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = rootView.findViewById(id);
            if (viewBackground == null) {
                break missingId;
            }

            // The cast runs only after all four children are found. A layout with any other root
            // class fails here with ClassCastException.
            return new SuperplayerSendMessageDialogBinding((TCInputMethodRelativeLayout) rootView, checkQuestion,
                    etSendMessage, llSendMessage, viewBackground);
        }
        // This line runs only after a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
