/*
 * A dialog in which the user checks exactly two saved jobs to compare, or deletes them. SetData
 * fills beanList, which the adapter reads in place. onCreate inflates the layout, and initView
 * wires up the list, the buttons and the title. Taps toggle each bean's check flag, and initinfo
 * disables the rest once two are checked. Deleting and clearing call back into
 * JobSearchJobActivity, and starting passes the two checked ids to JobSearchJobPkActivity.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchjob.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.JobSearchJobActivity;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.JobSearchJobPkActivity;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.bean.DuibiBean;

import cn.net.sylera.shikaobang.syn.util.ToastUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class JsContrastDialog extends Dialog implements View.OnClickListener {

    public JobSearchJobActivity mContext;
    public TextView tv_title, tv_reelection, tv_start;
    public ImageView icon;
    public ListView mlist;
    public JsExamDiaContrastAdapter adapter;
    public OnAddCvListener onAddCvListener;
    public LinearLayout close;
    public String stitle, icon_close, notice;
    /**
     * ids is a scratch list for the ids handed to deleteDuibiData. iconList holds icon URLs: index
     * 0 is the close icon, and indexes 1 to 4 are read by the adapter when there are exactly five.
     */
    public List<String> ids = new ArrayList<>(), iconList = new ArrayList<>();
    /**
     * This list is shared with the adapter, so it must change in place (clear, addAll, remove),
     * never be reassigned.
     */
    public List<DuibiBean> beanList = new ArrayList<>();
    public View line;

    public JsContrastDialog(JobSearchJobActivity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    public JsContrastDialog(JobSearchJobActivity context, int themeResId, List<String> list) {
        super(context, themeResId);
        this.mContext = context;
        iconList.clear();
        iconList.addAll(list);
    }

    /**
     * The list is capped at 150dp once it holds three or more jobs and wraps its content
     * otherwise. This needs mlist, so it works only after initView, and it assumes the list sits
     * in a LinearLayout.
     */
    private void RefreshList() {
        if (beanList != null) {
            if (beanList.size() >= 3) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mlist.getLayoutParams();
                layoutParams.height = dp2px(mContext, 150);
                mlist.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mlist.getLayoutParams();
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                mlist.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * This must run after setContentView, because every view comes from findViewById. With exactly
     * two jobs, both are pre-checked so the comparison can start at once.
     */
    private void initView() {
        tv_title = findViewById(R.id.diajscontrast_title);
        icon = findViewById(R.id.diajscontrast_close);
        mlist = findViewById(R.id.diajscontrast_list);
        tv_reelection = findViewById(R.id.diajscontrast_reelection);
        tv_start = findViewById(R.id.diajscontrast_start);
        close = findViewById(R.id.lldialog_close);
        tv_reelection.setOnClickListener(this);
        tv_start.setOnClickListener(this);
        close.setOnClickListener(this);
        if (iconList.size() > 0) {
            Glide.with(mContext).load(iconList.get(0)).into(icon);
        }
        // In this template, x becomes the checked count and y the fixed limit 2. For example, one
        // checked job gives x=1, y=2.
        stitle = "职位对比（已选x/y）";

        if (beanList.size() == 2) {
            beanList.get(0).setIscheck(true);
            beanList.get(1).setIscheck(true);
        }
        RefreshList();
        int num = 0;
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getIscheck()) {
                num++;
            }
        }
        if (!TextUtils.isEmpty(stitle)) {
            String text = stitle.replace("x", num + "").replace("y", "2");
            tv_title.setText(text);
        }
        tv_reelection.setText("清空职位");
        tv_start.setText("开始对比");
        // A later onCreate reuses the existing adapter, which already holds beanList by reference.
        if (adapter == null) {
            adapter = new JsExamDiaContrastAdapter(mContext, beanList, iconList);
            mlist.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A tap on a checked job unchecks it and clears its disabled flag. An unchecked job is
        // checked directly when there are at most two jobs. With more than two, it is checked only
        // if initinfo has not disabled it. For example, with three jobs and two checked, the third
        // is disabled and a tap leaves it unchecked.
        mlist.setOnItemClickListener((adapterView, view, i, l) -> {
            if (beanList.size() == 0) {
                return;
            }
            DuibiBean bean = beanList.get(i);
            if (bean != null) {
                if (bean.getIscheck()) {
                    beanList.get(i).setIscheck(false);
                    beanList.get(i).setIsclick(false);
                    initinfo();
                } else {
                    if (beanList.size() > 2) {
                        if (!bean.getIsclick()) {
                            beanList.get(i).setIscheck(true);
                        }
                        initinfo();
                    } else {
                        beanList.get(i).setIscheck(true);
                    }
                }
            }
            int count = 0;
            for (int j = 0; j < beanList.size(); j++) {
                if (beanList.get(j).getIscheck()) {
                    count++;
                }
            }
            String text = stitle.replace("x", count + "").replace("y", "2");
            tv_title.setText(text);
            adapter.notifyDataSetChanged();
        });

        // The activity is told to delete the entry before it leaves beanList, because bean.getId() is
        // read from the list.
        adapter.setOnDeleteListener((view, position) -> {
            if (beanList.size() == 0) {
                return;
            }
            // ids is cleared first because the clear button also fills it.
            ids.clear();
            DuibiBean bean = beanList.get(position);
            if (bean != null) {
                ids.add(bean.getId());
                mContext.deleteDuibiData(ids);
                mContext.refreshData(bean.getId());
            }
            // Removal shifts later positions. The notifyDataSetChanged below rebinds the rows, so
            // their delete icons report the new positions.
            beanList.remove(position);
            initinfo();
            if (beanList.size() > 0) {
                // When two jobs are left, both are checked again, as in initView. Deleting the
                // last job dismisses the dialog.
                if (beanList.size() == 2) {
                    for (int j = 0; j < beanList.size(); j++) {
                        beanList.get(j).setIscheck(true);
                    }
                }
                int count = 0;
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getIscheck()) {
                        count++;
                    }
                }
                String text = stitle.replace("x", count + "").replace("y", "2");
                tv_title.setText(text);
                adapter.notifyDataSetChanged();
                RefreshList();
            } else {
                if (beanList.size() == 0) {
                    dismiss();
                }
            }
        });
        // Back presses and outside taps do not close the dialog. It closes through its own buttons
        // or when the last job is deleted.
        setCancelable(false);
    }

    // once two items are checked, mark every unchecked item as disabled
    private void initinfo() {
        // length counts checked jobs but stops at 3 because of the <= 2 guard; only whether it
        // reaches 2 matters. With fewer than two checked, every disabled flag is cleared.
        int length = 0;
        for (int i = 0; i < beanList.size(); i++) {
            if (beanList.get(i).getIscheck() && length <= 2) {
                length++;
            }
        }
        if (length >= 2) {
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getIscheck()) {
                    beanList.get(i).setIsclick(false);
                } else {
                    beanList.get(i).setIsclick(true);
                }
            }
        } else {
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setIsclick(false);
            }
        }
    }

    /**
     * Before onCreate the adapter is still null, so only beanList is filled and initView sets the title
     * and the checks later.
     */
    public void SetData(List<DuibiBean> bens) {
        // clear and addAll keep the list object the adapter was built on. A new list would leave
        // the adapter showing the old data.
        beanList.clear();
        beanList.addAll(bens);
        if (adapter != null) {
            // When exactly two jobs arrive, the title is set twice: first with the incoming check
            // flags, then with a count of 2 after both are checked.
            if (!TextUtils.isEmpty(stitle)) {
                int num = 0;
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getIscheck()) {
                        num++;
                    }
                }
                String text = stitle.replace("x", num + "").replace("y", "2");
                tv_title.setText(text);
            }
            if (beanList.size() == 2) {
                beanList.get(0).setIscheck(true);
                beanList.get(1).setIscheck(true);
                int num = 0;
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getIscheck()) {
                        num++;
                    }
                }
                if (!TextUtils.isEmpty(stitle)) {
                    String text = stitle.replace("x", num + "").replace("y", "2");
                    tv_title.setText(text);
                }
            }
            adapter.notifyDataSetChanged();
            RefreshList();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.diajscontrast_reelection:
                //清空职位
                if (beanList.size() == 0) {
                    ToastUtil.show("无职位可清除");
                    return;
                }
                // Clearing collects every job's id, checked or not, passes them to the activity in
                // one call and sets its compare button state to 0 before closing.
                ids.clear();
                for (int i = 0; i < beanList.size(); i++) {
                    ids.add(beanList.get(i).getId());
                }
                mContext.deleteDuibiData(ids);
                mContext.pkBtnStatus(0);
                dismiss();
                break;
            case R.id.diajscontrast_start:
                if (beanList.size() == 0) {
                    ToastUtil.show("无职位可对比");
                    return;
                }
                //开始对比
                int k = 0;

                // This local ids hides the field. Each checked id is followed by a comma, so jobs
                // a and b give "a,b," for JobSearchJobPkActivity.
                String ids = "";
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getIscheck()) {
                        ids += beanList.get(i).getId() + ",";
                        k++;
                    }
                }
                // Exactly two checked jobs are needed. Any other count keeps the dialog open and
                // shows notice, which defaults to a prompt when it is unset.
                if (k == 2) {
                    JobSearchJobPkActivity.start(mContext, ids);
                    dismiss();
                } else {
                    if (TextUtils.isEmpty(notice)) {
                        notice = "请选择两个职位进行对比";
                    }
                    ToastUtil.show(notice);
                }
                break;
            case R.id.lldialog_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jsjobcontrast);
        initView();
    }

    /**
     * Converts dp to pixels with the screen density, rounded to the nearest whole pixel. For
     * example, 150dp at density 2.0 gives 300.5, truncated to 300.
     */
    public int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setOnAddCvListener(OnAddCvListener onAddCvListener) {
        this.onAddCvListener = onAddCvListener;
    }

    public interface OnAddCvListener {
        void onDelete(List<String> list);
    }
}
