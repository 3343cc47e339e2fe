/*
 * ListView adapter for the question items on the purchase page. Every row shows the same icon from
 * questionicon, the item's name, and a divider that is hidden on the last row. While isshow is
 * true, the fifth row (position 4) gets one of two overlay masks, chosen after layout by whether
 * its label wraps onto more than one line. refreshGone clears isshow and redraws the list so
 * neither mask is shown again.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.QVArrangeBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;

import com.bumptech.glide.Glide;

import java.util.List;

public class QuestionShoppingAdapter extends BaseAdapter {

    private Context context;
    private OnDeleteClickLitener mOnDeleteClickLitener;
    private List<QVArrangeBean> mlist;
    private String cmdType;
    private String param;
    String questionicon;
    /**
     * Set to true by the constructor; only refreshGone turns it off.
     */
    boolean isshow=false;
    /**
     * hd is shared across getView calls, so each call copies it into a final local before
     * registering the layout listener, tying the listener to this row's views.
     */
    ViewHolder hd=null;

    public QuestionShoppingAdapter(Context context, List<QVArrangeBean> mlist,String questionicon) {
        this.context = context;
        this.mlist = mlist;
        this.questionicon=questionicon;
        this.isshow=true;
    }
    @Override
    public int getCount() {
        if (mlist != null) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public void refreshGone(){
        this.isshow=false;
        notifyDataSetChanged();
    }
    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Classic holder pattern: a new row inflates and stores its views in the tag, and a
        // recycled row reads them back.
        if (convertView==null){
             hd=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_questionshopping,parent,false);
            hd.mark=convertView.findViewById(R.id.itemquestion_mark);
            hd.label=convertView.findViewById(R.id.itemquestion_label);
            hd.line=convertView.findViewById(R.id.itemquestion_line);
            hd.mask=convertView.findViewById(R.id.itemquestion_textmask);
            hd.mask2=convertView.findViewById(R.id.itemquestion_textmask2);

            convertView.setTag(hd);
        }else {
            hd=(ViewHolder)convertView.getTag();
        }
        QVArrangeBean presenlist = mlist.get(position);

        hd.label.setTextSize(SkbApp.style.fontsize(34, false));
        hd.label.setTextColor(Style.black3);
        hd.line.setBackgroundColor(Style.gray13);
        hd.line.setVisibility(View.VISIBLE);
        // Both masks are reset to GONE on every bind because rows are recycled; otherwise a mask
        // shown at position 4 could reappear on another row.
        hd.mask.setVisibility(View.GONE);
        hd.mask2.setVisibility(View.GONE);
        // The last row hides its divider with INVISIBLE, so the row keeps the same height as the
        // others.
        if ((position == mlist.size()-1)){
            hd.line.setVisibility(View.INVISIBLE);
        }
        Glide.with(SkbApp.getmContext()).load(questionicon).into(hd.mark);

        hd.label.setText(presenlist.name);
        final ViewHolder holder = hd;
        // The label's line count is only known after layout, so a one-shot global layout listener
        // removes itself first and then checks it.
        holder.label.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                holder.label.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int linecount=holder.label.getLineCount();
                // Example with isshow true: at position 4, a two-line label shows mask, and a
                // one-line label shows mask2. Every other position shows neither.
                if (linecount>1){
                    if (position<10){
                        if (position==4&&isshow){
                            holder.mask.setVisibility(View.VISIBLE);
                        }

                    }
                }else {
                    if (position<10){
                        if (position==4&&isshow){
                            holder.mask2.setVisibility(View.VISIBLE);
                        }
                    }

                }

            }
        });


        return convertView;
    }

    /**
     * Stores the delete callback in mOnDeleteClickLitener.
     */
    public void setOnDeleteClickLitener(OnDeleteClickLitener onDeleteClickLitener) {
        this.mOnDeleteClickLitener = onDeleteClickLitener;
    }

    public interface OnDeleteClickLitener {
        void onDeleteClick(View v, int position);
    }
    class ViewHolder{
        private ImageView mark;
        private  TextView label;
        private View line;
        private View mask;
        private View mask2;
    }
}
