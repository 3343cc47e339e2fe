/*
 * Draws a four-segment heat bar for a job row. Every bind first resets all four segments to their
 * dim idle look. It then lights segments from the left according to hot_status. Finally it fills
 * the segment texts from the hot_info JSON.
 */
package cn.net.eldatia.dratelix.futures.units.js_job.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobListBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class JsJobTypeHeatHolder extends BaseViewHolder<JobListBean> {

    @BindView(R.id.blocksjsjob_heatll)
    public LinearLayout heatll;
    @BindView(R.id.blocksjsjob_heat)
    public TextView heat;//热度
    @BindView(R.id.blocksjsjob_heat2)
    public TextView heat2;//热度
    @BindView(R.id.blocksjsjob_heat3)
    public TextView heat3;//热度
    @BindView(R.id.blocksjsjob_heat4)
    public TextView heat4;//热度
    /**
     * Text size and white text colour are set once here; only backgrounds and texts change on each
     * bind.
     */
    public JsJobTypeHeatHolder(ViewGroup parent) {
        super(parent, R.layout.blocks_jsjobtypeheat);
        ButterKnife.bind(this, itemView);

        heat.setTextSize(SkbApp.style.fontsize(26, false));
        heat.setTextColor(Style.white1);
        heat2.setTextSize(SkbApp.style.fontsize(26, false));
        heat2.setTextColor(Style.white1);
        heat3.setTextSize(SkbApp.style.fontsize(26, false));
        heat3.setTextColor(Style.white1);
        heat4.setTextSize(SkbApp.style.fontsize(26, false));
        heat4.setTextColor(Style.white1);

    }

    @Override
    public void setData(JobListBean data) {
        super.setData(data);
        // The idle state is restored on every bind: heat and heat4 use drawable resources, heat2
        // and heat3 a flat grey colour, all at alpha 89 out of 255. Without this, a recycled
        // holder would keep the previous row's lit segments.
        heat.setBackgroundResource(R.drawable.jsjobtypeheatgray);
        heat.getBackground().setAlpha(89);
        heat2.setBackgroundColor(Color.parseColor("#9599A2"));
        heat2.getBackground().setAlpha(89);
        heat3.setBackgroundColor(Color.parseColor("#9599A2"));
        heat3.getBackground().setAlpha(89);
        heat4.setBackgroundResource(R.drawable.jsjobtypemaxheat);
        heat4.getBackground().setAlpha(89);
        // hot_status "1" to "4" lights that many segments from the left, and each further segment
        // is more opaque: 140, then 178, then 210. Example: "3" lights heat, heat2 and heat3 and
        // leaves heat4 idle. Any other value, such as "0" or "5", keeps all four idle.
        if(!TextUtils.isEmpty(data.hot_status)){
            if(data.hot_status.equals("1")){
                heat.setBackgroundResource(R.drawable.jsjobtypeheat);
                heat.getBackground().setAlpha(140);
            }else if(data.hot_status.equals("2")){
                heat.setBackgroundResource(R.drawable.jsjobtypeheat);
                heat.getBackground().setAlpha(140);
                heat2.setBackgroundColor(Color.parseColor("#FF7E3D"));
                heat2.getBackground().setAlpha(178);
            }else if(data.hot_status.equals("3")){
                heat.setBackgroundResource(R.drawable.jsjobtypeheat);
                heat.getBackground().setAlpha(140);
                heat2.setBackgroundColor(Color.parseColor("#FF7E3D"));
                heat2.getBackground().setAlpha(178);
                heat3.setBackgroundColor(Color.parseColor("#FF7E3D"));
                heat3.getBackground().setAlpha(210);
            }else if(data.hot_status.equals("4")){
                heat.setBackgroundResource(R.drawable.jsjobtypeheat);
                heat.getBackground().setAlpha(140);
                heat2.setBackgroundColor(Color.parseColor("#FF7E3D"));
                heat2.getBackground().setAlpha(178);
                heat3.setBackgroundColor(Color.parseColor("#FF7E3D"));
                heat3.getBackground().setAlpha(210);
                // At level 4, heat4 switches to its orange drawable, and no alpha is set on it
                // after the switch.
                heat4.setBackgroundResource(R.drawable.jsjobtypemaxheatorange);
            }
        }
        // hot_info is a JSON object with keys text1 to text4, one per segment. If it is empty or
        // does not parse, the segment texts stay empty.
        heat.setText("");
        heat2.setText("");
        heat3.setText("");
        heat4.setText("");
        if(!TextUtils.isEmpty(data.hot_info)){
            JSONObject jsHeat = JsonUtil.toJSONObject(data.hot_info);
            if(jsHeat!=null){
                String text1 = JsonUtil.getJsonData(jsHeat,"text1");
                String text2 = JsonUtil.getJsonData(jsHeat,"text2");
                String text3 = JsonUtil.getJsonData(jsHeat,"text3");
                String text4 = JsonUtil.getJsonData(jsHeat,"text4");
                heat.setText(text1);
                heat2.setText(text2);
                heat3.setText(text3);
                heat4.setText(text4);
            }
        }

    }

}
