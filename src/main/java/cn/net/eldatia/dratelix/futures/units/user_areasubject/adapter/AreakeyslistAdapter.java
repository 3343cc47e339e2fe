/*
 * Shows AreakeylistBean entries in a RecyclerView built from item_sublistkeys_list. Each row is
 * titled with the bean's area name, in the theme color when isselect() is true and gray otherwise.
 * The holder sets the divider color and hides the icon once per created row. A tap on the row's
 * LinearLayout is passed to the listener from setOnItemClickListener, together with the position
 * the row was bound at.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreakeylistBean;

import java.util.List;

public class AreakeyslistAdapter extends RecyclerView.Adapter<AreakeyslistAdapter.ProductListHolder> {

    Context context;
    List<AreakeylistBean> keylist;

    public AreakeyslistAdapter(Context context,List<AreakeylistBean> list){
        this.context=context;
        this.keylist=list;

    }



    @Override
    public ProductListHolder onCreateViewHolder(ViewGroup viewGroup,final int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_sublistkeys_list,viewGroup,false);
        return new ProductListHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductListHolder productListHolder,final int i) {
        AreakeylistBean bean=keylist.get(i);
        productListHolder.tv_title.setText(bean.getArea_name());
        // Each bind sets a color in either branch, so recycled holders show the right selection
        // state.
        if(bean.isselect()==true){
            productListHolder.tv_title.setTextColor(Style.themeA1);
        }else {
            productListHolder.tv_title.setTextColor(Style.gray2);
        }

        //值得注意的是，这个是自定义的监听器
        if(monitemclick != null){

            productListHolder.linear.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    monitemclick.OnItemClick(v,i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        if(keylist!=null){
            return keylist.size();
        }
        return 0;
    }

    public interface OnItemClickListener
    {
        void OnItemClick(View v, int pos);
    }

    OnItemClickListener monitemclick;

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.monitemclick = listener;
    }


    class ProductListHolder extends RecyclerView.ViewHolder{
        LinearLayout linear;
        View line;
        TextView tv_title;
        ImageView image;
        int sp24=SkbApp.style.fontsize(24,false);
        public ProductListHolder(View itemView) {
            super(itemView);
            line=itemView.findViewById(R.id.itemkeyslist_line);
            linear=itemView.findViewById(R.id.itemkeyslist_linear);
            tv_title=itemView.findViewById(R.id.itemkeyslist_title);
            image=itemView.findViewById(R.id.itemkeyslist_image);
            // The divider uses gray5 here, while the other list built on the same layout uses
            // gray4.
            line.setBackgroundColor(Style.gray5);
            image.setVisibility(View.GONE);//去掉这个图标

        }
    }

}
