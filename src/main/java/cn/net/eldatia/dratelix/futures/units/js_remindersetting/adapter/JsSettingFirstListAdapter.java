/*
 * Shows the first-level reminder setting rows, each a SettingBean, as an icon beside a text label
 * in a list. The constructor reads notice texts from a JSON config string. Each row holder styles
 * its label once, when it is created. On every bind it fills in the icon and the text. Icons go
 * through the app's icon mapping before Glide loads them into the row.
 */
package cn.net.eldatia.dratelix.futures.units.js_remindersetting.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_remindersetting.bean.SettingBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsSettingFirstListAdapter extends RecyclerArrayAdapter<SettingBean> {

    private int index = 0;
    String topnum = "0";
    private Activity activity;
    private String numtext;
    private String timetext;

    public JsSettingFirstListAdapter(Context context, String listdata) {
        super(context);
        activity = (Activity) context;
        JSONObject dataobj = JsonUtil.toJSONObject(listdata);
        if (dataobj != null) {
            numtext = JsonUtil.getJsonData(dataobj, "data.pages.main." + "notice_list.title");
            timetext = JsonUtil.getJsonData(dataobj, "data.pages.main." + "notice_list.release_time_text");
            // A missing title falls back to a template that contains a dash placeholder, so the
            // index below has text to measure.
            if (TextUtils.isEmpty(numtext)) {
                numtext = "共有 - 个相关通知告示";
            }
            // index is the number of characters before the first dash: with the fallback text "共有
            // - 个相关通知告示" that is 3, for "共有 ". Without a dash, split returns the whole string, so
            // the next check resets index to 0.
            index = numtext.split("-")[0].length();
            if (!numtext.contains("-")) {
                index = 0;
            }
        }
    }


    public void SetIsTop(String str) {
        topnum = str;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, activity);
    }

    class ViewHolder extends BaseViewHolder<SettingBean> {

        @BindView(R.id.itemsetting_firsticon)
        ImageView icon;
        @BindView(R.id.itemsetting_firsttext)
        TextView label;
        private int px;

        public ViewHolder(ViewGroup parent, Context context) {
            super(parent, R.layout.item_js_settingfirst);
            ButterKnife.bind(this, itemView);
            label.setTextColor(Style.white1);
            label.setTextSize(SkbApp.style.fontsize(36, false));
            px = DensityUtil.sp2px(context, SkbApp.style.fontsize(26, false));
        }

        @Override
        public void setData(SettingBean settinglistBean) {
            super.setData(settinglistBean);
            int position = getAdapterPosition();
            // The bean's icon field is overwritten with the mapped value, so the bean keeps the
            // mapped form after binding.
            settinglistBean.icon = SkbApp.jsstyle.iconStr(settinglistBean.icon);
            Glide.with(activity).load(settinglistBean.icon).into(icon);
            label.setText(settinglistBean.text);
        }

    }
}
