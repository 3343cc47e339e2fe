/*
 * Reserves a fixed gap, in pixels, below each RecyclerView item through the item offsets.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Leaves space (px) below every item. */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public RecyclerViewSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only bottom is set, so the last item gets the gap too and the other sides stay zero.
        outRect.bottom = space;
    }
}
