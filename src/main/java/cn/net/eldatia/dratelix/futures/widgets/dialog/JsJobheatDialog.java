/*
 * A fixed-text, non-cancelable dialog on the shared dialog_jsjob layout that explains how the heat
 * figure is derived. initView, run from onCreate, sets the title, the explanatory label and the
 * button text, and hides the list view. The only button dismisses the dialog, which is also the
 * only way to close it.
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
 * 事考帮热度弹窗
 */


public class JsJobheatDialog extends Dialog implements View.OnClickListener {

    /**
     * Passed to the adapter when it is created.
     */
    private Context mContext;
    private LinearLayout ll;
    private TextView tv_title;
    private TextView tv_label, tv_desc;
    private View line;
    private MyListView mlist;
    /**
     * Built with three items, although the list it backs is hidden.
     */
    private JsJobDiaDescriptionAdapter adapter;

    public JsJobheatDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public JsJobheatDialog(Context context, int themeResId) {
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
        // The button text is sized 34, larger than the label's 30.
        tv_desc.setTextSize(SkbApp.style.fontsize(34, false));
        tv_title.setTextColor(Color.parseColor("#2F2F2F"));
        tv_label.setTextColor(Color.parseColor("#9599A2"));
        tv_desc.setTextColor(Color.parseColor("#61C288"));

        // Hiding the list leaves only the title, the label paragraph, the divider and the button
        // visible.
        mlist.setVisibility(View.GONE);
        line.setBackgroundColor(Style.gray13);

        tv_title.setText("热度说明");
        tv_label.setText("热度是事考帮根据该职位的招录人数、关注人数、查看人数、已公布报名人数综合分析得出，仅供参考！");
        tv_desc.setText("知道了");
        // Rounded white background taken from a drawable resource.
        ll.setBackgroundResource(R.drawable.aroundwhite);

        // Same three empty items as the match-icon dialog, so the two dialogs configure the shared
        // layout alike.
        List<String> stringList = new ArrayList<>();
        stringList.add("");
        stringList.add("");
        stringList.add("");
        adapter = new JsJobDiaDescriptionAdapter(mContext, stringList);
        mlist.setAdapter(adapter);
        // Back presses and outside touches are ignored; the button is the only way out.
        setCancelable(false);
    }


    @Override
    public void onClick(View v) {
        // Only tv_desc is registered, so any other id falls through to the default branch.
        switch (v.getId()) {
            case R.id.diajs_desc:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Callback shape that receives the dialog and a confirm flag.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
