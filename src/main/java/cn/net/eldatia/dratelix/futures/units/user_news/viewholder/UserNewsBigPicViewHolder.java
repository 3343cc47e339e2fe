/*
 * Binds a UserNewsBean into a list row that shows a large image above the title, issue time and
 * view count. Fonts, colours and the bottom line's background are set once when the holder is
 * created. Each setData only writes the text fields and starts the image load.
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

public class UserNewsBigPicViewHolder extends BaseViewHolder<UserNewsBean> {
    TextView tvTitle;
    TextView tvTime;
    TextView tvViewCount;
    LinearLayout llContainer;
    ImageView ivImg;
    View bomline;
    LinearLayout infolinear;
    /**
     * Styling is applied here rather than in setData because it never depends on the bound item,
     * so recycling the holder keeps it.
     */
    public UserNewsBigPicViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_user_news_big);
        tvTitle = (TextView) $(R.id.tv_title);
        tvTime = (TextView) $(R.id.tv_time);
        tvViewCount = (TextView) $(R.id.tv_view_count);
        llContainer = $(R.id.ll_container);
        ivImg = $(R.id.iv_img);
        bomline = $(R.id.iv_bomline);
        bomline.setBackgroundColor(Color.parseColor("#E6E6E6"));
        llContainer.setBackgroundColor(Style.white1);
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
        // The count is shown with a fixed text suffix appended straight after the number.
        tvViewCount.setText(data.view_counts+"阅读");
        // Glide loads new_img using the image view's own context, and a new bind starts a new load
        // into the same view.
        Glide.with(ivImg.getContext()).load(data.new_img).into(ivImg);
    }
}
