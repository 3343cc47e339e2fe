/*
 * Feeds a looping RollPagerView with one full-size, center-cropped image page per ADBannerBean,
 * loading each bean's img through Picasso. getRealCount reports the actual banner count to the
 * looping base class. setNewDatas swaps the list and then refreshes the pager.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.net.eldatia.dratelix.futures.model.ADBannerBean;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 广告条的adapter
 */

public class ProductBannerAdapter extends LoopPagerAdapter {

    /**
     * The constructor stores the caller's list itself, not a copy.
     */
    private List<ADBannerBean> bannerDatas;
    private Activity activity;

    public ProductBannerAdapter(RollPagerView viewPager, List<ADBannerBean> bannerDatas, Activity activity) {
        super(viewPager);
        this.bannerDatas = bannerDatas;
        this.activity = activity;
    }

    /**
     * A new ImageView is built every time a page is requested; no view is reused. The position
     * indexes bannerDatas directly.
     */
    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Picasso.with(activity).load(bannerDatas.get(position).img).into(view);
        return view;
    }

    /**
     * The looping pager uses this as the number of distinct pages. For example, three beans give
     * three real pages, and the pager repeats them around that count.
     */
    @Override
    public int getRealCount() {
        return bannerDatas.size();
    }

    /**
     * clear() empties the list object that was held before, which is the list the caller passed in
     * earlier. The adapter then holds the new list and asks the pager to redraw.
     */
    public void setNewDatas(List<ADBannerBean> bannerDatas) {
        this.bannerDatas.clear();
        this.bannerDatas = bannerDatas;
        notifyDataSetChanged();
    }

}
