/*
 * Keeps three colours per part, indexed 0 normal, 1 pressed, 2 disabled, and rebuilds a
 * StateListDrawable of rounded stroked shapes whenever background or stroke colours change. Text
 * colours go straight into a ColorStateList that uses the same state order.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button whose text, stroke and background colours follow its normal / pressed / disabled state. */
public class StateButton extends AppCompatButton {

    /**
     * All zero until set, so setting only the background leaves a stroke of colour 0, which is
     * transparent.
     */
    private final int[] background = {0, 0, 0};
    private final int[] stroke = {0, 0, 0};
    private final float radius;
    private final int strokeWidth;

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        // Stroke is at least 1 px; density 2.75 truncates to 2 px.
        strokeWidth = Math.max(1, (int) density);
    }

    public void setStateTextColor(int normal, int pressed, int unable) {
        // Colours are passed in STATES order, pressed then disabled then normal, not in parameter
        // order.
        setTextColor(new ColorStateList(STATES, new int[]{pressed, unable, normal}));
    }

    public void setStateBackgroundColor(int normal, int pressed, int unable) {
        background[0] = normal;
        background[1] = pressed;
        background[2] = unable;
        updateBackground();
    }

    public void setStateStrokeColor(int normal, int pressed, int unable) {
        stroke[0] = normal;
        stroke[1] = pressed;
        stroke[2] = unable;
        updateBackground();
    }

    /**
     * Order matters: the first matching state wins, so a pressed button shows pressed colours even
     * if disabled, and the empty set last catches everything else.
     */
    private static final int[][] STATES = {{android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {}};

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(STATES[0], shape(background[1], stroke[1]));
        states.addState(STATES[1], shape(background[2], stroke[2]));
        states.addState(STATES[2], shape(background[0], stroke[0]));
        setBackground(states);
    }

    private GradientDrawable shape(int color, int strokeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        shape.setColor(color);
        shape.setStroke(strokeWidth, strokeColor);
        return shape;
    }
}
