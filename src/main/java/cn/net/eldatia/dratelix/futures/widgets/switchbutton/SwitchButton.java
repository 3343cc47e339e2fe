/*
 * A SwitchCompat whose thumb and track both take one given colour while checked, and white and
 * light grey otherwise.
 */
package cn.net.eldatia.dratelix.futures.widgets.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** An on/off switch whose "on" colour is set with setTintColor. */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTintColor(int color) {
        // The empty state set comes last so it matches every state the checked entry doesn't;
        // swapping the order would hide the checked colour.
        int[][] states = {{android.R.attr.state_checked}, {}};
        setThumbTintList(new ColorStateList(states, new int[]{color, Color.WHITE}));
        setTrackTintList(new ColorStateList(states, new int[]{color, Color.LTGRAY}));
    }
}
