/*
 * Binds ProductListBean items into rows of a recycler list showing image, title, summary, current
 * price, struck-through original price, buyer count and a cart toggle icon. Each holder reads the
 * shared ShoppingcartUtil singleton to choose the cart icon's starting state. A tap flips that
 * state locally and reports it through OnItemCartListener. The Drawable passed to the constructor,
 * or replaced later with setData, is the image Glide shows when a product image fails to load.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.shop_productlist.model.ProductListBean;
import cn.net.eldatia.dratelix.futures.utils.ShoppingcartUtil;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 商品节目列表的adapter
 */

public class ProductListAdapter extends RecyclerArrayAdapter<ProductListBean> {
	/**
	 * Called on every cart tap without a null check, so it must be set before any row can be
	 * clicked.
	 */
	private OnItemCartListener mItemCartListener;
	/**
	 * Prints at most two decimals and drops trailing zeros. For example, 12.0 prints as "12", 12.5
	 * as "12.5" and 3.456 as "3.46".
	 */
	NumberFormat nf = new DecimalFormat("#.##");

	Drawable drawable;

	public ProductListAdapter(Context context, Drawable drawable) {
		super(context);
		this.drawable = drawable;
	}

	@Override
	public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
		return new ProductListHolder(parent);
	}

	public void setOnItemCartListener(OnItemCartListener mItemCartListener) {
		this.mItemCartListener = mItemCartListener;
	}

	/**
	 * Only rows bound after this call use the new error image.
	 */
	public void setData(Drawable drawable) {
		this.drawable = drawable;
	}

	public interface OnItemCartListener {
		// 点击添加到购物车事件，b为true是，表示选中状态，
		void onItemCart(View view, int position, boolean b);
	}

	/**
	 * isClick holds whether this row's product is currently shown as in the cart. It is reset on
	 * every bind, so a recycled holder does not keep the previous item's state.
	 */
	class ProductListHolder extends BaseViewHolder<ProductListBean> {
		boolean isClick = false;
		int sp24 = SkbApp.style.fontsize(24, false);
		View view = $(R.id.view);
		TextView tv_desc = (TextView) $(R.id.tv_desc);
		TextView tv_price = (TextView) $(R.id.tv_price);
		TextView tv_title = (TextView) $(R.id.tv_title);
		ImageView iv = (ImageView) $(R.id.iv);
		ImageView iv_car = (ImageView) $(R.id.iv_car);
		FrameLayout fl_car = (FrameLayout) $(R.id.fl_car);
		TextView tv_old_price = (TextView) $(R.id.tv_old_price);
		TextView tv_buy_num = (TextView) $(R.id.tv_buy_num);

		public ProductListHolder(ViewGroup parent) {
			super(parent, R.layout.item_product_list);
			tv_price.setTextColor(Style.themeA1);
		}

		@Override
		public void setData(ProductListBean data) {
			super.setData(data);
			view.setBackgroundColor(Style.gray5);
			// Both amounts must be numeric strings, because parseDouble throws on anything else.
			Double d = Double.parseDouble(data.getAmount());
			Double d1 = Double.parseDouble(data.getAmount_original());
			tv_price.setText(data.currency + nf.format(d));// 当前价格
			tv_title.setText(data.getName());// 商品名称
			Glide.with(SkbApp.getmContext()).load(data.getImg())
					.error(drawable).into(iv);
			tv_desc.setText(data.getSummary());// 商品详情
			// A cart count of zero shows the "add" icon and starts the row unselected. Any other
			// count shows the "added" icon.
			if (ShoppingcartUtil.getInstance().getitemcount(data.getNo())== 0) {
				Glide.with(SkbApp.getmContext()).load(data.add_shoppingcart)
						.into(iv_car);
				isClick = false;
			} else {
				Glide.with(SkbApp.getmContext()).load(data.added_shoppingcart)
						.into(iv_car);
				isClick = true;
			}
			// A tap swaps the icon first and then tells the listener. It passes true when the
			// product is being added and false when it is being removed, then flips isClick.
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
			if (!data.buyNums.equals("")) {
				// Every "-" in buyLabel is replaced with the count. For example, label "已售-" with
				// buyNums "12" shows "已售12".
				tv_buy_num.setVisibility(View.VISIBLE);
				tv_buy_num.setText(data.buyLabel.replace("-", data.buyNums));
			} else {
				tv_buy_num.setVisibility(View.GONE);
			}
			//原价处理
			if (d1.doubleValue() == 0) {
				// An original price of exactly 0 hides the old-price view entirely.
				tv_old_price.setVisibility(View.GONE);
			} else {
				tv_old_price.setVisibility(View.VISIBLE);
			}
			// The text is set even when the view is hidden, so the view stays consistent if it
			// becomes visible again.
			tv_old_price.setText(data.currency + nf.format(d1));//原价格
			tv_old_price.getPaint().setAntiAlias(true);
			// setFlags replaces all paint flags with strike-through plus anti-alias.
			tv_old_price.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		}
	}

}
