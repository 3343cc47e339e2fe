/*
 * Splits the gap over each card's left and right offsets so that every column keeps the same
 * width; a layout that isn't a grid counts as one column.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Space (px) between the course cards: between columns of a grid, and below every row. */
public class CourseSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public CourseSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spans = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = parent.getChildAdapterPosition(view) % spans;
        // With 3 spans and space 30, the columns get left/right 0/20, 10/10 and 20/0: each loses
        // 20 px, and neighbouring offsets add up to 30.
        outRect.left = column * space / spans;
        outRect.right = space - (column + 1) * space / spans;
        outRect.bottom = space;
    }
}
