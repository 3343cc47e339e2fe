/*
 * Collects the views of the course_teacher_dialog layout, whose root is a LinearLayout, into one
 * holder of final fields so callers reach each child without their own lookups. Both inflate
 * overloads inflate that layout and pass the result to bind. Callers that already hold the
 * inflated tree can call bind directly. bind looks up the nine children in a fixed nested order
 * and either builds the holder or throws a NullPointerException that names the first child it
 * could not find.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Each field is assigned once in the constructor, which performs no checks itself; non-null
 * children are guaranteed only for instances built by bind.
 */
public final class CourseTeacherDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TikuTextView btnWeChatCopy;

    @NonNull
    public final TikuImageView ivClose;

    @NonNull
    public final TikuImageView ivTeacherPortrait;

    @NonNull
    public final TikuImageView ivTeacherWeChatHint;

    @NonNull
    public final TikuTextView tvTeacherHi;

    @NonNull
    public final TikuTextView tvTeacherHint;

    @NonNull
    public final TikuTextView tvTeacherWeChat;

    @NonNull
    public final TikuTextView tvTeacherWeChatHint;

    @NonNull
    public final TikuTextView viewCenter;

    public CourseTeacherDialogBinding(@NonNull LinearLayout rootView, @NonNull TikuTextView btnWeChatCopy, @NonNull TikuImageView ivClose, @NonNull TikuImageView ivTeacherPortrait, @NonNull TikuImageView ivTeacherWeChatHint, @NonNull TikuTextView tvTeacherHi, @NonNull TikuTextView tvTeacherHint, @NonNull TikuTextView tvTeacherWeChat, @NonNull TikuTextView tvTeacherWeChatHint, @NonNull TikuTextView viewCenter) {
        this.rootView = rootView;
        this.btnWeChatCopy = btnWeChatCopy;
        this.ivClose = ivClose;
        this.ivTeacherPortrait = ivTeacherPortrait;
        this.ivTeacherWeChatHint = ivTeacherWeChatHint;
        this.tvTeacherHi = tvTeacherHi;
        this.tvTeacherHint = tvTeacherHint;
        this.tvTeacherWeChat = tvTeacherWeChat;
        this.tvTeacherWeChatHint = tvTeacherWeChatHint;
        this.viewCenter = viewCenter;
    }

    /**
     * Each lookup runs only when every earlier one returned a view, so only one failure is
     * reported even if several children are absent. It is the first absent child in the order
     * btnWeChatCopy, ivClose, ivTeacherPortrait, ivTeacherWeChatHint, tvTeacherHi, tvTeacherHint,
     * tvTeacherWeChat, tvTeacherWeChatHint, viewCenter.
     */
    @NonNull
    public static CourseTeacherDialogBinding bind(@NonNull View view) {
        TikuTextView btnWeChatCopy = (TikuTextView) view.findViewById(R.id.btnWeChatCopy);
        // Pre-set to ivClose's id because the ivClose check has no else branch: if btnWeChatCopy
        // is found but ivClose is not, control falls through to the throw with this value still
        // set. Every other failing branch overwrites it.
        int missingId = cn.net.sylera.gpjiaoshi.syn.R.id.ivClose;
        if (btnWeChatCopy != null) {
            TikuImageView ivClose = (TikuImageView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.ivClose);
            if (ivClose != null) {
                TikuImageView ivTeacherPortrait = (TikuImageView) view.findViewById(R.id.ivTeacherPortrait);
                if (ivTeacherPortrait != null) {
                    TikuImageView ivTeacherWeChatHint = (TikuImageView) view.findViewById(R.id.ivTeacherWeChatHint);
                    if (ivTeacherWeChatHint != null) {
                        TikuTextView tvTeacherHi = (TikuTextView) view.findViewById(R.id.tvTeacherHi);
                        if (tvTeacherHi != null) {
                            TikuTextView tvTeacherHint = (TikuTextView) view.findViewById(R.id.tvTeacherHint);
                            if (tvTeacherHint != null) {
                                TikuTextView tvTeacherWeChat = (TikuTextView) view.findViewById(R.id.tvTeacherWeChat);
                                if (tvTeacherWeChat != null) {
                                    TikuTextView tvTeacherWeChatHint = (TikuTextView) view.findViewById(R.id.tvTeacherWeChatHint);
                                    if (tvTeacherWeChatHint != null) {
                                        TikuTextView viewCenter = (TikuTextView) view.findViewById(R.id.viewCenter);
                                        if (viewCenter != null) {
                                            // findViewById searches the whole subtree, so the
                                            // children may sit at any depth; the cast of the root
                                            // to LinearLayout throws ClassCastException if the
                                            // layout's root is another type.
                                            return new CourseTeacherDialogBinding((LinearLayout) view, btnWeChatCopy, ivClose, ivTeacherPortrait, ivTeacherWeChatHint, tvTeacherHi, tvTeacherHint, tvTeacherWeChat, tvTeacherWeChatHint, viewCenter);
                                        }
                                        // Reached only when viewCenter is null, since a found
                                        // viewCenter returned above.
                                        missingId = R.id.viewCenter;
                                    } else {
                                        missingId = R.id.tvTeacherWeChatHint;
                                    }
                                } else {
                                    missingId = R.id.tvTeacherWeChat;
                                }
                            } else {
                                missingId = R.id.tvTeacherHint;
                            }
                        } else {
                            missingId = R.id.tvTeacherHi;
                        }
                    } else {
                        missingId = R.id.ivTeacherWeChatHint;
                    }
                } else {
                    missingId = R.id.ivTeacherPortrait;
                }
            }
        } else {
            missingId = R.id.btnWeChatCopy;
        }
        // Example: if tvTeacherHint is absent, the chain stops there and missingId holds its id.
        // The message is then the fixed prefix followed by the package:type/name string that
        // getResourceName gives for that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static CourseTeacherDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so viewGroup only supplies layout
     * parameters. Attaching happens through addView, and only when z is true, which requires a
     * non-null viewGroup. The view is added before bind runs, so a bind failure leaves it in the
     * parent.
     */
    @NonNull
    public static CourseTeacherDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.course_teacher_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
