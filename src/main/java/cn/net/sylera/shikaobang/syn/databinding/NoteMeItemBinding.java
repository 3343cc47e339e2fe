/*
 * Gives typed access to the views of the note_me_item layout. It follows the same pattern as the
 * note-like item, with one extra DraweeTextView for question content. inflate creates the layout
 * and hands its root to bind. bind looks up thirteen views in a fixed nested order and returns a
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first id that was not found. Every field is final and set once in the constructor.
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
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

public final class NoteMeItemBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout. getRoot exposes it as the item's top-level
     * view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TikuView bgTeacherReply;

    @NonNull
    public final TikuView btnNoteLike;

    /**
     * A visibility change on this Group reaches every view it references in the layout, so those
     * views can be toggled together.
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

    /**
     * The only field not typed as a Tiku widget. It is looked up between tvNoteTime and
     * tvTeacherReplyContent in bind.
     */
    @NonNull
    public final DraweeTextView tvQuestionContent;

    @NonNull
    public final TikuTextView tvTeacherReplyContent;

    @NonNull
    public final TikuTextView tvTeacherReplyTitle;

    @NonNull
    public final TikuTextView tvUserName;

    /**
     * Assigns the fourteen arguments to fields in declaration order and does not validate them.
     * The DraweeTextView argument sits between the third and fourth TikuTextViews, and several
     * neighbouring arguments share a type, so a misordered call still compiles.
     */
    public NoteMeItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TikuView tikuView, @NonNull TikuView tikuView2, @NonNull Group group, @NonNull TikuImageView tikuImageView, @NonNull TikuImageView tikuImageView2, @NonNull TikuImageView tikuImageView3, @NonNull TikuTextView tikuTextView, @NonNull TikuTextView tikuTextView2, @NonNull TikuTextView tikuTextView3, @NonNull DraweeTextView draweeTextView, @NonNull TikuTextView tikuTextView4, @NonNull TikuTextView tikuTextView5, @NonNull TikuTextView tikuTextView6) {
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
        this.tvQuestionContent = draweeTextView;
        this.tvTeacherReplyContent = tikuTextView4;
        this.tvTeacherReplyTitle = tikuTextView5;
        this.tvUserName = tikuTextView6;
    }

    /**
     * Lookups are nested so that each one runs only after the previous view was found. This fixes
     * the order in which missing ids are reported.
     */
    @NonNull
    public static NoteMeItemBinding bind(@NonNull View view) {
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
                            // Both the tracked id and the search use the R class of the other
                            // package, so a failure names the same id that was searched for.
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
                                            // Looked up after tvNoteTime. If tvNoteTime is
                                            // missing, this lookup never runs and tvNoteTime is
                                            // the id reported.
                                            i = R.id.tvQuestionContent;
                                            DraweeTextView draweeTextView = (DraweeTextView) view.findViewById(R.id.tvQuestionContent);
                                            if (draweeTextView != null) {
                                                i = R.id.tvTeacherReplyContent;
                                                TikuTextView tikuTextView4 = (TikuTextView) view.findViewById(R.id.tvTeacherReplyContent);
                                                if (tikuTextView4 != null) {
                                                    i = R.id.tvTeacherReplyTitle;
                                                    TikuTextView tikuTextView5 = (TikuTextView) view.findViewById(R.id.tvTeacherReplyTitle);
                                                    if (tikuTextView5 != null) {
                                                        i = R.id.tvUserName;
                                                        TikuTextView tikuTextView6 = (TikuTextView) view.findViewById(R.id.tvUserName);
                                                        if (tikuTextView6 != null) {
                                                            // Reached only when all thirteen lookups succeeded.
                                                            // A root that is not a ConstraintLayout makes the
                                                            // cast throw ClassCastException.
                                                            return new NoteMeItemBinding((ConstraintLayout) view, tikuView, tikuView2, group, tikuImageView, tikuImageView2, tikuImageView3, tikuTextView, tikuTextView2, tikuTextView3, draweeTextView, tikuTextView4, tikuTextView5, tikuTextView6);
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
        }
        // Every failed check falls through to here with i set to the id that returned null. For
        // example, a missing tvQuestionContent leaves i at R.id.tvQuestionContent, and the message
        // ends with that name as produced by getResourceName.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static NoteMeItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root is created without container LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NoteMeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets the inflater derive LayoutParams from
        // it. Adding the view stays under the z flag below.
        View inflate = layoutInflater.inflate(R.layout.note_me_item, viewGroup, false);
        // z true with a null viewGroup makes addView throw, so callers asking for attachment must
        // pass a parent.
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
