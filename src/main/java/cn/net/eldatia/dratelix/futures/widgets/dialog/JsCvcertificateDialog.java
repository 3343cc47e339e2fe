/*
 * A non-cancelable dialog that asks the user for a certificate name in a single text field.
 * onCreate binds and styles the views through initView, so fields such as edit stay null until the
 * dialog is first shown. Cancel reports onDarkSelected(false) and dismisses. Confirm trims the
 * input. If the result is empty it shows an alert and keeps the dialog open; otherwise it passes
 * the name to onCheckPosition, then calls onDarkSelected(true), then dismisses. The listener can
 * come from the constructor or the setter, and each callback is null-checked.
 */
package cn.net.eldatia.dratelix.futures.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

/**
 * 添加证书弹窗
 */


public class JsCvcertificateDialog extends Dialog implements View.OnClickListener {

    /**
     * Used both to look up the input method service and to convert dp to px for the background
     * corners.
     */
    private Context mContext;
    private LinearLayout ll;
    private TextView tv_title;
    private EditText edit;
    private TextView tv_cancle;
    private TextView tv_desc;
    private View line, bline;
    /**
     * May be null, in which case both buttons only dismiss the dialog and nothing is reported.
     */
    private OnAddCvListener onAddCvListener;

    /**
     * Leaves the listener null unless setOnAddCvListener is called before a button is tapped.
     */
    public JsCvcertificateDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public JsCvcertificateDialog(Context context, int themeResId, OnAddCvListener onAddCvListener) {
        super(context, themeResId);
        this.mContext = context;
        this.onAddCvListener = onAddCvListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because each findViewById there searches this
        // content view.
        setContentView(R.layout.dialog_jscvcertifi);
        initView();
    }

    private void initView() {
        ll = (LinearLayout) findViewById(R.id.diajscertifi_editlinear);
        tv_title = (TextView) findViewById(R.id.diajscertifi_title);
        edit = (EditText) findViewById(R.id.diajscertifi_edit);
        tv_cancle = (TextView) findViewById(R.id.diajscertifi_cancle);
        tv_desc = (TextView) findViewById(R.id.diajscertifi_desc);
        line = findViewById(R.id.diajscertifi_line);
        bline = findViewById(R.id.diajscertifi_bline);

        // Rounded background for the input area; the 8dp radius is converted to pixels with
        // mContext so it scales with screen density.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#F4F5F6"));
        gd.setCornerRadius(DensityUtil.dp2px(mContext, 8.0F));
        ll.setBackground(gd);

        tv_cancle.setOnClickListener(this);
        tv_desc.setOnClickListener(this);

        // Sizes come from the app-wide style helper: 36 for the title and 34 for both buttons.
        tv_title.setTextSize(SkbApp.style.fontsize(36, false));
        tv_cancle.setTextSize(SkbApp.style.fontsize(34, false));
        tv_desc.setTextSize(SkbApp.style.fontsize(34, false));
        tv_title.setTextColor(Color.parseColor("#2F2F2F"));
        tv_cancle.setTextColor(Color.parseColor("#9599A2"));
        tv_desc.setTextColor(Color.parseColor("#61C288"));
        line.setBackgroundColor(Style.gray13);
        bline.setBackgroundColor(Style.gray13);
        edit.setHintTextColor(Color.parseColor("#ADADAD"));
        edit.setTextColor(Color.parseColor("#2F2F2F"));
        edit.setHint("请输入证书名称");

        tv_title.setText("证书名称");
        tv_cancle.setText("取消");
        tv_desc.setText("知道了");
        // Runs after edit is bound, because it needs edit's window token.
        showOrHide(mContext);
        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        setCancelable(false);
    }

    //软键盘
    public void showOrHide(Context activity) {
        // Hides the soft keyboard attached to edit's window. Callers must wait until onCreate has
        // run, since edit is null before that.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    public void setOnAddCvListener(OnAddCvListener onAddCvListener) {
        this.onAddCvListener = onAddCvListener;
    }

    /**
     * onCheckPosition receives the trimmed, non-empty name. onDarkSelected is true on confirm and
     * false on cancel.
     */
    public interface OnAddCvListener {
        void onCheckPosition(String obj);

        void onDarkSelected(boolean isDark);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel and confirm views register this listener, so the default branch does
        // nothing.
        switch (v.getId()) {
            case R.id.diajscertifi_cancle:
                if (onAddCvListener != null) {
                    onAddCvListener.onDarkSelected(false);
                }
                dismiss();
                break;
            case R.id.diajscertifi_desc:
                // Trimming makes whitespace-only input such as "   " empty, so it is rejected like
                // a blank field.
                String str = edit.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {
                    Alert.open("请输入证书名称");
                    // Returning instead of breaking skips dismiss(), leaving the dialog open for
                    // the user to correct the name.
                    return;
                }
                if (onAddCvListener != null) {
                    // The name is delivered before the true flag, so a listener handling the flag
                    // can already rely on having received the name.
                    onAddCvListener.onCheckPosition(str);
                    onAddCvListener.onDarkSelected(true);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
