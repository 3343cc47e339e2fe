/*
 * Feeds a ViewPager with pages that each show one image, loaded by Glide from a list of URL
 * strings. instantiateItem inflates a page, starts the image load and adds the page to the
 * container. destroyItem removes that same view, and isViewFromObject relies on the page view
 * itself being the key object. An empty list still yields one page, which loads an empty URL with
 * the supplied drawable set as its error image.
 */
package cn.net.eldatia.dratelix.futures.units.shop_product.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.net.eldatia.dratelix.futures.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {

    Context mContext;
    List<String> imgs;
    Drawable drawable;

    public MyViewPagerAdapter(Context mContext, List<String> imgs,Drawable drawable) {
        this.mContext = mContext;
        this.imgs = imgs;
        this.drawable=drawable;
    }

    @Override
    public int getCount() {
        // An empty list reports one page rather than zero, so the pager always has something to
        // show. For example, 0 URLs give 1 page and 3 URLs give 3 pages.
        return imgs.size() == 0 ? 1 : imgs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The object returned by instantiateItem is the page view itself, so identity comparison
        // is enough to match them.
        return view == object;
    }

    /**
     * Casts the container to ViewPager, so this adapter only works when attached to a ViewPager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }


    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        String url = "";
        // Guards the placeholder page: with an empty list, position 0 would otherwise throw
        // IndexOutOfBoundsException, so url stays empty instead.
        if (imgs.size() > 0) {
            url = imgs.get(position);
        }
        // Inflated with no parent, so layout parameters from the item layout's root are not
        // applied. The view only gets the container's defaults when addView runs.
        FrameLayout itemView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.item_log_viewpager_item, null);
        ImageView log_image = itemView.findViewById(R.id.log_image);

        Glide.with(mContext)
                .load(url)
                .error(drawable)
                .into(log_image);
        // The page must be added to the container before it is returned, or the pager has no child
        // for the key object it is given.
        container.addView(itemView);
        return itemView;
    }
}
