/*
 * Collects the views of the course_video_live_chat_fragment layout into thirteen final fields. The
 * InputMethodRelativeLayout root fills two of them, rootView and chatInput, and the other eleven
 * are children that bind finds by id in a fixed nested order. bind returns the holder once all
 * eleven are found and otherwise throws a NullPointerException naming the first missing child.
 * Both inflate overloads inflate the layout and hand it to bind.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.InputMethodRelativeLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseVideoLiveChatFragmentBinding implements ViewBinding {
    @NonNull
    public final InputMethodRelativeLayout rootView;

    @NonNull
    public final TikuConstraintLayout bottom;

    @NonNull
    public final TikuImageView btnSend;

    /**
     * Not found by id: bind casts the root view itself into this field, so it is the same object
     * as rootView.
     */
    @NonNull
    public final InputMethodRelativeLayout chatInput;

    @NonNull
    public final CheckBox checkQuestion;

    @NonNull
    public final CheckBox checkTeacher;

    /**
     * Typed as TextView, so an EditText, which extends TextView, carrying this id also passes the
     * cast.
     */
    @NonNull
    public final TextView etChatContent;

    @NonNull
    public final Group groupGift;

    @NonNull
    public final TikuImageView ivGift;

    @NonNull
    public final LinearLayout llLookTeacher;

    @NonNull
    public final EmptyFragment rcChatList;

    @NonNull
    public final TextView tvCheckTeacher;

    @NonNull
    public final TikuView viewGift;

    public CourseVideoLiveChatFragmentBinding(@NonNull InputMethodRelativeLayout rootView, @NonNull TikuConstraintLayout bottom, @NonNull TikuImageView btnSend, @NonNull InputMethodRelativeLayout chatInput, @NonNull CheckBox checkQuestion, @NonNull CheckBox checkTeacher, @NonNull TextView etChatContent, @NonNull Group groupGift, @NonNull TikuImageView ivGift, @NonNull LinearLayout llLookTeacher, @NonNull EmptyFragment rcChatList, @NonNull TextView tvCheckTeacher, @NonNull TikuView viewGift) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.btnSend = btnSend;
        this.chatInput = chatInput;
        this.checkQuestion = checkQuestion;
        this.checkTeacher = checkTeacher;
        this.etChatContent = etChatContent;
        this.groupGift = groupGift;
        this.ivGift = ivGift;
        this.llLookTeacher = llLookTeacher;
        this.rcChatList = rcChatList;
        this.tvCheckTeacher = tvCheckTeacher;
        this.viewGift = viewGift;
    }

    /**
     * Order of work: bottom, btnSend, the cast of the root, then checkQuestion through viewGift.
     * Because the root cast comes third, a root that is not an InputMethodRelativeLayout throws
     * ClassCastException only after bottom and btnSend are found, and before any later child is
     * checked.
     */
    @NonNull
    public static CourseVideoLiveChatFragmentBinding bind(@NonNull View view) {
        TikuConstraintLayout bottom = (TikuConstraintLayout) view.findViewById(R.id.bottom);
        // Pre-set to btnSend's id, the value thrown when bottom is found but btnSend is not, since
        // that check has no else branch; all other failing branches overwrite it.
        int missingId = cn.net.sylera.gpjiaoshi.syn.R.id.btnSend;
        if (bottom != null) {
            TikuImageView btnSend = (TikuImageView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.btnSend);
            if (btnSend != null) {
                // The argument itself needs no lookup or null check, being the @NonNull parameter;
                // this cast is the only test it gets.
                InputMethodRelativeLayout chatInput = (InputMethodRelativeLayout) view;
                CheckBox checkQuestion = (CheckBox) view.findViewById(R.id.checkQuestion);
                if (checkQuestion != null) {
                    CheckBox checkTeacher = (CheckBox) view.findViewById(R.id.checkTeacher);
                    if (checkTeacher != null) {
                        TextView etChatContent = (TextView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.etChatContent);
                        if (etChatContent != null) {
                            Group groupGift = (Group) view.findViewById(R.id.groupGift);
                            if (groupGift != null) {
                                TikuImageView ivGift = (TikuImageView) view.findViewById(R.id.ivGift);
                                if (ivGift != null) {
                                    LinearLayout llLookTeacher = (LinearLayout) view.findViewById(R.id.llLookTeacher);
                                    if (llLookTeacher != null) {
                                        EmptyFragment rcChatList = (EmptyFragment) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.rcChatList);
                                        if (rcChatList != null) {
                                            TextView tvCheckTeacher = (TextView) view.findViewById(R.id.tvCheckTeacher);
                                            if (tvCheckTeacher != null) {
                                                TikuView viewGift = (TikuView) view.findViewById(R.id.viewGift);
                                                if (viewGift != null) {
                                                    // chatInput appears twice in the argument list,
                                                    // filling both rootView and the chatInput field.
                                                    return new CourseVideoLiveChatFragmentBinding(chatInput, bottom, btnSend, chatInput, checkQuestion, checkTeacher, etChatContent, groupGift, ivGift, llLookTeacher, rcChatList, tvCheckTeacher, viewGift);
                                                }
                                                // Reached only for a missing viewGift, since a found
                                                // one returned above.
                                                missingId = R.id.viewGift;
                                            } else {
                                                missingId = R.id.tvCheckTeacher;
                                            }
                                        } else {
                                            missingId = cn.net.sylera.gpjiaoshi.syn.R.id.rcChatList;
                                        }
                                    } else {
                                        missingId = R.id.llLookTeacher;
                                    }
                                } else {
                                    missingId = R.id.ivGift;
                                }
                            } else {
                                missingId = R.id.groupGift;
                            }
                        } else {
                            missingId = cn.net.sylera.gpjiaoshi.syn.R.id.etChatContent;
                        }
                    } else {
                        missingId = R.id.checkTeacher;
                    }
                } else {
                    missingId = R.id.checkQuestion;
                }
            }
        } else {
            // A missing bottom skips every later step, including the root cast.
            missingId = R.id.bottom;
        }
        // Example: with bottom, btnSend, checkQuestion and checkTeacher present but etChatContent
        // absent, the chain stops at that check and missingId takes etChatContent's id. The
        // message then ends with the package:type/name string that getResourceName gives for it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static CourseVideoLiveChatFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false and adds to viewGroup only when z is true; z true with a
     * null viewGroup throws at addView, and the add happens before bind checks the tree.
     */
    @NonNull
    public static CourseVideoLiveChatFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.course_video_live_chat_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same object as chatInput.
     */
    @Override
    @NonNull
    public InputMethodRelativeLayout getRoot() {
        return this.rootView;
    }
}
