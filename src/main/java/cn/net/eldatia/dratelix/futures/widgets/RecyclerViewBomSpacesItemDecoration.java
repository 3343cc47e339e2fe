/*
 * Adds vertical gaps to RecyclerView items. Every item gets space below it, and items in the first
 * row after any headers also get space above, so the list opens with a gap and each row is
 * separated by one space value. Header counts come from RecyclerArrayAdapter when that adapter is
 * in use. Row width comes from the layout manager's span count.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * <p>描述：条目之间的间距</p>
 */
public class RecyclerViewBomSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public RecyclerViewBomSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int headerCount = 0;
        int footerCount = 0;
        // Any other adapter is treated as having no headers.
        if (parent.getAdapter() instanceof RecyclerArrayAdapter) {
            headerCount = ((RecyclerArrayAdapter) parent.getAdapter()).getHeaderCount();
            footerCount = ((RecyclerArrayAdapter) parent.getAdapter()).getFooterCount();
        }
        //设置上下偏移量
        int spanCount = 0;
        int spanIndex = 0;
        int orientation = 0;
        // With any other layout manager spanCount stays 0, so only positions inside the header
        // range get a top gap.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            orientation = staggeredGridLayoutManager.getOrientation();
            //获取 spanCount
            spanCount = staggeredGridLayoutManager.getSpanCount();
            //获取所在的列
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            orientation = gridLayoutManager.getOrientation();
            //获取 spanCount
            spanCount = gridLayoutManager.getSpanCount();
            //获取所在的列
            spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        } else if (layoutManager instanceof LinearLayoutManager) {
            // A linear list counts as one column, so only its first item after the headers gets a
            // top gap.
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            //获取 spanCount
            spanCount = 1;
            //获取所在的列
            spanIndex = 1;
        }

        // Example: spanCount 3 and one header give positions 1 to 3 a top gap. Position 0, the
        // header, also gets one, because 0 - 1 is below 3. A view with no adapter position (-1)
        // falls into this case too.
        if (position - headerCount < spanCount) {
            //第一行
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
