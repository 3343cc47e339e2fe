/*
 * Binds a UserNewsBean into a text-only list row showing the title, issue time and view count.
 * Colours, font sizes and the bottom line's background are fixed once in the constructor. setData
 * only writes the three text fields.
 */
package cn.net.eldatia.dratelix.futures.units.user_news.viewholder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_news.model.UserNewsBean;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserNewsNoPicViewHolder extends BaseViewHolder<UserNewsBean> {
    TextView tvTitle;
    TextView tvTime;
    TextView tvViewCount;
    LinearLayout llContainer;
    View bomline;
    LinearLayout infolinear;
    /**
     * All styling lives in the constructor because it is the same for every item. A recycled
     * holder therefore keeps it, and each bind only changes text.
     */
    public UserNewsNoPicViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_user_news_no);
        tvTitle = (TextView) $(R.id.tv_title);
        tvTime = (TextView) $(R.id.tv_time);
        tvViewCount = (TextView) $(R.id.tv_view_count);
        llContainer = $(R.id.ll_container);
        llContainer.setBackgroundColor(Style.white1);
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
        // The view count is followed by the same fixed suffix the image rows use, so all three row
        // types read alike.
        tvViewCount.setText(data.view_counts+"阅读");
    }
}
