/*
 * Drives a home-page product list that mixes two row kinds: banner rows, for beans whose type is
 * non-empty, and product rows, for beans whose type is empty. The constructor starts an
 * asynchronous Glide load of the fallback image and loads a custom font for prices. Product rows
 * use both, together with the sp-sizing helper getSpannableString, which shrinks the currency
 * symbol. Product rows also carry the same cart-toggle logic as ProductListAdapter, but their cart
 * button is hidden.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.ProductListBean;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.viewholder.UserProductBannerViewHolder;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.ShoppingcartUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 首页模块中，商品列表的adapter
 */

public class ProductShopListAdapter extends RecyclerArrayAdapter<ProductListBean> {
	/**
	 * Filled in asynchronously by the constructor's Glide load, or by setData. It stays null until
	 * one of those happens.
	 */
	Drawable drawable;
	private OnItemCartListener mItemCartListener;
	NumberFormat nf = new DecimalFormat("#.##");
	boolean isok = true;
	/**
	 * The values returned by getViewType and checked in OnCreateViewHolder.
	 */
	int ISBANNER = 1;//首页楼层banner的viewtype
    int ISSHOP = 0;//首页楼层shop的viewtype
    /**
     * tagsId is handed to each banner holder. noImgUrl is the source of the fallback drawable.
     */
    String noImgUrl,tagsId;
	Context context;

