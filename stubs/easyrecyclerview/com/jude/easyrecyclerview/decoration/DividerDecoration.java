// Stand-in for com.jude.easyrecyclerview.decoration.DividerDecoration (not served): a coloured line after each row.
package com.jude.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final ColorDrawable mColorDrawable;
    private final int mHeight;
    private final int mPaddingLeft;
    private final int mPaddingRight;
    private boolean mDrawLastItem = true;
    private boolean mDrawHeaderFooter = false;

    public DividerDecoration(int color, int height) {
        this(color, height, 0, 0);
    }

    public DividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
        mColorDrawable = new ColorDrawable(color);
        mHeight = height;
        mPaddingLeft = paddingLeft;
        mPaddingRight = paddingRight;
    }

    public void setDrawLastItem(boolean mDrawLastItem) {
        this.mDrawLastItem = mDrawLastItem;
    }

    public void setDrawHeaderFooter(boolean mDrawHeaderFooter) {
        this.mDrawHeaderFooter = mDrawHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(parent.getChildAdapterPosition(view), parent)) {
            return;
        }
        if (isHorizontal(parent)) {
            outRect.right = mHeight;
        } else {
            outRect.bottom = mHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean horizontal = isHorizontal(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child), parent)) {
                continue;
            }
            if (horizontal) {
                int left = child.getRight();
                mColorDrawable.setBounds(left, child.getTop() + mPaddingLeft, left + mHeight, child.getBottom() - mPaddingRight);
            } else {
                int top = child.getBottom();
                mColorDrawable.setBounds(child.getLeft() + mPaddingLeft, top, child.getRight() - mPaddingRight, top + mHeight);
            }
            mColorDrawable.draw(c);
        }
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        int first = 0;
        int end = adapter.getItemCount();
        if (adapter instanceof RecyclerArrayAdapter) {
            first = ((RecyclerArrayAdapter) adapter).getHeaderCount();
            end = first + ((RecyclerArrayAdapter) adapter).getCount();
        }
        if (position < first || position >= end) {
            return mDrawHeaderFooter;
        }
        return mDrawLastItem || position < end - 1;
    }

    /**
     * Only a LinearLayoutManager set to horizontal counts as horizontal here, and grids count too
     * because GridLayoutManager extends it; a StaggeredGridLayoutManager is always treated as
     * vertical in this stub, unlike the library, which reads its orientation.
     */
    private static boolean isHorizontal(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL;
    }
}
