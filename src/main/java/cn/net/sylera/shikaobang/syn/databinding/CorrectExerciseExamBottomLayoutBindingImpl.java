/*
 * Concrete binding for the bottom bar layout. It maps the layout's views into an array, passes
 * them to the abstract base by index, and keeps a dirty flag. Setting a variable only stores its
 * value, and executeBindings only clears the flag without writing anything to the views. The flag
 * starts set because the constructor calls invalidateAll, and hasPendingBindings reads it.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuLineLayout;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 纠错需要答题卡底部按钮
 */
public class CorrectExerciseExamBottomLayoutBindingImpl extends CorrectExerciseExamBottomLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is the root, so the
        // numbering starts at 1 and mapBindings is told there are 14 slots: the root plus 13
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lltvCorrectBom, 1);
        sViewsWithIds.put(R.id.llReportArea, 2);
        sViewsWithIds.put(R.id.llReportCard, 3);
        sViewsWithIds.put(R.id.tvReportCount, 4);
        sViewsWithIds.put(R.id.tvReportBtn, 5);
        sViewsWithIds.put(R.id.llReportNext, 6);
        sViewsWithIds.put(R.id.tvReportNext, 7);
        sViewsWithIds.put(R.id.llAnswerArea, 8);
        sViewsWithIds.put(R.id.tvCorrectExamPosition, 9);
        sViewsWithIds.put(R.id.llCorrectExamCard, 10);
        sViewsWithIds.put(R.id.ivCorrectExamCardIcon, 11);
        sViewsWithIds.put(R.id.tvCorrectExamCardText, 12);
        sViewsWithIds.put(R.id.tvCorrectExamBtn, 13);
    }
    @NonNull
    public final TikuLineLayout mboundView0;
    /**
     * Starts nonzero, and the constructor's invalidateAll replaces it before any binding pass
     * runs.
     */
    public  long mDirtyFlags = -1;
    public CorrectExerciseExamBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, putting the root at index 0 and each ID listed in
        // sViewsWithIds at its mapped slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public CorrectExerciseExamBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the base's local field count, meaning no observable fields are tracked; this is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (TikuImageView) bindings[11]
            , (TikuLineLayout) bindings[8]
            , (TikuLineLayout) bindings[10]
            , (TikuLineLayout) bindings[2]
            , (TikuLineLayout) bindings[3]
            , (TikuLineLayout) bindings[6]
            , (TikuLineLayout) bindings[1]
            , (TikuTextView) bindings[13]
            , (TikuTextView) bindings[12]
            , (TikuTextView) bindings[9]
            , (TikuTextView) bindings[5]
            , (TikuTextView) bindings[4]
            , (TikuTextView) bindings[7]
            );
        this.mboundView0 = (TikuLineLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags lock on this binding object.
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind schedules
                // executeBindings, which sets the flag back to 0.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other ID so callers can tell that the variable does not belong to
        // this layout. For example, setVariable(1, d) stores d through setDrawable and returns
        // true.
        if (2 == variableId) {
            setUser((com.google.gson.JsonObject) variable);
        }
        else if (1 == variableId) {
            setDrawable((Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.google.gson.JsonObject User) {
        // Only stores the value. Unlike invalidateAll, it neither marks the binding dirty nor
        // requests a rebind.
        this.mUser = User;
    }
    @Override
    public void setDrawable(@Nullable Drawable Drawable) {
        this.mDrawable = Drawable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