	Typeface typeFace;
	/**
	 * When noImgUrl is non-empty, the bitmap arrives later in a callback. Rows bound before that
	 * moment load without any error placeholder.
	 */
	public ProductShopListAdapter(Context context, String noImgUrl,String tagsId) {
		super(context);
		this.noImgUrl = noImgUrl;
		this.tagsId = tagsId;
		this.context = context;
		if (!TextUtils.isEmpty(noImgUrl)) {
			Glide.with(context).load(noImgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
				@Override
				public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
					Drawable drawable = DrawableUtil.bitmap2drawable(resource);
					ProductShopListAdapter.this.drawable = drawable;
				}
			});
		}
		// The font is read from the app assets once per adapter and applied to every price text.
		typeFace = Typeface.createFromAsset(SkbApp.getmContext().getAssets(),
				"fonts/kerns.TTF");
	}

	/**
	 * The row kind depends only on whether bean.type is empty. For example, an empty or null type
	 * gives ISSHOP, and any text gives ISBANNER.
	 */
	@Override
	public int getViewType(int position) {
		ProductListBean bean = getItem(position);
		if (TextUtils.isEmpty(bean.type)){
			return ISSHOP;
		}else {
			return ISBANNER;
		}
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == ISSHOP)
		    return new ProductListHolder(parent);
		else
			return new UserProductBannerViewHolder(parent,tagsId,context);
	}

	/**
	 * Applies an absolute pixel size, converted from sp, to the characters from start up to but
	 * not including end; the rest of the text keeps its normal size.
	 */
	public SpannableStringBuilder getSpannableString(String text,int sp,int start,int end){
		SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(),sp));
		spannableString.setSpan(sizeSpan, start, end,
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannableString;
	}

	public void setOnItemCartListener(OnItemCartListener mItemCartListener) {
		this.mItemCartListener = mItemCartListener;
	}

	public void setData(Drawable drawable) {
		this.drawable = drawable;
	}

	public interface OnItemCartListener {
		// 点击添加到购物车事件，b为true是，表示选中状态，
		void onItemCart(View view, int position, boolean b);
	}

	/**
	 * isClick mirrors the cart state of the bound item, as in ProductListAdapter.
	 */
	class ProductListHolder extends BaseViewHolder<ProductListBean> {
		boolean isClick = false;
		int sp24 = SkbApp.style.fontsize(24, false);
		View view = $(R.id.shopitem_view);
		TextView tv_desc = (TextView) $(R.id.shopitem_tv_desc);
		TextView tv_price = (TextView) $(R.id.shopitem_tv_price);
		TextView tv_title = (TextView) $(R.id.shopitem_tv_title);
		ImageView iv = (ImageView) $(R.id.shopitem_iv);
		ImageView iv_car = (ImageView) $(R.id.shopitem_iv_car);
		FrameLayout fl_car = (FrameLayout) $(R.id.shopitem_fl_car);
		RelativeLayout shopinforelat = (RelativeLayout) $(R.id.shopitem_relat);
		TextView tv_old_price = (TextView) $(R.id.shopitem_tv_old_price);
		TextView tv_buy_num = (TextView) $(R.id.shopitem_tv_buy_num);
		/**
		 * Captured from the layout when the holder is created, so it can be restored after a row
		 * with a long title is recycled.
		 */
		int descMaxLines = tv_desc.getMaxLines();
		/**
		 * The sizes come from the app style scale, and the cart button is hidden for every row of
		 * this adapter.
		 */
		public ProductListHolder(ViewGroup parent) {
			super(parent, R.layout.item_product_shoplist);
			tv_title.setTextColor(Style.black2);
			tv_title.setTextSize(SkbApp.style.fontsize(30, false));
			tv_desc.setTextColor(Style.gray2);
			tv_desc.setTextSize(SkbApp.style.fontsize(24, false));
			tv_buy_num.setTextColor(Color.parseColor("#8D959B"));
			tv_buy_num.setTextSize(SkbApp.style.fontsize(24, false));
			tv_old_price.setTextColor(Color.parseColor("#B5B5B5"));
			tv_old_price.setTextSize(SkbApp.style.fontsize(20, false));
			tv_price.setTextColor(Style.themeA7);
			tv_price.setTextSize(SkbApp.style.fontsize(42, false));
			fl_car.setVisibility(View.GONE);
			tv_price.setTypeface(typeFace);
		}

		@Override
		public void setData(ProductListBean data) {
			super.setData(data);
			view.setBackgroundColor(Style.white1);
			shopinforelat.setBackgroundColor(Style.white1);
			Double d = Double.parseDouble(data.getAmount());
			Double d1 = Double.parseDouble(data.getAmount_original());
			// Only index 0 to 1 is shrunk to 10sp, which is the first character of the currency.
			// For example, currency "$" and amount "19.90" render as "$19.9" with a small "$". A
			// longer currency string shrinks only its first character.
			tv_price.setText(getSpannableString(data.currency + nf.format(d),10,0,1));// 当前价格
			tv_title.setText(data.getName());// 商品名称
			//商品图片设置
			if (drawable != null) {
				// The error placeholder is attached only once the fallback drawable exists.
				Glide.with(SkbApp.getmContext()).load(data.getImg())
						.error(drawable).into(iv);
			} else {
				Glide.with(SkbApp.getmContext()).load(data.getImg())
						.into(iv);
			}
			//在标题是2行的时候，简介只显示一行
			tv_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// The listener removes itself so it runs once per layout pass after this bind.
					// The title's line count is only known after layout.
					tv_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					// A title of two or more lines limits the summary to one line. Otherwise the
					// layout's original limit is restored.
					if (tv_title.getLineCount()>1){
						tv_desc.setMaxLines(1);
					} else {
						tv_desc.setMaxLines(descMaxLines);
					}
				}
			});

			tv_desc.setText(data.getSummary());// 商品详情
			//处理购物车，首页均不需要显示此功能
			if (ShoppingcartUtil.getInstance().getitemcount(data.getNo())== 0) {
				// Zero items in the cart picks the "add" icon. The button is hidden, so this state
				// is only visible if it is shown again.
				Glide.with(SkbApp.getmContext()).load(data.add_shoppingcart)
						.into(iv_car);
				isClick = false;
			} else {
				Glide.with(SkbApp.getmContext()).load(data.added_shoppingcart)
						.into(iv_car);
				isClick = true;
			}
			// The tap logic is the same as in ProductListAdapter; the listener must be set before
			// a tap can reach it.
			fl_car.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!isClick) {
						Glide.with(SkbApp.getmContext())
								.load(data.added_shoppingcart).into(iv_car);
						mItemCartListener.onItemCart(v, getDataPosition(), true);
					} else {
						Glide.with(SkbApp.getmContext())
								.load(data.add_shoppingcart).into(iv_car);
						mItemCartListener.onItemCart(v, getDataPosition(),
								false);
					}
					isClick = !isClick;
				}
			});
			//购买人数标签
			if (TextUtils.isEmpty(data.buyLabel)){
				// A missing label defaults to "已售-". This writes into the bean, so the default
				// stays on later binds.
				data.buyLabel = "已售-";
			}
			if (!data.buyNums.equals("")) {
				// The "-" is replaced by the count. For example, buyNums "30" gives "已售30".
				tv_buy_num.setVisibility(View.VISIBLE);
				tv_buy_num.setText(data.buyLabel.replace("-", data.buyNums));
			} else {
				// INVISIBLE keeps the row height stable, unlike GONE in ProductListAdapter.
				tv_buy_num.setVisibility(View.INVISIBLE);
			}
			//原价处理（划原价）
			if (d1.doubleValue() == 0) {
				// An original price of 0 hides the struck-through price.
				tv_old_price.setVisibility(View.GONE);
			} else {
				tv_old_price.setVisibility(View.VISIBLE);
			}
			// The old price gets the same small first character as the current price.
			tv_old_price.setText(getSpannableString(data.currency + nf.format(d1),10,0,1));
			tv_old_price.getPaint().setAntiAlias(true);
			tv_old_price.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		}
	}

}
