package cn.net.sylera.shikaobang.syn.ui.jobsearchmajor.utils.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The job-search name of the picker wheel. The shared dialog_jscvtimepicker layout names this class,
 * so the futures pickers, which cast to the futures WheelView, and the syn binding both hold.
 */
public class WheelView extends cn.net.eldatia.dratelix.futures.widgets.wheelview.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
