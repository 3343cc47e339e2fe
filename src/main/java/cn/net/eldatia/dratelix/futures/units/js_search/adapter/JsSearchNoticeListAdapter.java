/*
 * Fills the rows of a notice search-result list, one AlltypeBean per row. The constructor takes a
 * time label from a JSON configuration string. getView reuses recycled rows through their tagged
 * ViewHolder, hides the top background, status and count views, and styles the title and time. It
 * then binds the bean's title, run through UtilHelpers.matcherSearchText with the keywords, and
 * the label joined to the bean's release time.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_search.bean.AlltypeBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.UtilHelpers;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class JsSearchNoticeListAdapter extends BaseAdapter {

    private Context context;
    private List<AlltypeBean> list;
    /**
     * Label shown before each row's release time; it stays null when title does not parse to a
     * JSON object.
     */
    private String ftime;
    private String keywords;


    public JsSearchNoticeListAdapter(Context context, List<AlltypeBean> list, String title, String keywords) {
        this.context = context;
        this.list = list;
        this.keywords = keywords;

        JSONObject listinfo = JsonUtil.toJSONObject(title);
        if (listinfo != null) {
            ftime = JsonUtil.getJsonData(listinfo, "data.pages.main." + "search_result.list.notice.release_time_text");
        }
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Static holder that ButterKnife fills when it is constructed; the row's tag keeps it, so a
     * recycled view skips the lookups.
     */
    static class ViewHolder {
        @BindView(R.id.itemjsexam_ll)
        LinearLayout ll;
        @BindView(R.id.itemjsexam_topllbg)
        LinearLayout lltopbg;
        @BindView(R.id.itemjsexam_label)
        TextView label;
        @BindView(R.id.itemjsexam_status)
        TextView status;
        @BindView(R.id.itemjsexam_time)
        TextView time;
        @BindView(R.id.itemjsexam_pnum)
        TextView pnum;
        @BindView(R.id.itemjsexam_bline)
        View line;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder ho;
        // Only a new row is inflated; a recycled one brings its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_js_examlist, null);
            ho = new ViewHolder(convertView);
            convertView.setTag(ho);
        } else {
            ho = (ViewHolder) convertView.getTag();
        }

        // These three views are hidden on every bind, so this adapter never shows them, whatever
        // the layout defaults are.
        ho.lltopbg.setVisibility(View.GONE);
        ho.status.setVisibility(View.GONE);
        ho.pnum.setVisibility(View.GONE);

        ho.line.setBackgroundColor(Style.gray13);

        ho.label.setTextColor(Color.parseColor("#2F2F2F"));
        ho.label.setTextSize(SkbApp.style.fontsize(32, false));
        ho.time.setTextColor(Color.parseColor("#9599A2"));
        ho.time.setTextSize(SkbApp.style.fontsize(24, false));

        AlltypeBean currbean = list.get(position);

        SpannableString ss = UtilHelpers.matcherSearchText(currbean.title, keywords);

        ho.label.setText(ss);
        // Example: label L and release time R give the text "L R", with a single space between
        // them.
        ho.time.setText(ftime + " " + currbean.release_time);

        return convertView;
    }

}
