/*
 * Base for activities built on BaseContainerUnitActivity. It runs the same onCreate hook order as
 * BaseActivity: extras, layout, status bar, views, then business logic. It also applies dark mode
 * and Umeng tracking on resume and pause. Every touch-down also tries to dismiss the soft keyboard
 * before normal dispatch.
 */
package cn.net.eldatia.dratelix.futures.ui.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.LayoutRes;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseContainerUnitActivity;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.StatusBarDarkUtil;
import cn.net.eldatia.dratelix.futures.utils.UtilHelpers;

import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * MainActivity基类
 */
public abstract class BaseMainActivity extends BaseContainerUnitActivity implements IBaseView {

    /**
     * Root of the inflated layout, set by setBaseView before initView receives it.
     */
    protected View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData(getIntent().getExtras());
        setBaseView(bindLayout());
        setStatusBar();
        initView(savedInstanceState, contentView);
        doBusiness();
    }

    protected void setBaseView(@LayoutRes int layoutId) {
        contentView = LayoutInflater.from(this).inflate(layoutId, null);
        setContentView(contentView);
    }

    protected void setStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            StatusBarDarkUtil.setStatusBarDarkFont(this, true);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    protected void onResume() {
        boolean isDarkMode = getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isDark", false);
        ScreenUtils.setDarkMode(this, isDarkMode);
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check, so moves and lifts of the same gesture
        // skip it. The event is always passed to super afterwards, so views still receive the
        // touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            UtilHelpers.hideKeyboard(ev, getCurrentFocus(), this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
