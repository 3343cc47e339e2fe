/*
 * A modal confirm dialog for the exam screens. Callers store a title, a description and button
 * labels through chained setters and then show it. onCreate inflates dialog_common, and initView
 * copies those stored strings into the views. A tap on either button reports the choice to the
 * OnCloseListener, true for submit and false for cancel, and then dismisses the dialog. The dialog
 * cannot be cancelled with back or an outside touch, so those buttons are the way to close it.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

public class CommonDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener listener;

    private TextView submitTxt;
    private TextView cancelTxt;
    private TextView tv_title, tv_desc;

    private String title;
    private String desc;
    private String positiveName;
    private String negativeName;

    /**
     * Only the value 1 has an effect: it turns the description text red. Any other value leaves
     * the layout's colour in place.
     */
    private int timeColor;


    /**
     * This constructor leaves listener null and timeColor 0, so button taps only dismiss and the
     * description keeps its default colour.
     */
    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId,int timecolor, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
        this.timeColor = timecolor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_common);
        initView();
    }

    /**
     * The stored fields are read here once, during onCreate, so setter calls made after the dialog
     * has first been created do not change what is shown.
     */
    private void initView() {
        submitTxt = (TextView) this.findViewById(R.id.submit);
        cancelTxt = (TextView) this.findViewById(R.id.cancel);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_title = (TextView) findViewById(R.id.tv_title);


        cancelTxt.setOnClickListener(this);
        submitTxt.setOnClickListener(this);

        // A null or empty label keeps whatever text the layout gives the submit button.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        // A null or empty negative label hides cancel, which leaves a single-button dialog.
        if (!TextUtils.isEmpty(negativeName)) {
            cancelTxt.setVisibility(View.VISIBLE);
            cancelTxt.setText(negativeName);
        }else{
            cancelTxt.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title))
            tv_title.setText(title);
        if (!TextUtils.isEmpty(desc)) {
            tv_desc.setText(desc);
            if(timeColor == 1){
                tv_desc.setTextColor(Style.red1);
            }
        }
        // With cancelable off, back presses and outside touches do nothing, so onClick is the only
        // path here that dismisses.
        setCancelable(false);

    }

    /**
     * This only stores the text and returns the same dialog for chaining. It must be called before
     * the first show so that initView picks it up.
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return CommonDialog.this;
    }

    public CommonDialog setDesc(String desc) {
        this.desc = desc;
        return CommonDialog.this;
    }

    public CommonDialog setPositiveButton(String name) {
        this.positiveName = name;
        return CommonDialog.this;
    }

    public CommonDialog setNegativeButton(String name) {
        this.negativeName = name;
        return CommonDialog.this;
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still showing. Clicks from any id
     * other than cancel or submit are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(CommonDialog.this, false);
                }
                dismiss();
                break;
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(CommonDialog.this, true);
                }
                dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
