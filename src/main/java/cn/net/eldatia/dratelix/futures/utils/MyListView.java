package cn.net.eldatia.dratelix.futures.utils;

import android.content.Context;
import android.util.AttributeSet;

/** The futures name of the full-height ListView that stands in the job-search tree. */
public class MyListView extends cn.net.sylera.shikaobang.syn.ui.jobsearchjob.utils.MyListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
