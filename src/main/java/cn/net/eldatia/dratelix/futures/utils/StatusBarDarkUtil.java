/*
 * Switches the status bar text and icons between dark and light by running three attempts in turn:
 * MIUI extra window flags through reflection, a Meizu flags field through reflection, and the
 * platform light-status-bar flag on API 23 and above. Each vendor attempt swallows every
 * exception, so on a device without those hidden classes or fields it changes nothing and the next
 * attempt still runs. The entry flag is passed on unchanged, and true asks for dark text.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarDarkUtil {
	/**
	 * 黑色状态栏字体，不同品牌区分实现
	 */
	public static void setStatusBarDarkFont(final Activity activity, boolean isLightColor) {
		// All three attempts run every time, whichever of them takes effect.
		setMIUIStatusBarFont(activity, isLightColor);
		setMeizuStatusBarFont(activity, isLightColor);
		setDefaultStatusBarFont(activity, isLightColor);
	}

	private static void setMeizuStatusBarFont(Activity activity, boolean darkFont) {
		try {
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
			Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
			darkFlag.setAccessible(true);
			meizuFlags.setAccessible(true);
			// A static field, so the target object is ignored and null is passed.
			int bit = darkFlag.getInt(null);
			int value = meizuFlags.getInt(lp);
			if (darkFont) {
				value |= bit;
			} else {
				// Clears only the dark-icon bit and keeps the other Meizu flags.
				value &= ~bit;
			}
			meizuFlags.setInt(lp, value);
			// Handing the changed params back to the window makes it apply the new flags.
			activity.getWindow().setAttributes(lp);
		} catch (Exception e) {
		}
	}

	private static void setMIUIStatusBarFont(Activity activity, boolean darkFont) {
		Window window = activity.getWindow();
		Class<? extends Window> clazz = window.getClass();
		try {
			Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
			Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
			// The field is static, so the argument passed to getInt is ignored.
			int darkModeFlag = field.getInt(layoutParams);
			Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
			if (darkFont) {
				// setExtraFlags takes a value and a mask. Here value equals mask, which sets the
				// bit, and in the else branch value 0 with the same mask clears only that bit.
				extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
			} else {
				extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 状态栏图标为深色,必须要android6.0以上
	 *
	 * @param darkIcon 是否把状态栏字体及图标颜色设置为深色
	 */
	private static void setDefaultStatusBarFont(Activity activity, boolean darkIcon) {
		if (Build.VERSION.SDK_INT >= 23) {
			View decorView = activity.getWindow().getDecorView();
			// Read, modify, write, so the other system UI visibility flags stay as they were.
			int ui = decorView.getSystemUiVisibility();
			if (darkIcon) {
				ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			} else {
				ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			}
			decorView.setSystemUiVisibility(ui);
		}
	}
}
