/*
 * Fills the home-page ad banner from a JSON array of banner beans and shows or hides its block.
 * The banner is sized to a 375:170 ratio of the screen width. Its pages and click handler are
 * rebuilt only when the raw JSON text differs from the text last applied. The last text and the
 * parsed list are kept on the instance, so the same object must be reused across binds for that
 * check to work. The click listener reads finalBannerDatas when a page is tapped, and each page's
 * image URL is loaded with Glide.
 */
package cn.net.eldatia.dratelix.futures.units.home.blocks;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.ADBannerBean;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomenewHolder;
import cn.net.eldatia.dratelix.futures.units.home.widght.MZBannerView;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.bumptech.glide.Glide;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NewAdavertis {
    /**
     * Set to the holder's banner on every setUI call.
     */
    public MZBannerView banner;
    /**
     * Parsed beans in page order; the click listener indexes this list by page position, so it
     * must match the pages last passed to setPages.
     */
    public List<ADBannerBean> finalBannerDatas;
    /**
     * Raw JSON last applied; compared by string equality, so identical text skips rebuilding the
     * pages.
     */
    private String getdata = "";

    /**
     * 设置广告视图内容
     *
     * @param holder 广告视图
     * @param context 上下文
     * @param data 数据源
     * @return 是否展示
     */
    public boolean setUI(final HomenewHolder.AdvertisViewHolder holder, final Activity context, String data) {
        banner = holder.banner;
        // Only the ratio is used, so screen density cancels out. Example: b = 375/170 ≈ 2.206, and
        // a 1080 px wide screen gives h = 1080 / 2.206 ≈ 489.6, cast down to 489 px.
        float allwidth = DensityUtil.dp2px(context, 375f);
        float ll_height = DensityUtil.dp2px(context, 170f);
        float b = allwidth * 1.0f / ll_height;
        Display d = context.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽
        float w = d.getWidth();
        float h = w / b;
        // The banner's parent must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams(); // 获取当前控件的布局对象
        linearParams.height = (int) h;// 按 375:170 的比例设置高度
        banner.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件上

        // A null result and an empty list are handled the same way: isstart becomes false and the
        // block is hidden.
        List<ADBannerBean> listBanner = JsonUtil.toJSONArray(data, ADBannerBean.class);
        final List<String> bannerDatas = new ArrayList<>();
        boolean isstart = true;
        // 数据有变化时才重新设置轮播
        boolean changed = false;

        if (listBanner != null && listBanner.size() > 0) {
            if (!this.getdata.equals(data)) {
                this.getdata = data;
                // Image URLs are collected in list order, so page i shows finalBannerDatas.get(i).
                for (int i = 0; i < listBanner.size(); i++) {
                    bannerDatas.add(listBanner.get(i).home_img);
                }
                finalBannerDatas = listBanner;
                changed = true;
            }
        } else {
            isstart = false;
        }
        // Unchanged data keeps the existing pages and listener, but the height and visibility are
        // still reapplied below.
        if (changed) {
            // 设置点击事件
            banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {

                @Override
                public void onPageClick(View view, int i) {
                    ADBannerBean bannerBean = finalBannerDatas.get(i);
                    // A banner with no click settings does nothing when tapped.
                    if(bannerBean.click != null) {
                        String cmdType = bannerBean.click.cmdType;
                        String unitKey = bannerBean.click.param.unitKey;
                        String action = bannerBean.click.param.action;
                        // Builds the JSON payload from unitKey, options and action, then runs it
                        // as a command of type cmdType.
                        String params = CommonUtil.genClickEventJson(unitKey, bannerBean.click.param.options, action);
                        Pdu.cmd.run(context, cmdType, params);
                    }
                }
            });

            // One page neither loops nor shows indicator dots; two or more pages loop every 5000
            // ms with dot indicators.
            if (bannerDatas.size() == 1) {
                banner.CanLoop(false);
                banner.setIndicatorVisible(false);
            } else {
                banner.CanLoop(true);
                banner.setDelayedTime(5000);
                banner.setIndicatorRes(R.drawable.banner_point_normal, R.drawable
                        .banner_point_focus);
                banner.setIndicatorVisible(true);
            }
            banner.setVisibility(View.VISIBLE);
            // The factory makes a fresh holder for each page because every holder keeps its own
            // ImageView.
            banner.setPages(bannerDatas, new MZHolderCreator<NewBannerViewHolder>() {
                @Override
                public NewBannerViewHolder createViewHolder() {
                    return new NewBannerViewHolder();
                }
            });
            banner.start();
        }
        // isstart is still true when the data is non-empty but unchanged, so the block stays
        // visible.
        if(isstart){
            holder.linear.setVisibility(View.VISIBLE);
            holder.banner.setVisibility(View.VISIBLE);
        }else{
            holder.linear.setVisibility(View.GONE);
            holder.banner.setVisibility(View.GONE);
        }

        return isstart;
    }

    /**
     * One banner page: createView inflates item_banner and stores its image view, and onBind loads
     * the page's URL into it.
     */
    public class NewBannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定

            Glide.with(SkbApp.getmContext()).load(data).into(mImageView);
        }
    }

    /**
     * Returns true only when both lists have the same size and every img matches pairwise; sizes 2
     * and 3 return false without looping, and any exception, such as a null img, gives false.
     */
    public boolean compare(List<ADBannerBean> newlist, List<ADBannerBean> oldlist) {
        boolean isequal = false;//默认数据不相等
        if (newlist.size() == oldlist.size()) {
            try {
                for (int i = 0; i < newlist.size(); i++) {
                    if (newlist.get(i).img.equals(oldlist.get(i).img)) {
                        continue;
                    } else {
                        return false;
                    }
                }
                isequal = true;
            } catch (Exception e) {
                isequal = false;
            }
        }
        return isequal;
    }
}
