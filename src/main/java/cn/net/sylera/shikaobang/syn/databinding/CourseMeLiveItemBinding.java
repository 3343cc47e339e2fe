/*
 * Binds a live-course row, with its content, tag, time and title text views and a background view.
 * Both inflate overloads end in bind, which checks the five views in a fixed order and stops at
 * the first one it cannot find. The result holds direct references to every view, so an adapter
 * can fill a row without searching it again.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuConstraintLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseMeLiveItemBinding implements ViewBinding {
    @NonNull
    public final TikuConstraintLayout rootView;
    @NonNull
    public final TikuTextView tvContent;
    @NonNull
    public final TikuTextView tvTag;
    @NonNull
    public final TikuTextView tvTime;
    @NonNull
    public final TikuTextView tvTitle;
    @NonNull
    public final TikuView viewBg;

    public CourseMeLiveItemBinding(@NonNull TikuConstraintLayout rootView, @NonNull TikuTextView tvContent, @NonNull TikuTextView tvTag, @NonNull TikuTextView tvTime, @NonNull TikuTextView tvTitle, @NonNull TikuView viewBg) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvTag = tvTag;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public TikuConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CourseMeLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseMeLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is created detached and attached by hand below, so the parent only supplies
        // layout params; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.course_me_live_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseMeLiveItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the exception names the first missing view. For
        // example, if tvContent and tvTag are found but tvTime is not, id still holds tvTime's id
        // when control falls to the throw.
        int id = R.id.tvContent;
        TikuTextView tvContent = (TikuTextView) rootView.findViewById(R.id.tvContent);
        if (tvContent != null) {
            id = R.id.tvTag;
            TikuTextView tvTag = (TikuTextView) rootView.findViewById(R.id.tvTag);
            if (tvTag != null) {
                id = R.id.tvTime;
                TikuTextView tvTime = (TikuTextView) rootView.findViewById(R.id.tvTime);
                if (tvTime != null) {
                    id = R.id.tvTitle;
                    TikuTextView tvTitle = (TikuTextView) rootView.findViewById(R.id.tvTitle);
                    if (tvTitle != null) {
                        id = R.id.viewBg;
                        // viewBg is looked up as a plain TikuView, so it exposes no text methods.
                        TikuView viewBg = (TikuView) rootView.findViewById(R.id.viewBg);
                        if (viewBg != null) {
                            // All five children were found; the root must also be a
                            // TikuConstraintLayout or this cast throws ClassCastException.
                            return new CourseMeLiveItemBinding((TikuConstraintLayout) rootView, tvContent, tvTag, tvTime, tvTitle, viewBg);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
