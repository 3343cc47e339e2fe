/*
 * Binds one CourseVodBean into a second-level course row built from item_coursedetailvideo,
 * showing order number, title, label, duration, study state and a cached marker. The constructor
 * reads the command, icon and four text templates from a JSON configuration string, loads the
 * number font and prepares two download-info helpers. For entries of type "1", setData looks up
 * cache status in three sources in turn, formats the progress text and wires a click that launches
 * the command. Other entries lose the click and most detail views. The click handler reads back
 * the cached label that setData wrote, and genParam turns it into extra command parameters.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.DownVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.NewCacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.user_course.model.CourseVodBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 第二级item
 */
public class UserCourseVodlistViewHolder extends BaseViewHolder<CourseVodBean> {
    //是否已经缓存过了
    NewCacheVideoUtil newcache=new NewCacheVideoUtil();
    /**
     * Both helpers are created per holder and initialised in the constructor, before any setData
     * call uses GetDownInfo.
     */
    DownVideoUtil downutil=new DownVideoUtil();
    LinearLayout linear = $(R.id.itemdetailvideo_linear);//整体点击背景
    ImageView mark = $(R.id.itemdetailvideo_mark);//小标识图片
    ImageView rightmark = $(R.id.itemdetailvideo_rightmark);//播放图标
    TextView num = $(R.id.itemdetailvideo_num);//学习顺序
    TextView title = $(R.id.itemdetailvideo_label);//标题
    TextView label = $(R.id.itemdetailvideo_text);//内容标签
    TextView time = $(R.id.itemdetailvideo_time);//视频时间
    TextView state = $(R.id.itemdetailvideo_state);//视频状态
    TextView cachelabel = $(R.id.itemdetailvideo_cachelabel);//已经缓存标签
    View cacheline = $(R.id.itemdetailvideo_cacheline);//缓存标签左边的线
    View bomline = $(R.id.itemdetailvideo_bomline);//底部的线
    private String cmdType;
    private String param;
    private String iconUrl;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String label1;
    private Activity activity;
    Typeface typeFace;
    /**
     * Given by the caller and copied unchanged into options.constructParam.is_cache on every
     * click.
     */
    private String is_cache;


    public UserCourseVodlistViewHolder(ViewGroup parent, Activity activity, String jsonStr, String is_cache) {
        super(parent, R.layout.item_coursedetailvideo);
        this.activity = activity;
        // Values are read with dotted paths such as cmd_click.cmdType. The icon value is then
        // passed through the style's iconStr mapping before use.
        JSONObject jsonObject = JsonUtil.toJSONObject(jsonStr);
        cmdType = JsonUtil.getJsonData(jsonObject, "cmd_click.cmdType");
        param = JsonUtil.getJsonData(jsonObject, "cmd_click.param");
        iconUrl = JsonUtil.getJsonData(jsonObject, "icon");
        iconUrl = SkbApp.style.iconStr(iconUrl);
        text1 = JsonUtil.getJsonData(jsonObject, "text1");
        text2 = JsonUtil.getJsonData(jsonObject, "text2");
        text3 = JsonUtil.getJsonData(jsonObject, "text3");
        text4 = JsonUtil.getJsonData(jsonObject, "text4");
        label1 = JsonUtil.getJsonData(jsonObject, "label");
        // The font is loaded from assets once per holder and applied to the number on each bind.
        typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(), "fonts/kerns.TTF");
        this.is_cache=is_cache;

