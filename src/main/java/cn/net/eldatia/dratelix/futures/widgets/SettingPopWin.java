/*
 * Builds a full-width settings pop-up in code and passes user changes to one listener. The slider
 * reports its level only when the finger lifts, and the switch on each check change. The switch
 * starts from the isDark flag in the config preferences, while the slider starts wherever
 * setFontLineProgress puts it. Nothing here writes the choices back.
 */
package cn.net.eldatia.dratelix.futures.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import cn.net.eldatia.dratelix.futures.R;

/** The exercise settings pop-up: a font size slider (levels 0..4) and the dark mode switch. */
public class SettingPopWin extends PopupWindow {

    public interface OnSettingPopWinListener {
        void onStopTrackingTouch(int fontSize);

        void onDarkSelected(boolean checked);
    }

    private final SeekBar fontLine;
    private OnSettingPopWinListener listener;

    public SettingPopWin(Activity activity) {
        super(activity);
        // 16 dp in pixels, e.g. 32 px at density 2.0, used as padding on all sides.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        root.addView(label(activity, "字号"));
        fontLine = new SeekBar(activity);
        // Five steps, 0 to 4; the progress value itself is what the listener receives as the font
        // size.
        fontLine.setMax(4);
        fontLine.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reporting on release rather than in onProgressChanged gives one callback per
                // drag, and setFontLineProgress calls from code never reach it.
                if (listener != null) listener.onStopTrackingTouch(seekBar.getProgress());
            }
        });
        root.addView(fontLine);

        SwitchCompat dark = new SwitchCompat(activity);
        dark.setText("夜间模式");
        // setChecked runs before the listener is attached, so the initial state does not fire
        // onDarkSelected.
        dark.setChecked(activity.getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isDark", false));
        dark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) listener.onDarkSelected(isChecked);
            }
        });
        root.addView(dark);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a touch outside dismiss the window and keeps key
        // events such as back inside it.
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.setting_anim);
    }

    private static TextView label(Context context, String text) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.parseColor("#2F2F2F"));
        label.setGravity(Gravity.START);
        return label;
    }

    public void setOnSettingPopWinListener(OnSettingPopWinListener listener) {
        this.listener = listener;
    }

    /** Shows the font level in use. */
    public void setFontLineProgress(int level) {
        fontLine.setProgress(level);
    }
}
