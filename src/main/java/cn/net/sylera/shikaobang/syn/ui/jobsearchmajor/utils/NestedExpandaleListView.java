package cn.net.sylera.shikaobang.syn.ui.jobsearchmajor.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The job-search name of the expandable list that shows all its rows inside a scrolling page;
 * the majorlist_item layout names this class. It is the futures NestedExpandaleListView.
 */
public class NestedExpandaleListView extends cn.net.eldatia.dratelix.futures.widgets.NestedExpandaleListView {

    public NestedExpandaleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
