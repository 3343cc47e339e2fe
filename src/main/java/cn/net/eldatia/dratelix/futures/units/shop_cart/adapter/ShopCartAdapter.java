/*
 * Binds cart products (ProductListBean) into item_product_cart rows and reports row taps through
 * four listener interfaces that the caller registers. Each row shows the name, currency plus
 * amount, and count. The image loads in two steps: the fallback icon is fetched as a bitmap first,
 * then the product image is requested with that bitmap as its error drawable. The add and reduce
 * icons always come from the first item in the list, so the list must hold at least one item
 * whenever a holder is created or bound.
 */
package cn.net.eldatia.dratelix.futures.units.shop_cart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.ProductListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ShopCartAdapter extends RecyclerArrayAdapter<ProductListBean> {

    private OnItemAddListener mItemAddListener;
    private OnItemRedeceListener mItemRedeceListener;
    private OnItemDeleteListener mItemDeleteListener;
    private OnClickListener mClickListener;
    /**
     * Shared by all holders and replaced each time a row's fallback bitmap finishes loading.
     */
    private Drawable NoImgDrawable;
    /**
     * Fallback image address, resolved once from the icon name passed to the constructor.
     */
    String noImgUrl;

    public ShopCartAdapter(Context context, String icon) {
        super(context);
        //兜底图片
        noImgUrl = SkbApp.style.iconStr(icon);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductAddHolder(parent);
    }

    public void setOnItemAddListener(OnItemAddListener itemAddListener) {
        mItemAddListener = itemAddListener;
    }

    public void setOnItemRedeceListener(OnItemRedeceListener itemRedeceListener) {
        mItemRedeceListener = itemRedeceListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener itemDeleteListener) {
        mItemDeleteListener = itemDeleteListener;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * num is the item's count at the moment of the tap, before any change the listener makes.
     */
    public interface OnItemAddListener {
        void onItemAdd(View view, int position, int num);

    }
    /**
     * Called with the same arguments as add; the adapter does not block it when count is 1.
     */
    public interface OnItemRedeceListener {
        void onItemRedece(View view, int position, int num);

    }

    public interface OnItemDeleteListener {
        void onItemDelete(View view, int position);

    }

    public interface OnClickListener {
        void onClick(View view, int position);

    }

    /**
     * boundData records the bean this holder currently shows, so the asynchronous image callback
     * can tell whether the holder has been rebound.
     */
    class ProductAddHolder extends BaseViewHolder<ProductListBean> {
        TextView tv_num = $(R.id.tv_num);
        TextView tv_name = $(R.id.tv_name);
        TextView tv_price = $(R.id.tv_price);
        ImageView iv_add = $(R.id.iv_add);
        ImageView iv_redece = $(R.id.iv_redece);
        ImageView iv = $(R.id.iv);

        LinearLayout ll_delete = $(R.id.ll_delete);
        RelativeLayout rl_view = $(R.id.rl_view);

        FrameLayout fl_add = $(R.id.fl_add);
        FrameLayout fl_redece = $(R.id.fl_redece);
        ProductListBean boundData;

        public ProductAddHolder(ViewGroup parent) {
            super(parent, R.layout.item_product_cart);

            // 加号图标取第一条数据的配置
            CommonUtil.bindImgWithColor(getAllData().get(0).addNum, Style.black1, iv_add);

            tv_price.setTextColor(Style.themeA1);
            tv_price.setTextSize(SkbApp.style.fontsize(32, false));
            tv_num.setTextSize(SkbApp.style.fontsize(30, false));
            tv_num.setTextColor(Style.black1);


        }

        @Override
        public void setData(final ProductListBean data) {
            super.setData(data);
            // Set before the image request starts, so the callback below compares against this
            // bind and not an earlier one.
            boundData = data;
            tv_name.setText(data.getName());
            tv_price.setText(data.currency + data.getAmount());
            tv_num.setText(String.valueOf(data.count));

            // Source caching keeps the original fallback download on disk, so later rows can reuse
            // it instead of fetching it again.
            Glide.with(getContext())
                    .load(noImgUrl)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)// 缓存原始图片
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Compares references. If the recycled holder was rebound to another
                            // bean while the fallback loaded, it stops here, so an earlier
                            // product's image never lands in the reused row.
                            if (boundData != data) {
                                return;
                            }
                            NoImgDrawable = DrawableUtil.bitmap2drawable(resource);
                            // Loads through the application context rather than the holder's
                            // context.
                            Glide.with(SkbApp.getmContext())
                                    .load(data.getImg())
                                    .error(NoImgDrawable)
                                    .into(iv);
                        }
                    });

            // Example: a count of 1 draws the minus icon in gray2 and a count of 2 draws it in
            // black1; the icon always comes from the first item's redeceNum.
            if (data.count == 1){
                CommonUtil.bindImgWithColor(getAllData().get(0).redeceNum, Style.gray2, iv_redece);
            }else {
                CommonUtil.bindImgWithColor(getAllData().get(0).redeceNum, Style.black1, iv_redece);
            }

            // Handlers are replaced on each bind. getDataPosition() and data.count are read when
            // the tap happens, so they reflect the row's state at that moment.
            fl_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemAddListener.onItemAdd(v, getDataPosition(), data.count);
                }
            });

            fl_redece.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemRedeceListener.onItemRedece(v, getDataPosition(), data.count);
                }
            });

            // Reports only the row's position; the listener decides what to remove.
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemDeleteListener.onItemDelete(v, getDataPosition());
                }
            });
            // A tap anywhere on the row body reports its position to the general click listener.
            rl_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.onClick(v, getDataPosition());
                }
            });
        }
    }

}
