package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The syn name of the futures CV-progress ring (the layout blocks_jscvtopview and JsCvTopViewHolder name this class).
 */
public class SportProgressView extends cn.net.eldatia.dratelix.futures.widgets.progress.SportProgressView {

    public SportProgressView(Context context) {
        super(context);
    }

    public SportProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
