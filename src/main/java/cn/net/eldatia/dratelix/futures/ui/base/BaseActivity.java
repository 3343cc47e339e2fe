/*
 * Base for ordinary activities. onCreate runs the IBaseView hooks in a fixed order: initData with
 * the intent extras, bindLayout inflated into contentView, status bar styling, initView with that
 * view, then doBusiness. initView and doBusiness can therefore rely on the layout being set.
 * onResume applies the stored dark-mode flag and reports to Umeng analytics, and onPause reports
 * the matching pause.
 */
package cn.net.eldatia.dratelix.futures.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitActivity;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;
import cn.net.eldatia.dratelix.futures.utils.StatusBarDarkUtil;

import com.jaeger.library.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Activity基类
 */
public abstract class BaseActivity extends BaseUnitActivity implements IBaseView {

    /**
     * Root of the inflated layout; null until setBaseView runs inside onCreate.
     */
    protected View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout exists, so it can use extras but not views; getExtras() returns
        // null when the intent carries none.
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
        // API 23 and above get a white bar with dark icons at alpha 0; older versions fall back to
        // colorPrimary at the library's default alpha.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
            StatusBarDarkUtil.setStatusBarDarkFont(this, true);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
        }
    }

    public void setTopStatusBar(String color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as a missing '#'.
            StatusBarUtil.setColor(this, Color.parseColor(color), 0);
            StatusBarDarkUtil.setStatusBarDarkFont(this, false);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
        }
    }

    public void setStatusBar2() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, Color.parseColor(Config.themecolor), 0);
            StatusBarDarkUtil.setStatusBarDarkFont(this, false);
        } else {
            StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
        }
    }

    @Override
    protected void onResume() {
        // Read from the "config" preferences and applied before super.onResume(); the default is
        // false when the key is absent.
        boolean isDarkMode = getSharedPreferences("config",Context.MODE_PRIVATE).getBoolean("isDark",false);
        ScreenUtils.setDarkMode(this,isDarkMode);
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
