/*
 * Builds a fixed list of at most three teacher beans at construction, by looking up the first keys
 * of keylist in the JSON text pdu, and serves them to an AdapterView through BaseAdapter. Cells
 * are reused through a holder stored as the row view's tag. There is no setter, so changing the
 * content means creating a new adapter.
 */
package cn.net.eldatia.dratelix.futures.units.user_course_center.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_course_center.bean.UserCourseCenterTeacherBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员中心，课程中心专区，用户头像和名称的列表
 */

public class UserCourseCenterGridAdapter extends BaseAdapter {

    Context context;
   List<UserCourseCenterTeacherBean> strlist = new ArrayList<>();

    /**
     * With a null keylist or pdu text that parses to null, the adapter is empty. Example: keys [a,
     * b, c, d] give entries for a, b and c, so getCount returns 3.
     */
    public UserCourseCenterGridAdapter(Context context, List<String> keylist, String pdu) {
        this.context = context;
        JSONObject jsonObject = JsonUtil.toJSONObject(pdu);
        //根据返回的pdu的内容放置数据
        if (keylist != null) {
            int size = keylist.size();
            for (int i = 0; i < size; i++) {
                // Only indexes 0 to 2 are used. At index 3 the loop ends.
                if (i < 3) {
                    if (jsonObject != null) {
                        JSONObject object = jsonObject.getJSONObject(keylist.get(i));
                        UserCourseCenterTeacherBean bean =  JsonUtil.toJSONObject(object, UserCourseCenterTeacherBean.class);
                        strlist.add(bean);
                    }
                } else {
                    // Returning here ends the constructor, which has the same effect as break
                    // because nothing follows the loop.
                    return;
                }
            }
        }

    }

    @Override
    public int getCount() {
        return strlist.size();
    }

    @Override
    public Object getItem(int position) {
        return strlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, because the list never changes after construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        UserCourseCenterTeacherBean bean =  strlist.get(position);
        View rowView = convertView;
        ViewHolder holder;

        // A new row is inflated with its parent but not attached to it, since the AdapterView
        // attaches it. The holder is saved as the tag so reused rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.item_user_course_center_grid, parent, false);
            holder.title = (TextView) rowView.findViewById(R.id.tv_grid_title);
            holder.img = (ImageView) rowView.findViewById(R.id.tv_grid_img);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // Styling is applied on every call, whether the row is new or reused.
        holder.title.setTextColor(Style.gray1);
        holder.title.setTextSize(SkbApp.style.fontsize(20, false));

        // Null entries, which can come from keys that are missing from pdu, are skipped.
        if (bean != null) {
            holder.title.setText(strlist.get(position).getName());
            Picasso.with(context).load(strlist.get(position).getPortrait()).into(holder.img);
        }



        return rowView;
    }
//GridView的内的显示布局
    class ViewHolder {
        TextView title;
        ImageView img;
    }

}
