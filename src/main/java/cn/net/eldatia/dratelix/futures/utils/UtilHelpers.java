/*
 * Two separate static helpers. One hides the soft keyboard when a touch lands outside a given
 * input view, taking the touch event, the view and its activity. The other returns the text with
 * every occurrence of a keyword coloured #E54548 through spans.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.net.eldatia.dratelix.futures.widgets.edittext.MaterialEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UtilHelpers {
	/*隐藏软键盘*/
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {
        try {
            // For a null view the second instanceof test is false, so nothing happens.
            if ((view != null && (view instanceof EditText))|| view instanceof  MaterialEditText) {
                int[] leftTop = {0, 0};//获取输入框当前的location位置
                // The view's position inside its window is compared with the event's raw screen
                // position.
                view.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + view.getHeight();
                int right = left + view.getWidth();
                // A touch on the edge counts as inside, and only a touch strictly outside hides
                // the keyboard.
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getRawY() < top || ev.getRawY() > bottom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
                    inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the touch handling carries on.
            e.printStackTrace();
        }
    }
	/*匹配字符串*/
	public static SpannableString matcherSearchText(String string,String key){
		SpannableString spannableString = new SpannableString(string);
		// key is matched as plain text: brackets and other regex characters in it stand for
		// themselves. Each non-overlapping match is coloured.
		Pattern pattern = Pattern.compile(Pattern.quote(key));
		Matcher matcher = pattern.matcher(spannableString);
		// Matching is case-sensitive: "Apple" with key "apple" colours nothing.
		while (matcher.find()){
			int start = matcher.start();
			int end = matcher.end();
			spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E54548")),start,end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
	}
	
}
