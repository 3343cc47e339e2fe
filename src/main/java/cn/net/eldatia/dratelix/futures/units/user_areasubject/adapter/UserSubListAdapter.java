/*
 * Renders a list of subjects as pill-shaped rows, in a BaseAdapter for ListView-style views.
 * Selected rows show a pale green pill, bold theme text and a theme-tinted icon turned 45 degrees.
 * Other rows show a light gray pill, plain dark text and a gray icon turned 90 degrees. A divider
 * line above the row is shown only for the first item. The two backgrounds are built once in the
 * constructor and reused by every row. No click handling is attached here.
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

public class UserSubListAdapter extends BaseAdapter {
    private Context context;
    private List<UserSubMenulistBean> mlist;
    private String sublisticon;
    public UserSubListAdapter(Context context, List<UserSubMenulistBean> mlist,String sublisticon) {
        this.context = context;
        this.mlist = mlist;
        this.sublisticon=sublisticon;

        // The selected pill uses one color for fill and border, so the one-pixel stroke blends in.
        // A 100 px radius rounds both ends fully for rows up to 200 px tall.
        int changecolor= Color.parseColor("#EEF7F3");
        int changestrokecolor= Color.parseColor("#EEF7F3");
         checked=new GradientDrawable();
        checked.setColor(changecolor);//倒角矩形背景色
        checked.setCornerRadius(100);//倒角大小
        checked.setStroke(1,changestrokecolor);//矩形边框



        // The unselected pill uses a literal color for both fill and border, rather than a value
        // from Style.
        int gray14= Color.parseColor("#F4F4F4");
        int strokeLinearLayout=Color.parseColor("#F4F4F4");
         bg=new GradientDrawable();
        bg.setColor(gray14);//倒角矩形背景色
        bg.setCornerRadius(100);//倒角大小
        bg.setStroke(1,strokeLinearLayout);//矩形边框

    }

    @Override
    public int getCount() {
        if(mlist!=null){
            return mlist.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        // Callers must pass a position below getCount(); there is no null or range check.
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Views are inflated only when none is offered for recycling. Otherwise the holder kept in
        // the tag is reused.
        if(view==null){
            viewHolder=new ViewHolder();
            view=LayoutInflater.from(context).inflate(R.layout.item_user_areasubject,viewGroup,false);
            viewHolder.linear=view.findViewById(R.id.item_subject_addlinear);
            viewHolder.image=view.findViewById(R.id.item_subject_addmark);
            viewHolder.label=view.findViewById(R.id.item_subject_addlabel);
            viewHolder.topline=view.findViewById(R.id.item_subject_topline);
            view.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder) view.getTag();
        }

        // The text size is looked up for the value 32 and set again on every call.
        int sp16= SkbApp.style.fontsize(32,false);
        viewHolder.label.setTextSize(sp16);

        // Visibility is set in both branches, because a recycled view may come from position 0
        // with its line showing.
        if(i==0){//只有第一条显示顶线
            viewHolder.topline.setVisibility(View.VISIBLE);
        }else {
            viewHolder.topline.setVisibility(View.GONE);
        }

        // A null entry skips all styling and the label, leaving whatever the supplied view already
        // showed.
        if(mlist.get(i)!=null){
            if(mlist.get(i).ischeck()==true){
                viewHolder.linear.setBackground(checked);
                viewHolder.label.setTextColor(Style.themeA7);
                viewHolder.label.getPaint().setFakeBoldText(true);
                // The rotation differs by state, 45 degrees when checked and 90 when not, and is
                // reset on every call.
                viewHolder.image.setRotation(45f);
                CommonUtil.bindImgWithColor(sublisticon,Style.themeA7,viewHolder.image);
            }else {
                viewHolder.linear.setBackground(bg);
                viewHolder.label.getPaint().setFakeBoldText(false);
                viewHolder.label.setTextColor(Style.black2);
                viewHolder.image.setRotation(90f);
                CommonUtil.bindImgWithColor(sublisticon,Style.gray1,viewHolder.image);
            }
            viewHolder.label.setText(mlist.get(i).getName());
        }


        return view;
    }




    GradientDrawable bg;
    GradientDrawable checked;
    class ViewHolder{
        private RelativeLayout linear;
        private ImageView image;
        private TextView label;
        private View topline;
    }



}
