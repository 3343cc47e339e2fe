/*
 * Shows an advertising banner row inside a product list, driven by a stored config object rather
 * than by the bound item. Each bind reads "p.advertising.productlist_banner" from Pdu.dp and sizes
 * the banner from the config's width/height ratio and the screen width. It then takes the entries
 * stored under this holder's tagsId, shows their images through Picasso, and sends a tapped
 * entry's click command to Pdu.cmd.run. When there is no data to show, the banner and the three
 * divider lines are hidden.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.viewholder;

import android.content.Context;
import android.text.TextUtils;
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
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.ProductListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.im.utils.ScreenUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserProductBannerViewHolder extends BaseViewHolder<ProductListBean> {

    LinearLayout llContainer;
    Context context;
    BGABanner banner;
    View topline,bline,bomline;
    String tagsId;
    /**
     * Inflates item_user_news_banner and keeps the views that initBanner toggles. tagsId selects
     * which array under the config's "datas" object this row shows.
     */
    public UserProductBannerViewHolder(ViewGroup parent,String tagsId,Context context) {
        super(parent, R.layout.item_user_news_banner);
        this.tagsId = tagsId;
        this.context = context;
        bomline = $(R.id.iv_bomline);
        topline = $(R.id.iv_newstopline);
        bline = $(R.id.iv_newsbomline);
        llContainer = $(R.id.ll_container);
        banner = $(R.id.shopbanner_bgabanner);
        llContainer.setBackgroundColor(Style.white1);
    }

    @Override
    public void setData(ProductListBean userNewsBean) {
        super.setData(userNewsBean);
        int position = getAdapterPosition();
        // The banner is rebuilt on every bind, so a recycled holder always reflects the current
        // stored config.
        initBanner(banner);
    }

    private void initBanner(BGABanner bgaBanner) {
        JSONObject bannerObj = Pdu.dp.getJsonObject("p.advertising.productlist_banner");
        if (bannerObj != null) {
            List<ADBannerBean> finalBannerDatas = new ArrayList<>();
            JSONObject config = bannerObj.getJSONObject("config");
            // Aspect ratio of the configured image size. For example, width 750 and height 300
            // give 2.5.
            float bannerratio=config.getIntValue("width") * 1.0f /config.getIntValue("height");
            // The usable width is the screen width minus the value SkbApp.style.fontsize(30,
            // false) returns. With a 1080 px screen, a result of 60 and a ratio of 2.5, this gives
            // (1080 - 60) / 2.5 = 408.
            float bannerheight=(ScreenUtil.getScreenWidth(context) - SkbApp.style.fontsize(30, false))/bannerratio;
            ViewGroup.LayoutParams pamas = bgaBanner.getLayoutParams();
            // The float height is truncated toward zero when stored in the layout params.
            pamas.height = (int) bannerheight;
            bgaBanner.setLayoutParams(pamas);
            JSONObject datasObj = bannerObj.getJSONObject("datas");
            // A missing "datas" object becomes an empty string, which takes the hide-everything
            // branch below.
            String str = datasObj == null ? "" : datasObj.toString();
            if (TextUtils.isEmpty(str)) {
                bgaBanner.setVisibility(View.GONE);
                bomline.setVisibility(View.GONE);
                topline.setVisibility(View.GONE);
                bline.setVisibility(View.GONE);
                return;
            }
            // Without a tag there is no key to look up, so the row is hidden.
            if (TextUtils.isEmpty(tagsId)) {
                bgaBanner.setVisibility(View.GONE);
                bomline.setVisibility(View.GONE);
                topline.setVisibility(View.GONE);
                bline.setVisibility(View.GONE);
                return;
            }
            // This is null when no array is stored under tagsId. The list then stays empty and the
            // else branch at the end hides the row.
            JSONArray datas = bannerObj.getJSONObject("datas").getJSONArray(tagsId);
            if (datas != null) {
                for (int i = 0; i < datas.size(); i++) {
                    JSONObject ojb = datas.getJSONObject(i);
                    // List order is display order. The click delegate relies on that order when it
                    // indexes this list by banner position.
                    ADBannerBean beanItem = JsonUtil.toJSONObject(ojb, ADBannerBean.class);
                    finalBannerDatas.add(beanItem);
                }
            }
            if (finalBannerDatas.size() > 0) {
                List<String> bannerimgs = new ArrayList<>();
                for (int i = 0; i < finalBannerDatas.size(); i++) {
                    // bannerimgs stays parallel to finalBannerDatas: same size, same order.
                    bannerimgs.add(finalBannerDatas.get(i).home_img);
                }
                bgaBanner.setVisibility(View.VISIBLE);
                bomline.setVisibility(View.VISIBLE);
                topline.setVisibility(View.VISIBLE);
                bline.setVisibility(View.VISIBLE);
                bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                        // An empty or null URL starts no image load for that page.
                        if (!TextUtils.isEmpty(model)) {
                            Picasso.with(context).load(model).into(itemView);
                        }
                    }
                });
                // Auto-play is on only with two or more images. A single banner stays still.
                bgaBanner.setAutoPlayAble(bannerimgs.size() > 1);
                bgaBanner.setData(bannerimgs, Arrays.asList("", "", ""));
                bgaBanner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                    @Override
                    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                        // The position indexes the same order used to build bannerimgs, so it
                        // picks the entry whose image was tapped.
                        ADBannerBean adBannerBean = finalBannerDatas.get(position);
                        // An entry without a click object does nothing when tapped.
                        if (adBannerBean.click != null) {
                            String cmdType = adBannerBean.click.cmdType;
                            String paramunitKey = adBannerBean.click.param.unitKey;
                            String action = adBannerBean.click.param.action;
                            // Builds the command parameters from the target unitKey, its options
                            // and action. cmdType chooses the command Pdu.cmd.run executes.
                            String params = CommonUtil.genClickEventJson(paramunitKey, adBannerBean.click.param.options, action);
                            Pdu.cmd.run(context, cmdType, params);
                        }
                    }
                });
            } else {
                bgaBanner.setVisibility(View.GONE);
                bomline.setVisibility(View.GONE);
                topline.setVisibility(View.GONE);
                bline.setVisibility(View.GONE);
            }
        } else {
            // With no config object stored, only the divider lines are hidden here. The banner's
            // visibility is left unchanged.
            bomline.setVisibility(View.GONE);
            topline.setVisibility(View.GONE);
            bline.setVisibility(View.GONE);
        }

    }
}
