/*
 * A fixed-text, non-cancelable dialog explaining the job-match icons on the shared dialog_jsjob
 * layout. initView, run from onCreate, sets the title, the explanatory label and the button text,
 * then attaches a JsJobDiaDescriptionAdapter with three items to the list view. Tapping the button
 * is the only way to close it.
 */
package cn.net.eldatia.dratelix.futures.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_job.adapter.JsJobDiaDescriptionAdapter;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 事考帮职位匹配度弹窗
 */


public class JsJobDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private LinearLayout ll;
    private TextView tv_title;
    private TextView tv_label, tv_desc;
    private View line;
    private MyListView mlist;
    /**
     * Created in initView with a three-item list, and not replaced afterwards.
     */
    private JsJobDiaDescriptionAdapter adapter;

    public JsJobDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public JsJobDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jsjob);
        initView();
    }

    private void initView() {
        tv_title = (TextView) findViewById(R.id.diajs_title);
        tv_desc = (TextView) findViewById(R.id.diajs_desc);
        mlist = (MyListView) findViewById(R.id.diajs_list);
        tv_label = (TextView) findViewById(R.id.diajs_label);
        ll = (LinearLayout) findViewById(R.id.diajs_ll);
        line = findViewById(R.id.diajs_line);

        tv_desc.setOnClickListener(this);

        tv_title.setTextSize(SkbApp.style.fontsize(36, false));
        tv_label.setTextSize(SkbApp.style.fontsize(30, false));
        // The button text is slightly larger than the label, at 34 against 30.
        tv_desc.setTextSize(SkbApp.style.fontsize(34, false));
        tv_title.setTextColor(Color.parseColor("#2F2F2F"));
        tv_label.setTextColor(Color.parseColor("#9599A2"));
        tv_desc.setTextColor(Color.parseColor("#61C288"));
        line.setBackgroundColor(Style.gray13);

        tv_title.setText("职位匹配图标说明");
        tv_label.setText("职位匹配图标是事考帮根据你的个人简历与职位报考条件之间的比对，给出的是否匹配的提示。");
        tv_desc.setText("知道了");
        // Uses a drawable resource for the background instead of building a GradientDrawable in
        // code.
        ll.setBackgroundResource(R.drawable.aroundwhite);

        // Three empty strings give the adapter three items; this class supplies no row text.
        List<String> stringList = new ArrayList<>();
        stringList.add("");
        stringList.add("");
        stringList.add("");
        adapter = new JsJobDiaDescriptionAdapter(mContext, stringList);
        mlist.setAdapter(adapter);
        // Back presses and outside touches are ignored, so the "知道了" button must be used to close
        // the dialog.
        setCancelable(false);
    }


    @Override
    public void onClick(View v) {
        // Only tv_desc registers this listener, and tapping it dismisses the dialog.
        switch (v.getId()) {
            case R.id.diajs_desc:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Callback shape that receives the dialog and whether it was confirmed.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
