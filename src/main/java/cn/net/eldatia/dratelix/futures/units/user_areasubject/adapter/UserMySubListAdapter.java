/*
 * Renders the user's subjects as pill-shaped rows in a ListView-style BaseAdapter. Selected rows
 * get a pale green pill, bold theme-colored text and a theme-tinted icon; other rows get a gray
 * pill, plain dark text and a gray icon. The two backgrounds are built once in the constructor and
 * shared by all rows. Each icon is rotated 45 degrees. A tap on a row's icon reports that row's
 * position to the listener from setOnDeleteClickLitener, if one is set.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.UserSubMenulistBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;

import java.util.List;

public class UserMySubListAdapter extends BaseAdapter {
    private Context context;
    private List<UserSubMenulistBean> mlist;
    private String sublisticon;

    public UserMySubListAdapter(Context context, List<UserSubMenulistBean> mlist, String sublisticon) {
        this.context = context;
        this.mlist = mlist;
        this.sublisticon = sublisticon;

        // Fill and stroke share the same color, so the one-pixel border does not show. A radius of
        // 100 px turns both ends into full semicircles for any row up to 200 px tall.
        int changecolor = Color.parseColor("#EEF7F3");
        int changestrokecolor = Color.parseColor("#EEF7F3");
        checked = new GradientDrawable();
        checked.setColor(changecolor);//倒角矩形背景色
        checked.setCornerRadius(100);//倒角大小
        checked.setStroke(1, changestrokecolor);//矩形边框


        // The unselected pill takes both fill and border from Style.gray14.
        int gray14 = Style.gray14;
        int strokeLinearLayout = Style.gray14;
        bg = new GradientDrawable();
        bg.setColor(gray14);//倒角矩形背景色
        bg.setCornerRadius(100);//倒角大小
        bg.setStroke(1, strokeLinearLayout);//矩形边框

    }

    @Override
    public int getCount() {
        if (mlist != null) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // There is no null or range check, so callers must pass a position below getCount().
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        // A new row is inflated only when no recycled view is offered. Otherwise the ViewHolder
        // stored in the tag is reused, skipping the findViewById lookups.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_user_areasubject, viewGroup, false);
            viewHolder.linear = view.findViewById(R.id.item_subject_addlinear);
            viewHolder.image = view.findViewById(R.id.item_subject_addmark);
            viewHolder.label = view.findViewById(R.id.item_subject_addlabel);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The text size is looked up for the value 32 and reapplied on every call.
        int sp16 = SkbApp.style.fontsize(32, false);
        viewHolder.label.setTextSize(sp16);
        final UserSubMenulistBean bean = mlist.get(i);


        // The icon is rotated 45 degrees whatever the row's state.
        viewHolder.image.setRotation(45f);
        // Both branches set the background, bold flag, text color and icon tint, so a recycled row
        // fully takes on the new item's state.
        if(bean.ischeck()==true){
            viewHolder.linear.setBackground(checked);
            viewHolder.label.setTextColor(Style.themeA7);
            viewHolder.label.getPaint().setFakeBoldText(true);
            CommonUtil.bindImgWithColor(sublisticon, Style.themeA7, viewHolder.image);
        }else {
            viewHolder.linear.setBackground(bg);
            viewHolder.label.getPaint().setFakeBoldText(false);
            viewHolder.label.setTextColor(Style.black2);
            CommonUtil.bindImgWithColor(sublisticon,Style.gray1,viewHolder.image);
        }

        viewHolder.label.setText(bean.getName());


        // A new listener replaces the old one on each call, capturing this row's position. The
        // null check runs at tap time, so a listener set after rendering still receives taps.
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDeleteClickLitener!=null){
                    mOnDeleteClickLitener.onDeleteClick(v,i);
                }
            }
        });

        return view;
    }

    /**
     * One drawable instance per state is shared as the background of every row in that state.
     */
    GradientDrawable bg;
    GradientDrawable checked;


    class ViewHolder {
        private RelativeLayout linear;
        private ImageView image;
        private TextView label;
    }



    public interface OnDeleteClickLitener {
        void onDeleteClick(View view, int position);
    }
    private OnDeleteClickLitener mOnDeleteClickLitener;

    public void setOnDeleteClickLitener(OnDeleteClickLitener mOnDeleteClickLitener) {
        this.mOnDeleteClickLitener = mOnDeleteClickLitener;
    }
}
