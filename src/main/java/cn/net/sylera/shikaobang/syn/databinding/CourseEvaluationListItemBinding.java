/*
 * Binds the course_evaluation_list_item layout to typed final fields for its edit box, head image,
 * rating bar, nested RecyclerView, constraint Group, background view and several text views. As in
 * the sibling bindings, both inflate overloads route through bind. bind looks up the children by
 * id, in the order they are checked, and stops at the first missing one with a
 * NullPointerException naming that id. The root must be a LinearLayout, because bind casts it
 * without a check. That LinearLayout is exposed twice: as rootView and as llEvaItem.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CourseEvaluationListItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TikuEditText etEvaItemEdit;
    @NonNull
    public final TikuImageView ivEvaItemHead;
    /**
     * Holds the same object as rootView, since bind fills it with the root view itself rather than
     * with a child looked up by id.
     */
    @NonNull
    public final LinearLayout llEvaItem;
    @NonNull
    public final TikuLineLayout llEvaItemCourseNum;
    @NonNull
    public final RatingBar rbEvaItemStore;
    @NonNull
    public final RecyclerView rvEvaItemCourseList;
    @NonNull
    public final TikuTextView tvEvaItemCourseNum;
    /**
     * A ConstraintLayout Group, which toggles the visibility of the views it references as a unit
     * rather than drawing anything itself.
     */
    @NonNull
    public final Group tvEvaItemEditArea;
    @NonNull
    public final TikuTextView tvEvaItemEditCount;
    @NonNull
    public final TikuTextView tvEvaItemEditCountAll;
    @NonNull
    public final TikuTextView tvEvaItemName;
    @NonNull
    public final TikuTextView tvEvaItemNotice;
    @NonNull
    public final TikuTextView tvEvaItemStore;
    @NonNull
    public final TikuView viewEvaItemEditBg;

    /**
     * Takes every view already resolved. Callers normally go through bind, which guarantees each
     * argument is non-null before this runs.
     */
    public CourseEvaluationListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TikuEditText etEvaItemEdit, @NonNull TikuImageView ivEvaItemHead,
            @NonNull LinearLayout llEvaItem, @NonNull TikuLineLayout llEvaItemCourseNum,
            @NonNull RatingBar rbEvaItemStore, @NonNull RecyclerView rvEvaItemCourseList,
            @NonNull TikuTextView tvEvaItemCourseNum, @NonNull Group tvEvaItemEditArea,
            @NonNull TikuTextView tvEvaItemEditCount, @NonNull TikuTextView tvEvaItemEditCountAll,
            @NonNull TikuTextView tvEvaItemName, @NonNull TikuTextView tvEvaItemNotice,
            @NonNull TikuTextView tvEvaItemStore, @NonNull TikuView viewEvaItemEditBg) {
        this.rootView = rootView;
        this.etEvaItemEdit = etEvaItemEdit;
        this.ivEvaItemHead = ivEvaItemHead;
        this.llEvaItem = llEvaItem;
        this.llEvaItemCourseNum = llEvaItemCourseNum;
        this.rbEvaItemStore = rbEvaItemStore;
        this.rvEvaItemCourseList = rvEvaItemCourseList;
        this.tvEvaItemCourseNum = tvEvaItemCourseNum;
        this.tvEvaItemEditArea = tvEvaItemEditArea;
        this.tvEvaItemEditCount = tvEvaItemEditCount;
        this.tvEvaItemEditCountAll = tvEvaItemEditCountAll;
        this.tvEvaItemName = tvEvaItemName;
        this.tvEvaItemNotice = tvEvaItemNotice;
        this.tvEvaItemStore = tvEvaItemStore;
        this.viewEvaItemEditBg = viewEvaItemEditBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseEvaluationListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root carries no container layout params and stays detached;
        // a RecyclerView adapter would usually call the three-argument form with its parent
        // instead.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseEvaluationListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for that parent
        // without adding it. Adding is left to the branch below, so it happens at most once, and
        // only when asked.
        View root = inflater.inflate(R.layout.course_evaluation_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseEvaluationListItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id into id before checking the result. A break therefore always
        // reports the id that was just tried: if rbEvaItemStore is absent, the message names
        // R.id.rbEvaItemStore, even though the edit box, head image and course-number layout were
        // found first.
        missingId: {
            id = R.id.etEvaItemEdit;
            TikuEditText etEvaItemEdit = rootView.findViewById(id);
            if (etEvaItemEdit == null) {
                break missingId;
            }

            id = R.id.ivEvaItemHead;
            TikuImageView ivEvaItemHead = rootView.findViewById(id);
            if (ivEvaItemHead == null) {
                break missingId;
            }

            // No lookup is needed here because the item container is the root. The cast throws
            // ClassCastException if the layout's root is some other view type.
            LinearLayout llEvaItem = (LinearLayout) rootView;

            id = R.id.llEvaItemCourseNum;
            TikuLineLayout llEvaItemCourseNum = rootView.findViewById(id);
            if (llEvaItemCourseNum == null) {
                break missingId;
            }

            id = R.id.rbEvaItemStore;
            RatingBar rbEvaItemStore = rootView.findViewById(id);
            if (rbEvaItemStore == null) {
                break missingId;
            }

            id = R.id.rvEvaItemCourseList;
            RecyclerView rvEvaItemCourseList = rootView.findViewById(id);
            if (rvEvaItemCourseList == null) {
                break missingId;
            }

            id = R.id.tvEvaItemCourseNum;
            TikuTextView tvEvaItemCourseNum = rootView.findViewById(id);
            if (tvEvaItemCourseNum == null) {
                break missingId;
            }

            // findViewById is generic, so a view with this id that is not a Group would fail with
            // a ClassCastException at this assignment rather than take the missing-view path.
            id = R.id.tvEvaItemEditArea;
            Group tvEvaItemEditArea = rootView.findViewById(id);
            if (tvEvaItemEditArea == null) {
                break missingId;
            }

            id = R.id.tvEvaItemEditCount;
            TikuTextView tvEvaItemEditCount = rootView.findViewById(id);
            if (tvEvaItemEditCount == null) {
                break missingId;
            }

            id = R.id.tvEvaItemEditCountAll;
            TikuTextView tvEvaItemEditCountAll = rootView.findViewById(id);
            if (tvEvaItemEditCountAll == null) {
                break missingId;
            }

            id = R.id.tvEvaItemName;
            TikuTextView tvEvaItemName = rootView.findViewById(id);
            if (tvEvaItemName == null) {
                break missingId;
            }

            id = R.id.tvEvaItemNotice;
            TikuTextView tvEvaItemNotice = rootView.findViewById(id);
            if (tvEvaItemNotice == null) {
                break missingId;
            }

            id = R.id.tvEvaItemStore;
            TikuTextView tvEvaItemStore = rootView.findViewById(id);
            if (tvEvaItemStore == null) {
                break missingId;
            }

            id = R.id.viewEvaItemEditBg;
            TikuView viewEvaItemEditBg = rootView.findViewById(id);
            if (viewEvaItemEditBg == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The root is passed twice, once as
            // rootView and once as llEvaItem.
            return new CourseEvaluationListItemBinding((LinearLayout) rootView, etEvaItemEdit,
                    ivEvaItemHead, llEvaItem, llEvaItemCourseNum, rbEvaItemStore, rvEvaItemCourseList,
                    tvEvaItemCourseNum, tvEvaItemEditArea, tvEvaItemEditCount, tvEvaItemEditCountAll,
                    tvEvaItemName, tvEvaItemNotice, tvEvaItemStore, viewEvaItemEditBg);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // text identifies the missing view by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
