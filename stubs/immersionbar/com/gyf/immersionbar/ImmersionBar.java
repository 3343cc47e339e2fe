/*
 * Stand-in for ImmersionBar (com.gyf.immersionbar, not served here): the members the screens call.
 * init() colours the status bar and sets its icons dark or light; titleBar's view gets the status
 * bar's height as top padding when the window draws under the bar. No notch or navigation-bar work.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ImmersionBar {
    private final Activity activity;
    private boolean darkFont;
    private Integer statusBarColor;
    private View titleBar;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Dark status-bar icons when true; the alpha is for systems without dark icons (ignored). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar titleBar(View view) {
        titleBar = view;
        return this;
    }

    public ImmersionBar statusBarColorInt(int color) {
        statusBarColor = color;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        if (statusBarColor != null) {
            window.setStatusBarColor(statusBarColor);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
        if (titleBar != null && (flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            titleBar.setPadding(titleBar.getPaddingLeft(), height, titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }
}
