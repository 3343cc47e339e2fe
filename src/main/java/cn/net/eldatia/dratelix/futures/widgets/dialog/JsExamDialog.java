/*
 * A cancelable dialog whose title, button text and list rows all come from a JSON string given to
 * the three-argument constructor. During onCreate, initView parses it: "title" and "btn_sure" fill
 * the two text views, and "list" becomes FollowDialogBean items copied into dataList, which backs
 * a JsExamDiaFocusAdapter on the list view. The explanatory label is hidden, and the one button
 * dismisses. If JsonUtil.toJSONObject returns null, for example when one of the shorter
 * constructors leaves json null, no text is set and no adapter is attached.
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
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_exam.adapter.JsExamDiaFocusAdapter;
import cn.net.eldatia.dratelix.futures.units.js_exam.bean.FollowDialogBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.MyListView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 事考帮考试弹窗
 */
public class JsExamDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private LinearLayout ll;
    private TextView tv_title;
    private TextView tv_label, tv_desc;
    private View line;
    private MyListView mlist;
    private JsExamDiaFocusAdapter adapter;
    /**
     * Raw JSON text, assigned only by the three-argument constructor.
     */
    private String json;

    /**
     * The same list instance is handed to the adapter, so it holds exactly the rows shown.
     */
    List<FollowDialogBean> dataList = new ArrayList<>();

    public JsExamDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public JsExamDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public JsExamDialog(Context context, int themeResId, String json) {
        super(context, themeResId);
        this.mContext = context;
        this.json = json;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the layout of the two job dialogs; only the diajs_* ids are looked up.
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
        tv_desc.setTextSize(SkbApp.style.fontsize(30, false));
        tv_title.setTextColor(Color.parseColor("#2F2F2F"));
        tv_label.setTextColor(Color.parseColor("#9599A2"));
        // The button colour comes from the theme constant rather than a fixed hex value.
        tv_desc.setTextColor(JsStyle.themeA1);
        line.setBackgroundColor(Style.gray13);
        // The label is hidden because this dialog shows no explanation paragraph.
        tv_label.setVisibility(View.GONE);
        ll.setBackgroundResource(R.drawable.aroundwhite);

        // All content setup is skipped when parsing yields null.
        JSONObject jsonObject = JsonUtil.toJSONObject(json);
        if (jsonObject != null) {
            String title = JsonUtil.getJsonData(jsonObject, "title");
            String sure = JsonUtil.getJsonData(jsonObject, "btn_sure");
            // The "list" value is converted into FollowDialogBean objects and may come back null.
            List<FollowDialogBean> dataList2 = JsonUtil.toJSONArray(JsonUtil.getJsonData(jsonObject, "list"), FollowDialogBean.class);
            tv_title.setText(title);
            tv_desc.setText(sure);
            // Clearing before adding keeps dataList limited to the rows from this JSON.
            dataList.clear();
            // A null list leaves dataList empty, so the adapter still gets a non-null, empty list.
            if (dataList2 != null) {
                dataList.addAll(dataList2);
            }
            adapter = new JsExamDiaFocusAdapter(mContext, dataList);
            mlist.setAdapter(adapter);
        }
        // Unlike the other dialogs here, back presses and outside touches can close this one.
        setCancelable(true);
    }


    @Override
    public void onClick(View v) {
        // Only tv_desc registers this listener; a tap on it closes the dialog.
        switch (v.getId()) {
            case R.id.diajs_desc:
                dismiss();
                break;
            default:
                break;
        }
    }

}