        linear.setBackgroundColor(Style.white1);
        cacheline.setBackgroundColor(Color.parseColor("#DDDDDD"));
        bomline.setBackgroundColor(Style.gray13);
        num.setTextSize(SkbApp.style.fontsize(32, false));
        num.setTextColor(Color.parseColor("#DBDBDB"));
        title.setTextSize(SkbApp.style.fontsize(34, false));
        title.setTextColor(Style.black2);
        label.setTextSize(SkbApp.style.fontsize(28, false));
        label.setTextColor(Color.parseColor("#ABABAB"));
        time.setTextSize(SkbApp.style.fontsize(24, false));
        time.setTextColor(Color.parseColor("#ABABAB"));
        state.setTextSize(SkbApp.style.fontsize(24, false));
        state.setTextColor(Color.parseColor("#ABABAB"));
        cachelabel.setTextSize(SkbApp.style.fontsize(24, false));
        cachelabel.setTextColor(Color.parseColor("#ABABAB"));
        newcache.init();
        downutil.init();

    }

    public void setData(final CourseVodBean vodBean) {
        super.setData(vodBean);
        // Numbers start at 1 and are padded to two digits below ten: position 0 shows "01.",
        // position 8 shows "09.", and position 9 shows "10.".
        int p = getAdapterPosition();
        if (p < 9) {
            num.setText("0" + (p + 1) + ".");
        } else {
            num.setText((p + 1) + ".");
        }

        num.setTypeface(typeFace);
        rightmark.setImageDrawable(DrawableUtil.tintDrawable(ResourcesCompat.getDrawable(SkbApp.getmContext().getResources(), R.drawable.courserightmark, null), Style.gray2));
        rightmark.setVisibility(View.VISIBLE);
        title.setText(vodBean.getName());
        if (vodBean.getType().equals("1")) {
            time.setVisibility(View.VISIBLE);
            state.setVisibility(View.VISIBLE);
            cacheline.setVisibility(View.VISIBLE);
            mark.setVisibility(View.VISIBLE);
            num.setVisibility(View.VISIBLE);
            // Cache status is looked up first in DownVideoUtil. If that gives null, the JSON
            // string from NewCacheVideoUtil is parsed into a DownLoadingBean, and only if both
            // give null is CacheVideoUtil checked by the bean's folder.
            DownLoadingBean bean=downutil.GetDownInfo(vodBean.getId(),vodBean.getVod_type());
            if(bean==null)
            {
               bean=JsonUtil.toJSONObject(newcache.GetDownInfo(vodBean.getId(),vodBean.getVod_type()), DownLoadingBean.class);
            }
            if(bean==null) {
                int t = CacheVideoUtil.getInstance().checkVideoCache(String.valueOf(vodBean.folder));
                // A result of 2 from checkVideoCache sets the "已缓存" label; any other value clears
                // it.
                if (t == 2)//标记已缓存
                {
                    cachelabel.setText("已缓存");
                }else
                    cachelabel.setText("");

            }else {
                // A cachestatus of 2 from either download record sets the distinct "已缓存2" label,
                // which genParam later tells apart from "已缓存".
                if (bean.cachestatus == 2) {
                    cachelabel.setText("已缓存2");
                } else
                    cachelabel.setText("");

            }

            // The label is followed by a separator; getSpannableString dims everything from the
            // end of the label onward.
            SpannableStringBuilder style1 = getSpannableString(label1 + "  |  ", label1.length());
            label.setText(style1);
            time.setText(vodBean.getTime());
            // State text works as follows: 100 gives text3, 0 gives text1, and any other value
            // appends the number and a percent sign to text2, so 45 gives text2 + "45%".
            int vodProcess = vodBean.process;
            if (vodProcess == 100) {
                state.setText(text3);
            } else {
                String s;
                if (vodProcess == 0) {
                    s = text1;
                } else {
                    s = text2 + vodProcess + "%";
                }
                state.setText(s);
            }
            CommonUtil.bindImgWithColor(iconUrl, Color.parseColor("#C1C8D0"), mark);
            linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click depends on the label text set during binding, so the cache source
                    // found in setData decides how the command opens.
                    String cla=cachelabel.getText().toString();
                    if (!TextUtils.isEmpty(vodBean.getId())) {
                        // The result replaces the param field, so later clicks build on a string
                        // that already carries the previous id and cache keys.
                        param = genParam(param, vodBean.getId(),cla);
                        Pdu.cmd.run(activity, cmdType, param);
                    }
                }
            });
        } else {
            // Rows other than type "1" have their click listener cleared here. Time, state, mark and cache
            // line are removed, while the number stays INVISIBLE to keep its space.
            linear.setOnClickListener(null);
            // With no number text, the label keeps whatever text it had before.
            if (!TextUtils.isEmpty(vodBean.getNumber_text())) {
                SpannableStringBuilder style1 = getSpannableString(vodBean.getNumber_text() + "  |  ", vodBean.getNumber_text().length());
                label.setText(style1);
            }
            time.setVisibility(View.GONE);
            state.setVisibility(View.GONE);
            cacheline.setVisibility(View.GONE);
            mark.setVisibility(View.GONE);
            num.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Colours the characters from color_start to the end of spanString light grey. For "Intro  |
     * " with color_start 5, only "  |  " is tinted.
     */
    public SpannableStringBuilder getSpannableString(String spanString, int color_start) {
        SpannableStringBuilder style = new SpannableStringBuilder(spanString);
        /*
         *  设置文字前景色
         */

        style.setSpan(new ForegroundColorSpan(Color.parseColor("#dddddd")), color_start, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return style;
    }

    /**
     * Builds the command parameter. id and is_cache are always set. A non-empty cache label then
     * sets newtype and sets open to "local", while an empty label sets open to "".
     */
    private String genParam(String p, String id,String cache) {
        LogUtil.e("  cache " +cache);
        String s1 = Pdu.dp.updateNode(p, "options.constructParam.id", id);
        String s2 = Pdu.dp.updateNode(s1, "options.constructParam.is_cache", is_cache);
        String s3;
        if(!cache.equals(""))
        {
             s3=Pdu.dp.updateNode(s2, "options.constructParam.newtype", "1");
            // For the "已缓存2" label, newtype is overwritten with an empty string, so of the two
            // labels setData writes, only "已缓存" keeps newtype "1".
            if(cache.equals("已缓存2")){
                s3=Pdu.dp.updateNode(s3, "options.constructParam.newtype", "");
            }
            s3= Pdu.dp.updateNode(s3, "options.constructParam.open", "local");
        }else {
            s3= Pdu.dp.updateNode(s2, "options.constructParam.open", "");
        }
        return s3;
    }
}
