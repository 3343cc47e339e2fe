/*
 * Binds the exam bottom bar layout: it maps the inflated views into array slots, records changes
 * in a dirty-flag bitmask, and in executeBindings applies a drawable and fixed style keys to the
 * next button and two text views through ViewStyler. Setters and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the bits under the object's lock.
 * Only the groups of views whose bits were set are then updated. Bit 0x2 marks a new drawable and
 * bit 0x4 a full refresh, which the constructor requests so that the first pass applies
 * everything.
 */
package cn.net.sylera.shikaobang.syn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.sylera.gpjiaoshi.syn.R;

public class ExerciseExamBottomLayoutBindingImpl extends ExerciseExamBottomLayoutBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives id-only views fixed slots 4 to 6 in the bindings array; slot 0 is the root, and slots
     * 1 to 3 are the views that carry binding expressions, which the library finds through their
     * layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMark, 4);
        sViewsWithIds.put(R.id.btnMark, 5);
        sViewsWithIds.put(R.id.groupMark, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ExerciseExamBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: 0 for the root, 1 to 3 for tagged views and 4 to 6 for the ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ExerciseExamBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the slots must follow the base constructor's parameter order, or the casts fail
        // or views get swapped.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the binding tags from the views that were located by them, once mapping is done.
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExamPosition.setTag(null);
        this.tvMark.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Without this the fixed styles would never be applied, since no setter sets bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x2 bit, but no update is lost: the background branch
                // tests mask 0x6, so 0x4 alone also reapplies the drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; right after construction this is 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 2 is the user, 1 the drawable
        if (2 == variableId) {
            setUser((com.google.gson.JsonObject) variable);
        }
        else if (1 == variableId) {
            setDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            // Unknown ids change nothing and report false; a value of the wrong type for id 1 or 2
            // fails the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.google.gson.JsonObject user) {
        this.mUser = user;
    }
    @Override
    public void setDrawable(@Nullable android.graphics.drawable.Drawable drawable) {
        this.mDrawable = drawable;
        synchronized(this) {
            // Bit 0x2 reaches only the background branch: 0x2 & 0x6 is nonzero while 0x2 & 0x4 is
            // zero.
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same drawable id used in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever turns into dirty bits.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the setters' lock means a setter running during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable drawable = mDrawable;

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs after setDrawable (0x2) or after a full invalidate (0x4).
            cn.net.sylera.shikaobang.syn.common.ViewStyler.applyBackground(this.btnNext, drawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These fixed keys depend on no variable, so they are applied only on a full refresh
            // (bit 0x4).
            cn.net.sylera.shikaobang.syn.common.ViewStyler.applyTextColor(this.btnNext, "white");
            cn.net.sylera.shikaobang.syn.common.ViewStyler.applyAlpha(this.btnNext, "28");
            cn.net.sylera.shikaobang.syn.common.ViewStyler.applyTextColor(this.tvExamPosition, "gray1");
            cn.net.sylera.shikaobang.syn.common.ViewStyler.applyTextColor(this.tvMark, "gray1");
            cn.net.sylera.shikaobang.syn.common.ViewStyler.applyAlpha(this.tvMark, "26");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
