package cn.net.eldatia.dratelix.futures.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/** The info lines of the job-search lists. A "-" in a template marks where the count goes. */
public class JsTextUtril {

    private static final int NUM_COLOR = Color.parseColor("#FF7E3D");

    /** "first | second" (either may be empty); the view is hidden when both are. */
    public static void SetExamData(String first, String second, TextView view) {
        String text = join(first, second);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    /** Area | exam type | head count (needNumText with needed_num in place of "-"). */
    public static void SetJobData(String area, String examType, String neededNum, String needNumText, TextView view) {
        String need = TextUtils.isEmpty(neededNum) ? "" : needNumText.replace("-", neededNum);
        SetExamData(join(area, examType), need, view);
    }

    /**
     * The suited count in text ("合适的职位 - 个"), else the job count in text1, else text2;
     * the view is hidden when there is nothing to show.
     */
    public static void SetExamNumData(String suitedNum, String jobNum, String text, String text1, String text2, TextView view) {
        CharSequence shown;
        if (!TextUtils.isEmpty(suitedNum) && !"0".equals(suitedNum)) {
            shown = getSpantext(TextUtils.isEmpty(text) ? "合适的职位 - 个" : text, suitedNum, NUM_COLOR);
        } else if (!TextUtils.isEmpty(jobNum) && !"0".equals(jobNum)) {
            shown = getSpantext(TextUtils.isEmpty(text1) ? "共 - 个职位" : text1, jobNum, NUM_COLOR);
        } else {
            shown = text2 == null ? "" : text2;
        }
        view.setVisibility(TextUtils.isEmpty(shown) ? View.GONE : View.VISIBLE);
        view.setText(shown);
    }

    /** template with num in place of its "-", num drawn in color. */
    public static CharSequence getSpantext(String template, String num, int color) {
        int at = template.indexOf('-');
        if (at < 0) return template;
        SpannableString span = new SpannableString(template.replaceFirst("-", num));
        span.setSpan(new ForegroundColorSpan(color), at, at + num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** first + separator + second, first drawn in color ("3 / 20"). */
    public static CharSequence getSpantext(String first, String second, String separator, int color) {
        SpannableString span = new SpannableString(first + separator + second);
        span.setSpan(new ForegroundColorSpan(color), 0, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private static String join(String first, String second) {
        if (TextUtils.isEmpty(first)) return second == null ? "" : second;
        return TextUtils.isEmpty(second) ? first : first + " | " + second;
    }
}
