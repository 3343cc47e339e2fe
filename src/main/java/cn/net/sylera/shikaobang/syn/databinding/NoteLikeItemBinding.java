/*
 * Gives typed access to the views of the note_like_item layout, so callers do not repeat id
 * lookups. Either inflate creates the layout and passes the new root to bind, or a caller passes
 * an existing root straight to bind. bind searches that root for twelve views in a fixed order and
 * stops at the first one that is missing. A finished binding never changes, because all thirteen
 * fields are final and only the constructor sets them.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class NoteLikeItemBinding implements ViewBinding {
    /**
     * The root that was passed to bind, cast to ConstraintLayout. getRoot returns it so the caller
     * can attach or display the whole item.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuView bgTeacherReply;

    @NonNull
    public final TikuView btnNoteLike;

    /**
     * A ConstraintLayout Group applies visibility or elevation changes to every view it references
     * in the layout. The views it references can therefore be shown or hidden with one call.
     */
    @NonNull
    public final Group groupTeacherReply;

    @NonNull
    public final TikuImageView ivNoteLike;

    @NonNull
    public final TikuImageView ivTeacherIcon;

    @NonNull
    public final TikuImageView ivUserPortrait;

    @NonNull
    public final TikuTextView tvLikeCount;

    @NonNull
    public final TikuTextView tvNoteContent;

    @NonNull
    public final TikuTextView tvNoteTime;

    @NonNull
    public final TikuTextView tvTeacherReplyContent;

    @NonNull
    public final TikuTextView tvTeacherReplyTitle;

    @NonNull
    public final TikuTextView tvUserName;

    /**
     * Stores each argument as given and checks nothing. Only bind guarantees non-null views, so a
     * direct caller must supply them. The arguments follow the field order, and the three
     * TikuImageViews and six TikuTextViews share types, so swapping two of them still compiles.
     */
    public NoteLikeItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TikuView tikuView, @NonNull TikuView tikuView2, @NonNull Group group, @NonNull TikuImageView tikuImageView, @NonNull TikuImageView tikuImageView2, @NonNull TikuImageView tikuImageView3, @NonNull TikuTextView tikuTextView, @NonNull TikuTextView tikuTextView2, @NonNull TikuTextView tikuTextView3, @NonNull TikuTextView tikuTextView4, @NonNull TikuTextView tikuTextView5, @NonNull TikuTextView tikuTextView6) {
        this.rootView = constraintLayout;
        this.bgTeacherReply = tikuView;
        this.btnNoteLike = tikuView2;
        this.groupTeacherReply = group;
        this.ivNoteLike = tikuImageView;
        this.ivTeacherIcon = tikuImageView2;
        this.ivUserPortrait = tikuImageView3;
        this.tvLikeCount = tikuTextView;
        this.tvNoteContent = tikuTextView2;
        this.tvNoteTime = tikuTextView3;
        this.tvTeacherReplyContent = tikuTextView4;
        this.tvTeacherReplyTitle = tikuTextView5;
        this.tvUserName = tikuTextView6;
    }

    /**
     * Each lookup runs only if every earlier one succeeded. When several views are missing, the
     * nesting order decides which id gets reported. findViewById searches the given view and all
     * of its descendants.
     */
    @NonNull
    public static NoteLikeItemBinding bind(@NonNull View view) {
        // id of the view currently looked up, reported if it is missing
        int i = R.id.bgTeacherReply;
        TikuView tikuView = (TikuView) view.findViewById(R.id.bgTeacherReply);
        if (tikuView != null) {
            i = R.id.btnNoteLike;
            TikuView tikuView2 = (TikuView) view.findViewById(R.id.btnNoteLike);
            if (tikuView2 != null) {
                i = R.id.groupTeacherReply;
                Group group = (Group) view.findViewById(R.id.groupTeacherReply);
                if (group != null) {
                    i = R.id.ivNoteLike;
                    TikuImageView tikuImageView = (TikuImageView) view.findViewById(R.id.ivNoteLike);
                    if (tikuImageView != null) {
                        i = R.id.ivTeacherIcon;
                        TikuImageView tikuImageView2 = (TikuImageView) view.findViewById(R.id.ivTeacherIcon);
                        if (tikuImageView2 != null) {
                            // This id and the lookup below both come from the R class of the other
                            // package. On failure, the reported name is therefore the id that was
                            // actually searched for.
                            i = cn.net.sylera.gpjiaoshi.syn.R.id.ivUserPortrait;
                            TikuImageView tikuImageView3 = (TikuImageView) view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.ivUserPortrait);
                            if (tikuImageView3 != null) {
                                i = R.id.tvLikeCount;
                                TikuTextView tikuTextView = (TikuTextView) view.findViewById(R.id.tvLikeCount);
                                if (tikuTextView != null) {
                                    i = R.id.tvNoteContent;
                                    TikuTextView tikuTextView2 = (TikuTextView) view.findViewById(R.id.tvNoteContent);
                                    if (tikuTextView2 != null) {
                                        i = R.id.tvNoteTime;
                                        TikuTextView tikuTextView3 = (TikuTextView) view.findViewById(R.id.tvNoteTime);
                                        if (tikuTextView3 != null) {
                                            i = R.id.tvTeacherReplyContent;
                                            TikuTextView tikuTextView4 = (TikuTextView) view.findViewById(R.id.tvTeacherReplyContent);
                                            if (tikuTextView4 != null) {
                                                i = R.id.tvTeacherReplyTitle;
                                                TikuTextView tikuTextView5 = (TikuTextView) view.findViewById(R.id.tvTeacherReplyTitle);
                                                if (tikuTextView5 != null) {
                                                    i = R.id.tvUserName;
                                                    TikuTextView tikuTextView6 = (TikuTextView) view.findViewById(R.id.tvUserName);
                                                    if (tikuTextView6 != null) {
                                                        // Reached only when all twelve lookups returned
                                                        // non-null. The cast throws ClassCastException if
                                                        // the root is not a ConstraintLayout, and in that
                                                        // case no missing-view message is produced.
                                                        return new NoteLikeItemBinding((ConstraintLayout) view, tikuView, tikuView2, group, tikuImageView, tikuImageView2, tikuImageView3, tikuTextView, tikuTextView2, tikuTextView3, tikuTextView4, tikuTextView5, tikuTextView6);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Leaving the nest leaves i holding the first id that was not found, and getResourceName
        // turns it into a package:type/name string. For example, if tvNoteTime is absent, i was
        // last set to R.id.tvNoteTime, so the message ends in id/tvNoteTime.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NoteLikeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container until the
        // caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NoteLikeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false. The inflater can then build matching
        // LayoutParams, while this method still decides whether to attach. bind then runs on the
        // fresh root.
        View inflate = layoutInflater.inflate(R.layout.note_like_item, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
