/*
 * Renders the carousel row at the top of a user news list, built from a JSON entry fetched through
 * Pdu.dp under a fixed key rather than from the bound UserNewsBean. setData resets the separator
 * lines and calls initBanner, which sizes the banner from the configured width-to-height ratio.
 * initBanner then turns the "datas" array into ADBannerBean items and hands their image URLs to
 * BGABanner. A tap looks up the bean at the tapped position and dispatches its click command
 * through Pdu.cmd.run. When the entry, its item list or every item is absent, the banner and all
 * three separator views are hidden instead.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.ADBannerBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_news.model.UserNewsBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.ScreenUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserNewsBannerViewHolder extends BaseViewHolder<UserNewsBean>{

    LinearLayout llContainer;
    View bomline;
    View topline;
    View bline;
    BGABanner banner;
    Context context;
    /**
     * The context is kept because both the Picasso image loads and the click command dispatch need
     * it long after construction; view lookups and the background colour happen once per holder.
     */
    public UserNewsBannerViewHolder(ViewGroup parent, Context context) {
        super(parent, R.layout.item_user_news_banner);
        this.context=context;
        llContainer = $(R.id.ll_container);
        bomline = $(R.id.iv_bomline);
        topline = $(R.id.iv_newstopline);
        bline = $(R.id.iv_newsbomline);
        banner = $(R.id.shopbanner_bgabanner);
        llContainer.setBackgroundColor(Style.white1);
    }

    @Override
    public void setData(UserNewsBean data) {
        super.setData(data);
        getAdapterPosition();
        // Visibility is set again on every bind, so a recycled holder shows its top line even if
        // an earlier bind with no banner data hid it.
        bomline.setVisibility(View.GONE);
        topline.setVisibility(View.VISIBLE);
        initBanner(banner);
    }

    private void initBanner(BGABanner banner) {
        // The banner content is read fresh on each bind, so a change to this entry is picked up
        // the next time the row is bound.
        String jsonString = Pdu.dp.get("p.advertising.news_banner");
        JSONObject obj = JsonUtil.toJSONObject(jsonString);
        if (obj != null) {
            JSONObject config = obj.getJSONObject("config");
            // The height tracks the configured aspect ratio: with width 750 and height 300 the
            // scale is 2.5, and if the available width works out to 1050 pixels the banner gets a
            // height of 420.
            float scale = config.getIntValue("width") * 1.0f / config.getIntValue("height");
            float width = (ScreenUtils.getScreenWidth() - SkbApp.style.fontsize(30, false));
            float height = width / scale;
            // The existing layout params object is edited and set back so the banner is laid out
            // with the computed height.
            ViewGroup.LayoutParams lp = banner.getLayoutParams();
            lp.height = (int) height;
            banner.setLayoutParams(lp);
            List<ADBannerBean> finalBannerDatas = new ArrayList<>();
            if (obj != null) {
                JSONArray datas = obj.getJSONArray("datas");
                // A missing item list hides the banner and every separator, like the other empty
                // cases.
                if (datas == null) {
                    banner.setVisibility(View.GONE);
                    bomline.setVisibility(View.GONE);
                    topline.setVisibility(View.GONE);
                    bline.setVisibility(View.GONE);
                    return;
                }
                if (datas != null) {
                    // Each element of the array becomes one ADBannerBean, in array order.
                    for (int i = 0; i < datas.size(); i++) {
                        ADBannerBean bean = JsonUtil.toJSONObject(datas.getJSONObject(i), ADBannerBean.class);
                        finalBannerDatas.add(bean);
                    }
                }
                // An array that exists but holds no items ends up in the else branch below and
                // hides the row just like a missing array does.
                if (finalBannerDatas.size() > 0) {
                    final List<String> list = new ArrayList<>();
                    for (int j = 0; j < finalBannerDatas.size(); j++) {
                        // The URL list is built in the same order as finalBannerDatas, so a banner
                        // position indexes both lists alike.
                        list.add(finalBannerDatas.get(j).img);
                    }
                    banner.setVisibility(View.VISIBLE);
                    banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                        @Override
                        public void fillBannerItem(BGABanner banner, ImageView itemView, String model,
                                                   int position) {
                            // Each slide loads its URL with Picasso, tied to the context kept in
                            // the constructor.
                            Picasso.with(context).load(model).into(itemView);
                        }
                    });
                    // Auto-play is turned on only when there are at least two images; a single
                    // image stays still.
                    banner.setAutoPlayAble(list != null && list.size() > 1);
                    banner.setData(list, Arrays.asList("", "", ""));
                    banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                        @Override
                        public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                            // The tapped position maps straight back to its bean because the two
                            // lists share one order.
                            ADBannerBean bannerBean = finalBannerDatas.get(position);
                            // Items without a click block do nothing when tapped.
                            if (bannerBean.click != null) {
                                String cmd = bannerBean.click.cmdType;
                                String unitKey = bannerBean.click.param.unitKey;
                                String params = bannerBean.click.param.action;
                                // The unit key, options and action are merged into one JSON
                                // string, which is passed with the command type to Pdu.cmd.run.
                                String opt = CommonUtil.genClickEventJson(unitKey, bannerBean.click.param.options, params);
                                Pdu.cmd.run(context, cmd, opt);
                            }
                        }
                    });
                } else {
                    // No usable items, so the banner and every separator are hidden and the row
                    // takes up no visible space.
                    banner.setVisibility(View.GONE);
                    bomline.setVisibility(View.GONE);
                    topline.setVisibility(View.GONE);
                    bline.setVisibility(View.GONE);
                }
            } else {
                banner.setVisibility(View.GONE);
                bomline.setVisibility(View.GONE);
                topline.setVisibility(View.GONE);
                bline.setVisibility(View.GONE);
            }
        } else {
            banner.setVisibility(View.GONE);
            bomline.setVisibility(View.GONE);
            topline.setVisibility(View.GONE);
            bline.setVisibility(View.GONE);
        }
    }
}
