// Stand-in for com.jude.easyrecyclerview.EasyRecyclerView (not served): a RecyclerView inside a SwipeRefreshLayout, with an empty view and a progress view.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout mPtrLayout;
    private final RecyclerView mRecycler;
    private final FrameLayout mEmptyContainer;
    private final ProgressBar mProgressView;
    private View mEmptyView;

    // Shows the empty view when the adapter holds no rows (headers count as rows), else the list.
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { update(); }
        @Override public void onItemRangeInserted(int positionStart, int itemCount) { update(); }
        @Override public void onItemRangeRemoved(int positionStart, int itemCount) { update(); }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds its views in code and reads none of the custom XML attributes, unlike the library,
     * which inflates its own layout and applies attributes such as the empty and progress layouts
     * and padding.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        mRecycler.setClipToPadding(false);
        mPtrLayout.addView(mRecycler, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPtrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mEmptyContainer = new FrameLayout(context);
        mEmptyContainer.setVisibility(GONE);
        addView(mEmptyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    // In a scroll view (no height given) the list is as high as its rows; the refresh layout alone would take none.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && mRecycler.getVisibility() != GONE) {
            mRecycler.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)); // no size hint: every row
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mRecycler.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        attach(adapter);
        showRecycler();
    }

    // Shows the progress view until the adapter's first data arrives.
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        attach(adapter);
        if (rowCount(adapter) == 0) {
            showProgress();
        } else {
            showRecycler();
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecycler.getAdapter();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecycler.addItemDecoration(decoration);
    }

    public void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        mRecycler.addOnItemTouchListener(listener);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        mRecycler.setItemAnimator(animator);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(final boolean isRefreshing) {
        mPtrLayout.setRefreshing(isRefreshing);
    }

    public void setEmptyView(View emptyView) {
        if (emptyView == mEmptyView) {
            return;
        }
        mEmptyContainer.removeAllViews();
        mEmptyView = emptyView;
        if (emptyView != null) {
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            mEmptyContainer.addView(emptyView);
        }
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            showRecycler();
            return;
        }
        mProgressView.setVisibility(GONE);
        mEmptyContainer.setVisibility(VISIBLE);
        mRecycler.setVisibility(INVISIBLE);
    }

    private void showProgress() {
        mEmptyContainer.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
        mRecycler.setVisibility(INVISIBLE);
    }

    private void showRecycler() {
        mEmptyContainer.setVisibility(GONE);
        mProgressView.setVisibility(GONE);
        mRecycler.setVisibility(VISIBLE);
    }

    private void attach(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecycler.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mObserver);
        }
        mRecycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
        }
    }

    private void update() {
        if (rowCount(mRecycler.getAdapter()) == 0 && mEmptyView != null) {
            showEmpty();
        } else {
            showRecycler();
        }
    }

    private static int rowCount(RecyclerView.Adapter adapter) {
        if (adapter instanceof RecyclerArrayAdapter) {
            RecyclerArrayAdapter<?> a = (RecyclerArrayAdapter<?>) adapter;
            return a.getCount() + a.getHeaderCount();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }
}
