/*
 * Binds one course row in a recycler list. The constructor inflates the row layout, looks up its
 * views and applies fixed theme colours and font sizes once. setData then fills in only the
 * content on each bind. Because styling is never changed per item, a recycled holder keeps the
 * same look, and only the name, picture, summary and status text change.
 */
package cn.net.eldatia.dratelix.futures.units.user_portfolio.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

/**
 * 选课课程Holder
 */
public class UserPortfolioViewHolder extends BaseViewHolder<CourseBean> {

    View iconLine;
    TextView title;
    ImageView ivPic;
    TextView tvIntro;
    TextView tvPrice;
    LinearLayout llItemUserCourseCenter;

    public UserPortfolioViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_user_portfolio_course);
        iconLine = $(R.id.icon_line);
        title = $(R.id.title);
        ivPic = $(R.id.iv_pic);
        tvIntro = $(R.id.tv_intro);
        tvPrice = $(R.id.tv_price);
        llItemUserCourseCenter = $(R.id.ll_item_user_course_center);

        llItemUserCourseCenter.setBackgroundColor(Style.white1);
        iconLine.setBackgroundColor(Style.themeA1);
        title.setTextColor(Style.black1);
        // Font sizes come from SkbApp.style.fontsize with a design size (30 for title and price,
        // 24 for the intro), so all rows scale through the same style object.
        title.setTextSize(SkbApp.style.fontsize(30, false));

        tvIntro.setTextColor(Style.gray1);
        tvIntro.setTextSize(SkbApp.style.fontsize(24, false));

        tvPrice.setTextColor(Style.themeA1);
        tvPrice.setTextSize(SkbApp.style.fontsize(30, false));
    }

    @Override
    public void setData(CourseBean data) {
        super.setData(data);
        title.setText(data.name);

        // The image is loaded asynchronously by Glide from data.img into ivPic, using the
        // application-wide context from SkbApp rather than the view's own context.
        Glide.with(SkbApp.getmContext()).load(data.img)
                .into(ivPic);
        tvIntro.setText(data.summary);

        // The price view shows statusText, not a numeric price field, so whatever status string
        // the course carries appears in the theme colour.
        tvPrice.setText(data.statusText);
    }
}
