/*
 * Modal confirm dialog configured through chained setters before show(). onCreate reads those
 * fields once to fill in the title, the description and up to two buttons. A button with no name
 * is hidden, and the divider appears only when both buttons are present. Either button reports to
 * the OnCloseListener, with true for submit and false for cancel, and then dismisses. In agreement
 * mode, the two bracketed document titles in the description become tappable links that open web
 * pages.
 */
package cn.net.eldatia.dratelix.futures.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    /**
     * Set only by the three-argument constructor. With the one-argument constructor it stays null,
     * so the buttons just dismiss.
     */
    private OnCloseListener listener;
    //标题和简介
    private TextView tv_desc, tv_title;
    private String title, desc, positiveName, negativeName;
    /**
     * Agreement mode. It is switched on only through setXPosColor.
     */
    private boolean isxieyi;
    private TextView submitTxt, cancelTxt;
    private LinearLayout ll;
    private View line;
    private String negColor;
    private String posColor;
    private boolean isjs = false;


    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        initView();
    }

    /**
     * Runs once from onCreate, so setter calls made after the first show() do not change the
     * layout.
     */
    private void initView() {
        submitTxt = findViewById(R.id.submit);
        cancelTxt = findViewById(R.id.cancel);
        tv_desc =  findViewById(R.id.tv_desc);
        tv_title =  findViewById(R.id.tv_title);
        line = findViewById(R.id.line);
        cancelTxt.setOnClickListener(this);
        submitTxt.setOnClickListener(this);
        if (TextUtils.isEmpty(positiveName)) {
            submitTxt.setVisibility(View.GONE);
        } else {
            submitTxt.setVisibility(View.VISIBLE);
            submitTxt.setText(positiveName);
        }
        if (TextUtils.isEmpty(negativeName)) {
            cancelTxt.setVisibility(View.GONE);
        } else {
            cancelTxt.setVisibility(View.VISIBLE);
            cancelTxt.setText(negativeName);
        }

        // The divider between the buttons is shown only when both labels are non-empty.
        if (TextUtils.isEmpty(positiveName) || TextUtils.isEmpty(negativeName)) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
        // "#12", and that would fail inside onCreate.
        if (!TextUtils.isEmpty(posColor)) {
            submitTxt.setTextColor(Color.parseColor(posColor));
        }

        // The cancel color is applied only when the cancel button is shown. The submit color is
        // applied even when submit is hidden.
        if (!TextUtils.isEmpty(negColor) && !TextUtils.isEmpty(negativeName)) {
            cancelTxt.setTextColor(Color.parseColor(negColor));
        }

        // An empty title leaves whatever text the layout gives tv_title.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            if (isxieyi) {
                //设置可点击
                tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
                //去除点击事件背景色
                tv_desc.setHighlightColor(Color.parseColor("#00000000"));

                // If building the spans throws, the error is logged and tv_desc keeps the layout's
                // text.
                try {
                    tv_desc.setText(builderText(desc));
                } catch (Exception e) {
                    LogUtil.e("转换错误：" + e.toString());
                }

            } else {
                tv_desc.setText(desc);
            }
        } else {
            // With no description, the whole text view is removed from the layout.
            tv_desc.setVisibility(View.GONE);
        }

        // Runs after the color setters, so its cancel color overrides negColor.
        if(isjs){
            Jsinit();
        }
        // Back presses and outside touches no longer close the dialog, so only the two buttons do.
        setCancelable(false);
    }

    private void Jsinit() {
        tv_title.setTextColor(Color.parseColor("#2F2F2F"));
        tv_title.setTextSize(SkbApp.style.fontsize(36,false));
        tv_desc.setTextColor(Color.parseColor("#9599A2"));
        tv_desc.setTextSize(SkbApp.style.fontsize(30,false));
        cancelTxt.setTextColor(Color.parseColor("#61C288"));
        cancelTxt.setTextSize(SkbApp.style.fontsize(34,false));
    }


    @NonNull
    private SpannableString builderText(String desc) {
        // Every occurrence of either bracketed title gets a click span and a color span. A
        // description that contains both titles once ends up with two links.
        SpannableString spannableString = new SpannableString(desc);
        // The pattern has no regex metacharacters, so it matches the literal text.
        Pattern pattern = Pattern.compile("《用户协议》");
        Matcher matcher = pattern.matcher(spannableString);
        while (matcher.find()) {
            int start1 = matcher.start();
            int end1 = matcher.end();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("http://terms.example/user_agreement.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Starting an activity from a context that is not an Activity needs NEW_TASK.
                    // The app-wide context from SkbApp is used here, not the dialog's.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SkbApp.getmContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Drops the default link underline, so the link is marked only by the color
                    // span.
                    ds.setUnderlineText(false);
                }
            };
            // No text is inserted after building, so the inclusive end has no effect and the span
            // covers exactly the match.
            spannableString.setSpan(clickableSpan, start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6a4d")), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Pattern pattern1 = Pattern.compile("《隐私政策》");
        Matcher matcher1 = pattern1.matcher(spannableString);
        while (matcher1.find()) {
            int start1 = matcher1.start();
            int end1 = matcher1.end();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse("http://terms.example/privacy_agreement.html");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SkbApp.getmContext().startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, start1, end1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff6a4d")), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public ConfirmDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialog setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ConfirmDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        return this;
    }

    public ConfirmDialog setNegativeButton(String negativeName) {
        this.negativeName = negativeName;
        return this;
    }

    public ConfirmDialog setPosColor(String posColor) {
        this.posColor = posColor;
        return this;
    }

    /**
     * Sets the submit color and agreement mode together. Passing false turns link building off.
     */
    public ConfirmDialog setXPosColor(String posColor,boolean isxie) {
        this.posColor = posColor;
        this.isxieyi = isxie;
        return this;
    }

    public ConfirmDialog setNegColor(String negColor) {
        this.negColor = negColor;
        return this;
    }

    public ConfirmDialog setJsStatus(boolean isjs) {
        this.isjs = isjs;
        return this;
    }



    @Override
    public void onClick(View v) {
        // Ids other than submit and cancel are ignored. The listener runs before dismiss, so it
        // sees the dialog still showing.
        switch (v.getId()) {
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(ConfirmDialog.this, true);
                }
                dismiss();
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(ConfirmDialog.this, false);
                }
                this.dismiss();
                break;
        }
    }

    /**
     * confirm is true for the submit button and false for cancel.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
