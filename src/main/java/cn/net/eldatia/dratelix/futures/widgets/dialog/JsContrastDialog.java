/*
 * Lets the user pick exactly two job positions from a comparison list held by a JsJobActivity,
 * then opens JsJobPkActivity to compare them. SetData fills beanList, and initView reads the title
 * template, button texts and close icon from the JSON given to the constructor. The title template
 * has every "x" replaced by the number of checked entries and every "y" by "2". Item taps toggle
 * ischeck, while initinfo sets isclick to lock unchecked entries once two are checked. Deleting an
 * entry or pressing reselect reports ids back to the activity through setDuibi.
 */
package cn.net.eldatia.dratelix.futures.widgets.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.units.js_job.adapter.JsExamDiaContrastAdapter;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.DuiBiListBean;
import cn.net.eldatia.dratelix.futures.units.js_job.page.JsJobActivity;
import cn.net.eldatia.dratelix.futures.units.js_job.page.JsJobPkActivity;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class JsContrastDialog extends Dialog implements View.OnClickListener {

    private ListView mlist;
    private JsJobActivity mContext;
    /**
     * This list is handed to the adapter. The dialog mutates its entries (ischeck, isclick,
     * removals) in place and then calls notifyDataSetChanged.
     */
    List<DuiBiListBean> beanList = new ArrayList<>();
    private ImageView icon;
    private TextView tv_title, tv_reelection, tv_start;
    private LinearLayout ll;
    private View line;
    String json;
    String stitle;
    /**
     * Created once in initView. Until then SetData only stores the list, so the title and height
     * refresh in SetData happen only after the dialog has been created.
     */
    public JsExamDiaContrastAdapter adapter;
    /**
     * Empty until the first start press with a checked count other than two. It then gets a
     * default message, which later presses reuse.
     */
    String notice;

    public interface OnAddCvListener {
        void onCheckPosition(String position);


        void onDarkSelected(boolean select);

    }

    private OnAddCvListener onAddCvListener;

    /**
     * Only this constructor supplies json. initView parses it for the title, button texts and
     * icon.
     */
    public JsContrastDialog(JsJobActivity context, int themeResId, String json) {
        super(context, themeResId);
        this.mContext = context;
        this.json = json;
    }

    public JsContrastDialog(JsJobActivity context) {
        super(context);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jsjobcontrast);
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.diajscontrast_title);
        icon = findViewById(R.id.diajscontrast_close);
        mlist = findViewById(R.id.diajscontrast_list);
        tv_reelection = findViewById(R.id.diajscontrast_reelection);
        tv_start = findViewById(R.id.diajscontrast_start);
        tv_reelection.setOnClickListener(this);
        tv_start.setOnClickListener(this);
        icon.setOnClickListener(this);
        tv_title.setTextSize(SkbApp.style.fontsize(36, false));
        tv_reelection.setTextSize(SkbApp.style.fontsize(34, false));
        tv_start.setTextSize(SkbApp.style.fontsize(34, false));
        tv_title.setTextColor(Style.white1);
        tv_reelection.setTextColor(Color.parseColor("#61C288"));
        tv_start.setTextColor(Style.white1);
        // The title, list adapter and all list listeners are set up only inside this block, when
        // the JSON parses.
        JSONObject jsonObject = JsonUtil.toJSONObject(json);
        if (jsonObject != null) {
             stitle = JsonUtil.getJsonData(jsonObject, "title");
            String btn_text1 = JsonUtil.getJsonData(jsonObject, "btn_text1");
            String btn_text2 = JsonUtil.getJsonData(jsonObject, "btn_text2");
            String icon_close = JsonUtil.getJsonData(jsonObject, "icon_close");
            String iconStr = SkbApp.jsstyle.iconStr(icon_close);
            // With exactly two positions there is nothing to choose, so both are pre-checked and
            // the start button works at once.
            if (beanList.size() == 2) {
                beanList.get(0).ischeck = true;
                beanList.get(1).ischeck = true;
            }
            RefreshList();
            int num = 0;
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).ischeck) {
                    num++;
                }
            }
            if (!TextUtils.isEmpty(stitle)) {
                // Example: with the template "x/y" and one checked entry, the title becomes "1/2".
                // Because String.replace swaps every occurrence, any other "x" or "y" letters in
                // the template also change.
                String replace = stitle.replace("x", num + "").replace("y", "2");
                tv_title.setText(replace);
            }
            tv_reelection.setText(btn_text1);
            tv_start.setText(btn_text2);
            Glide.with(mContext).load(iconStr).into(icon);


            if (adapter == null) {
                adapter = new JsExamDiaContrastAdapter(mContext, beanList, json);

                mlist.setAdapter(adapter);
            } else {
                LogUtil.e("执行刷新");
                adapter.notifyDataSetChanged();
            }

            // A tap on a checked entry unchecks it and unlocks it. A tap on an unchecked entry,
            // when there are more than two entries, checks it only if it is not locked (isclick
            // false); initinfo then recomputes the locks. With two or fewer entries no lock is
            // needed, so the entry is simply checked. Example: with A and B checked, C is locked
            // and tapping it does nothing; tapping A leaves one checked, and initinfo unlocks C.
            mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (beanList.size() == 0) {
                        return;
                    }
                    DuiBiListBean bean = beanList.get(position);
                    if (bean != null) {
                        if (bean.ischeck == true) {
                            beanList.get(position).ischeck = false;
                            beanList.get(position).isclick = false;
                            initinfo();
                        } else {
                            if (beanList.size() > 2) {
                                if (!bean.isclick) {
                                    beanList.get(position).ischeck = true;
                                }
                                initinfo();
                            } else {
                                beanList.get(position).ischeck = true;
                            }
                        }
                    }
                    int num = 0;
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).ischeck) {
                            num++;
                        }
                    }
                    String replace = stitle.replace("x", num + "").replace("y", "2");
                    tv_title.setText(replace);

                    adapter.notifyDataSetChanged();

                }


            });


            // The activity is told about the removed id through setDuibi and RefreshData with the
            // index it had before removal. Only after that is the entry dropped locally and the
            // locks recomputed. If two entries remain, both become checked. If none remain, the
            // dialog closes.
            adapter.setOnDeleteListener(new JsExamDiaContrastAdapter.OnDeleteListener() {
                @Override
                public void onDeletePosition(View view, int position) {
                    if (beanList.size() == 0) {
                        return;
                    }
                    DuiBiListBean bean = beanList.get(position);
                    if (bean != null) {
                        JSONArray array = new JSONArray();
                        array.add(bean.id);
                        mContext.setDuibi(array);
                        mContext.RefreshData(position);
                    }
                    beanList.remove(position);
                    initinfo();
                    if (beanList.size() > 0) {
                        //刷新当前列表
                        if (beanList.size() == 2) {
                            for (int i = 0; i < beanList.size(); i++) {
                                beanList.get(i).ischeck = true;
                            }
                        }
                        int num = 0;
                        for (int i = 0; i < beanList.size(); i++) {
                            if (beanList.get(i).ischeck) {
                                num++;
                            }
                        }
                        String replace = stitle.replace("x", num + "").replace("y", "2");
                        tv_title.setText(replace);
                        adapter.notifyDataSetChanged();
                        RefreshList();


                    } else if (beanList.size() == 0) {
                        //已全部删除，关闭弹窗
                        dismiss();


                    }

                }
            });
        }
        // Back presses and outside taps do not close the dialog. It closes through the close icon,
        // reselect, a successful start, or deleting the last entry.
        setCancelable(false);

    }

    /**
     * Counts checked entries, stopping at three because the test lets num rise past 2 only once,
     * and only whether the count reaches 2 matters. With two or more checked, every unchecked
     * entry gets isclick true (locked) and checked ones false. With fewer, all entries are
     * unlocked.
     */
    private void initinfo() {
        int num = 0;
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).ischeck && num <= 2) {
                num++;
            }
        }
        if (num >= 2) {
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).ischeck) {
                    beanList.get(i).isclick = false;
                } else {
                    beanList.get(i).isclick = true;
                }
            }
        } else {
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).isclick = false;
            }
        }
    }

    /**
     * Replaces the contents of the shared list rather than the list object, so the adapter keeps
     * the same reference. The title is set from the incoming ischeck flags and then set again
     * after the two-entry auto-check.
     */
    public void SetData(List<DuiBiListBean> list) {
        beanList.clear();
        beanList.addAll(list);
        if (adapter != null) {
            LogUtil.e("执行刷新");
            if (!TextUtils.isEmpty(stitle)) {
                int num = 0;
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).ischeck) {
                        num++;
                    }
                }

                String replace = stitle.replace("x", num + "").replace("y", "2");
                tv_title.setText(replace);
            }
            if (beanList.size() == 2) {
                beanList.get(0).ischeck = true;
                beanList.get(1).ischeck = true;
                int num = 0;
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).ischeck) {
                        num++;
                    }
                }
                if (!TextUtils.isEmpty(stitle)) {
                    String replace = stitle.replace("x", num + "").replace("y", "2");
                    tv_title.setText(replace);

                }

            }
            adapter.notifyDataSetChanged();
            RefreshList();


        }
    }

    /**
     * Three or more entries fix the list at 150 dp so it scrolls; fewer entries let it wrap. The
     * cast assumes the ListView sits in a LinearLayout.
     */
    private void RefreshList() {
        if (beanList != null) {
            if (beanList.size() >= 3) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mlist.getLayoutParams();
                lp.height = DensityUtil.dp2px(mContext, 150);
                mlist.setLayoutParams(lp);
            } else {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mlist.getLayoutParams();
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                mlist.setLayoutParams(lp);
            }
        }
    }

    public void setOnAddCvListener(OnAddCvListener onAddCvListener) {
        this.onAddCvListener = onAddCvListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //关闭
            case R.id.diajscontrast_close:
                dismiss();
                break;
            //重新选择
            case R.id.diajscontrast_reelection:
                // Reselect sends every entry's id to the activity, not just the checked ones, and
                // asks it to clear its data before closing.
                if (beanList.size() == 0) {
                    Alert.open("无职位可清除");
                    return;
                }

                JSONArray array = new JSONArray();
                for (int i = 0; i < beanList.size(); i++) {
                    DuiBiListBean bean = beanList.get(i);
                    if (bean != null) {
                        array.add(bean.id);
                    }
                }
                mContext.setDuibi(array);
                mContext.ClearData();
                dismiss();
                break;
            //开始对比
            case R.id.diajscontrast_start:
                if (beanList.size() == 0) {
                    Alert.open("无职位可对比");
                    return;
                }
                // Each checked id is followed by a comma, so ids 12 and 34 give "12,34," with a
                // trailing comma, and that string is passed as the "ids" extra.
                String id = "";
                int num = 0;
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).ischeck) {
                        id = id + beanList.get(i).id + ",";
                        num++;
                    }

                }
                // Starting requires exactly two checked entries. One or three shows the notice and
                // keeps the dialog open.
                if (num != 2) {
                    if (TextUtils.isEmpty(notice)) {
                        notice = "请选择两个职位进行对比";
                    }
                    Alert.open(notice);
                    return;
                }
                // The comparison page receives the activity's unit and the comma-joined ids. The
                // dialog closes after the activity is started.
                Intent intent = new Intent(mContext, JsJobPkActivity.class);
                intent.putExtra("unit", mContext.unit);
                intent.putExtra("ids", id);
                mContext.startActivity(intent);
                dismiss();
                break;
        }
    }
}
