/*
 * Shows subject groups in a RecyclerView, one row per SubjectgroupBean, with the title in the
 * theme color when the bean's isSelected flag is true and gray otherwise. Each row comes from
 * item_sublistkeys_list. The holder sets the font size, background, underline color and hidden
 * icon once, when the row is created. A tap on the row's LinearLayout goes to the listener set
 * through setOnItemClickListener, along with the row's position.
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
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;

import java.util.List;

public class AreaexamlistAdapter extends RecyclerView.Adapter<AreaexamlistAdapter.ProductListHolder> {

    Context context;
    List<AreaSubjectGroupModel.SubjectgroupBean> keylist;

    public AreaexamlistAdapter(Context context,List<AreaSubjectGroupModel.SubjectgroupBean> list){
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
        // Both color branches run on every bind, so a recycled holder never keeps the color of the
        // row it showed before.
        AreaSubjectGroupModel.SubjectgroupBean bean=keylist.get(i);
        productListHolder.tv_title.setText(bean.name);
        if(bean.isSelected==true){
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
                    // This position is the one captured when the row was bound; it is only current
                    // while the list has not shifted without a rebind.
                    monitemclick.OnItemClick(v,i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built before data arrives.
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
        View underline;
        TextView tv_title;
        ImageView image;

        public ProductListHolder(View itemView) {
            super(itemView);
            underline=itemView.findViewById(R.id.itemkeyslist_line);
            linear=itemView.findViewById(R.id.itemkeyslist_linear);
            tv_title=itemView.findViewById(R.id.itemkeyslist_title);
            image=itemView.findViewById(R.id.itemkeyslist_image);
            // The size comes from the shared app style for the value 28 with the false flag, and
            // is applied once per holder rather than on each bind.
            tv_title.setTextSize(SkbApp.style.fontsize(28,false));
            linear.setBackgroundColor(Style.white1);
            underline.setBackgroundColor(Style.gray4);
            image.setVisibility(View.GONE);//去掉这个图标

        }
    }

}
