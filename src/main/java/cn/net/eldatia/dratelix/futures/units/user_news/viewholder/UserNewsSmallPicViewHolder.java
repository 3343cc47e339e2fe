/*
 * Binds a UserNewsBean into a list row that pairs a small image with the title, issue time and
 * view count. It is set up like the large-image row but inflates its own item layout. Fixed
 * styling happens at construction, and each bind writes the text and loads the image.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_news.model.UserNewsBean;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserNewsSmallPicViewHolder extends BaseViewHolder<UserNewsBean> {
    TextView tvTitle;
    TextView tvTime;
    TextView tvViewCount;
    LinearLayout llContainer;
    ImageView ivImg;
    View bomline;
    LinearLayout infolinear;
    /**
     * Font sizes come from SkbApp.style.fontsize with 30 for the title and 24 for the two info
     * lines. This matches the other news rows.
     */
    public UserNewsSmallPicViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_user_news_small);
        tvTitle = (TextView) $(R.id.tv_title);
        tvTime = (TextView) $(R.id.tv_time);
        tvViewCount = (TextView) $(R.id.tv_view_count);
        llContainer = $(R.id.ll_container);
        llContainer.setBackgroundColor(Style.white1);
        ivImg = $(R.id.iv_img);
        bomline = $(R.id.iv_bomline);
        bomline.setBackgroundColor(Color.parseColor("#E6E6E6"));
        infolinear=$(R.id.tvitem_infolinear);
        tvTitle.setTextColor(Style.black2);
        tvTitle.setTextSize(SkbApp.style.fontsize(30,false));
        tvTime.setTextSize(SkbApp.style.fontsize(24,false));
        tvViewCount.setTextSize(SkbApp.style.fontsize(24,false));
        tvTime.setTextColor(Style.gray2);
        tvViewCount.setTextColor(Style.gray2);
    }

    @Override
    public void setData(UserNewsBean data) {
        super.setData(data);
        tvTitle.setText(data.title);
        tvTime.setText(data.issue_time);
        tvViewCount.setText(data.view_counts+"阅读");
        // The image is loaded from new_img with Glide and the image view's context, and the load
        // is repeated on every bind.
        Glide.with(ivImg.getContext()).load(data.new_img).into(ivImg);
    }
}
