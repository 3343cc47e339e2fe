/*
 * Lays out and fills the home screen's empty-state block held by an EmptyViewHolder. setVisiable
 * styles the button and parses the question, banner and menu JSON strings. It checks which of
 * those lists are empty and sets plinear's height to the screen height minus scaled section
 * heights. It then measures plinear and linear and splits the spare space into the top margins of
 * ntext and ngoto, and hides the image when too little space is left. Last, it binds the text,
 * image, button label and click command from the block JSON and returns true.
 */
package cn.net.eldatia.dratelix.futures.units.home.blocks;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.ADBannerBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeMenuNewBean;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeQuestionSetBean;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomenewHolder;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.List;

public class NewNothing {

    //更新控制没数据布局的显示大小
    public boolean setVisiable(HomenewHolder.EmptyViewHolder holder, Activity activity, JSONObject block, String topmenu, String questions, String banners, String menus) {

        // Screen height in pixels; each plinear height set below is this value minus some of the
        // scaled section sizes.
        int hight = activity.getWindowManager().getDefaultDisplay().getHeight();//总高度
        // s1, s2 and s3 scale sections of 170, 100 and 90 dp on a 375 dp-wide design to the real
        // screen width. The width is divided by 375dp/170dp; for example, if 375 and 170 dp
        // convert to 1125 and 510 px, a 1080 px-wide screen gives s1 = 1080 / (1125/510) ≈ 489.6
        // px. The * 1f keeps that ratio a float; with int division 1125/510 would be 2 and s1
        // would become 540.
        float s1 = activity.getWindowManager().getDefaultDisplay().getWidth() / (DensityUtil.dp2px(activity, 375) * 1f / DensityUtil.dp2px(activity, 170));//上方控制图片大小,调整方式按比例
        float s2 = activity.getWindowManager().getDefaultDisplay().getWidth() / (DensityUtil.dp2px(activity, 375) * 1f / DensityUtil.dp2px(activity, 100));//控制搜索大小，100处调整方式按比例
        float s3 = activity.getWindowManager().getDefaultDisplay().getWidth() / (DensityUtil.dp2px(activity, 375) * 1f / DensityUtil.dp2px(activity, 90));   //问题大小 调整方式按比例
        // Default top margins for ntext (40 dp) and ngoto (20 dp); the measured spacing further
        // down may replace them.
        int t10 = DensityUtil.dp2px(activity, 40);   //整体下方距离分割线距离
        int t20 = DensityUtil.dp2px(activity, 20);   //搜索到控制线距离分割线距离
        int s4 = DensityUtil.dp2px(activity, 60);  //没图片高度

        // Fixed top margin for ngoto when the measured space is below the minimum, or when banners
        // and menus are both present.
        int t30 = DensityUtil.dp2px(activity, 30);   //打问号——到控制线距离分割线距离

        //设置按钮样式
        int themeA1 = Style.white1;
        int themeA7 = Style.themeA7;

        // Rounded button background: Style.white1 fill with a 2 px Style.themeA7 border; a 100 px
        // corner radius gives round ends on buttons up to 200 px tall.
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(themeA1);
        gd.setCornerRadius(100);
        gd.setStroke(2, themeA7);
        holder.ngoto.setBackground(gd);
        holder.ntext.setTextColor(Color.parseColor("#aaaaaa"));
        holder.ngoto.setTextColor(Style.themeA1);

        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) holder.ntext.getLayoutParams();
        lp2.setMargins(0, t10, 0, 0);
        holder.ntext.setLayoutParams(lp2);

        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) holder.ngoto.getLayoutParams();
        lp3.setMargins(0, t20, 0, 0);
        holder.ngoto.setLayoutParams(lp3);

        holder.plinear.setVisibility(View.VISIBLE);//界面显示条
        holder.nline.setVisibility(View.VISIBLE);//界面分割线
        holder.nimage.setVisibility(View.GONE);//界面图片
        List<HomeQuestionSetBean> homeQuestionSetBeanList = JsonUtil.toJSONArray(questions, HomeQuestionSetBean.class);
        List<ADBannerBean> blockItemsBeans = JsonUtil.toJSONArray(banners, ADBannerBean.class);
        List<HomeMenuNewBean> homeMenuNewBeans = JsonUtil.toJSONArray(menus, HomeMenuNewBean.class);

        // plinear starts hidden and only the branches below show it, each of which needs no
        // questions and a topmenu string under 20 characters; otherwise the block stays GONE.
        holder.plinear.setVisibility(View.GONE);//界面显示条
        if (blockItemsBeans.size() == 0) {
            // topmenu is judged only by raw string length, so any string under 20 characters,
            // empty included, passes this check.
            if (topmenu.length() < 20 && homeQuestionSetBeanList.size() == 0 && blockItemsBeans.size() == 0) {
                holder.plinear.setVisibility(View.VISIBLE);//界面显示条
                holder.nimage.setVisibility(View.VISIBLE);//界面图片

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.plinear.getLayoutParams();
                lp.height = (int) (hight - s1);
                holder.plinear.setLayoutParams(lp);

                RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) holder.linear.getLayoutParams();
                lp1.setMargins(0, DensityUtil.dp2px(activity, 44), 0, DensityUtil.dp2px(activity, 44));
                holder.linear.setLayoutParams(lp1);
            }

            // When menus are empty as well, this runs after the case above and overwrites it: the
            // divider is hidden, plinear gets screen height minus s3, and linear gets a bottom
            // margin of s1 in place of both 44 dp margins.
            if (homeMenuNewBeans.size() == 0 && topmenu.length() < 20 && homeQuestionSetBeanList.size() == 0 && homeMenuNewBeans.size() == 0 && blockItemsBeans.size() == 0) {
                holder.plinear.setVisibility(View.VISIBLE);//界面显示条
                holder.nline.setVisibility(View.GONE);//界面分割线
                holder.nimage.setVisibility(View.VISIBLE);//界面图片
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.plinear.getLayoutParams();
                lp.height = (int) (hight - s3);
                holder.plinear.setLayoutParams(lp);

                RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) holder.linear.getLayoutParams();
                lp1.setMargins(0, 0, 0, (int) s1);
                holder.linear.setLayoutParams(lp1);
            }
            // Measuring with no size limit lets the heights be read right away, before layout; the
            // spacing below uses them even when plinear was left hidden.
            holder.linear.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            holder.plinear.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // a1 is the usable height less 10 dp, a2 is linear plus 88 dp (the least that fits),
            // and a3 adds another 90 dp, above which spare space is split in quarters.
            int a1 = holder.plinear.getMeasuredHeight() - DensityUtil.dp2px(activity, 10);//区域总高度
            int a2 = (holder.linear.getMeasuredHeight() + DensityUtil.dp2px(activity, 88)) ;//区域最低高度
            int a3 = (holder.linear.getMeasuredHeight() + DensityUtil.dp2px(activity, 88) + DensityUtil.dp2px(activity, 90)) ;//区域最高高度

            // The space above a3 is split in quarters, two for ntext and one for ngoto: a1 = 1000
            // and a3 = 800 give h = 50, so the margins are 100 and 50.
            if (a1 > a3) {//界面高度大于最高界面高度
                int h = (a1 - a3) / 4;
                lp2 = (LinearLayout.LayoutParams) holder.ntext.getLayoutParams();
                lp2.setMargins(0, h * 2, 0, 0);
                holder.ntext.setLayoutParams(lp2);

                lp3 = (LinearLayout.LayoutParams) holder.ngoto.getLayoutParams();
                lp3.setMargins(0, h, 0, 0);
                holder.ngoto.setLayoutParams(lp3);
            } else if (a1 < a3 && a1 >= a2) {//界面高度处于最高和最低之间
                int h = (a1 - a2) / 5;
                lp2 = (LinearLayout.LayoutParams) holder.ntext.getLayoutParams();
                lp2.setMargins(0, h * 2, 0, 0);
                holder.ntext.setLayoutParams(lp2);

                lp3 = (LinearLayout.LayoutParams) holder.ngoto.getLayoutParams();
                lp3.setMargins(0, h, 0, 0);
                holder.ngoto.setLayoutParams(lp3);
            } else {//界面高度小于最低高度
                // Less room than the minimum: the image is dropped and ngoto gets the fixed 30 dp
                // margin, while ntext keeps its earlier margin.
                holder.nimage.setVisibility(View.GONE);//界面图片
                lp3 = (LinearLayout.LayoutParams) holder.ngoto.getLayoutParams();
                lp3.setMargins(0, t30, 0, 0);
                holder.ngoto.setLayoutParams(lp3);
            }
        } else {

            if (homeMenuNewBeans.size() == 0) {
                // Banners present, menus empty: plinear loses both s1 and s3 plus a fixed 40 px,
                // and linear's bottom margin is s1 - s3. With the 1080 px example (s3 ≈ 259.2),
                // that margin is 489.6 - 259.2, truncated to 230 px.
                if (topmenu.length() < 20 && homeQuestionSetBeanList.size() == 0 && homeMenuNewBeans.size() == 0) {
                    holder.plinear.setVisibility(View.VISIBLE);//界面显示条
                    holder.nimage.setVisibility(View.VISIBLE);//界面图片
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.plinear.getLayoutParams();
                    lp.height = (int) (hight - s1 - s3) - 40;
                    holder.plinear.setLayoutParams(lp);

                    RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) holder.linear.getLayoutParams();
                    lp1.setMargins(0, 0, 0, (int) (s1 - s3));
                    holder.linear.setLayoutParams(lp1);

                }
                if (blockItemsBeans.size() == 0 && topmenu.length() < 20 && homeQuestionSetBeanList.size() == 0 && homeMenuNewBeans.size() == 0 && blockItemsBeans.size() == 0) {
                    holder.plinear.setVisibility(View.VISIBLE);//界面显示条
                    holder.nline.setVisibility(View.GONE);//界面分割线
                    holder.nimage.setVisibility(View.VISIBLE);//界面图片
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.plinear.getLayoutParams();
                    lp.height = (int) (hight - s3) - 40;
                    holder.plinear.setLayoutParams(lp);

                    RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) holder.linear.getLayoutParams();
                    lp1.setMargins(0, 0, 0, (int) s1);
                    holder.linear.setLayoutParams(lp1);
                }
                // Same measuring and quarter or fifth spacing as the no-banner case, and the three
                // heights are also logged.
                holder.linear.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                holder.plinear.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int a1 = holder.plinear.getMeasuredHeight() - DensityUtil.dp2px(activity, 10);//区域总高度
                int a2 = (holder.linear.getMeasuredHeight() + DensityUtil.dp2px(activity, 88));//区域最低高度
                int a3 = (holder.linear.getMeasuredHeight() + DensityUtil.dp2px(activity, 88) + DensityUtil.dp2px(activity, 90)) ;//区域最高高度
                LogUtil.e(" 区域最低高度： " + a2 + " 区域最高高度：" + a3 + " 区域总高度： " + a1);
                if (a1 > a3) {//界面高度大于最高界面高度
                    int h = (a1 - a3) / 4;
                    lp2 = (LinearLayout.LayoutParams) holder.ntext.getLayoutParams();
                    lp2.setMargins(0, h * 2, 0, 0);
                    holder.ntext.setLayoutParams(lp2);

                    lp3 = (LinearLayout.LayoutParams) holder.ngoto.getLayoutParams();
                    lp3.setMargins(0, h, 0, 0);
                    holder.ngoto.setLayoutParams(lp3);
                } else if (a1 < a3 && a1 >= a2) {//界面高度处于最高和最低之间
                    int h = (a1 - a2) / 5;
                    lp2 = (LinearLayout.LayoutParams) holder.ntext.getLayoutParams();
                    lp2.setMargins(0, h * 2, 0, 0);
                    holder.ntext.setLayoutParams(lp2);

                    lp3 = (LinearLayout.LayoutParams) holder.ngoto.getLayoutParams();
                    lp3.setMargins(0, h, 0, 0);
                    holder.ngoto.setLayoutParams(lp3);
                } else {//界面高度小于最低高度
                    holder.nimage.setVisibility(View.GONE);//界面图片
                    lp3 = (LinearLayout.LayoutParams) holder.ngoto.getLayoutParams();
                    lp3.setMargins(0, t30, 0, 0);
                    holder.ngoto.setLayoutParams(lp3);
                }
            } else if (topmenu.length() < 20 && homeQuestionSetBeanList.size() == 0) {
                holder.plinear.setVisibility(View.VISIBLE);//界面显示条
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.plinear.getLayoutParams();
                lp.height = (int) (hight - s1 - s2 - s3) - 40;
                holder.plinear.setLayoutParams(lp);

                RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) holder.linear.getLayoutParams();
                lp1.setMargins(0, 0, 0, (int) s2);
                holder.linear.setLayoutParams(lp1);

                lp3 = (LinearLayout.LayoutParams) holder.ngoto.getLayoutParams();
                lp3.setMargins(0, t30, 0, 0);
                holder.ngoto.setLayoutParams(lp3);
            }
        }


        // Content is read from the block JSON by dotted paths; with a null block, the views keep
        // whatever text, image and click listener they had before.
        if (block!=null){
            String text = JsonUtil.getJsonData(block,"text");
            String areaimg = JsonUtil.getJsonData(block,"areaimg");
            String label = JsonUtil.getJsonData(block,"areabtn.label");
            String param = JsonUtil.getJsonData(block,"areabtn.cmd_click.param");
            String cmdtype = JsonUtil.getJsonData(block,"areabtn.cmd_click.cmdType");
            // The image name is turned into a URL by the app style, and Glide loads it into nimage
            // even if nimage was hidden above.
            String url = SkbApp.style.iconStr(areaimg);
            Glide.with(SkbApp.getmContext()).load(url)
            .into(holder.nimage);
            holder.ntext.setText(text);
            holder.ngoto.setText(label);
            // cmdtype and param are captured here, so a tap runs the command from this bind until
            // a later bind replaces the listener.
            holder.ngoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pdu.cmd.run(activity,cmdtype,param);
                }
            });
        }



        return true;
    }
}
