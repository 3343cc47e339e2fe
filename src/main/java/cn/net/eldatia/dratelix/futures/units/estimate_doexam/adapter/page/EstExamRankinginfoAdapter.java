/*
 * A RecyclerView adapter that shows ranking rows from a list of EstRankinginfoBean, with the list
 * held as given. Row 0 shows the bean's estimate figures and every other row shows its station
 * figures. Either kind falls back to a note and hides the score when a count is not positive.
 * Tapping a row's score takes the matching JSON parameter, appends the bean's no to the url at
 * options.constructParam.wv.url, and passes the updated parameter and the matching type to
 * Pdu.cmd.run. Colours and font sizes come from Style and SkbApp.style on every bind.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.adapter.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.model.EstRankinginfoBean;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import java.util.List;

public class EstExamRankinginfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<EstRankinginfoBean> list;
    private LayoutInflater mLayoutInflater;
    /**
     * Overwritten on each bind, so it refers to the most recently bound holder.
     */
    private  ListViewHolder holder;

    public EstExamRankinginfoAdapter(Context context,List<EstRankinginfoBean> list) {
        mContext=context;
        this.list=list;
        this.mLayoutInflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = mLayoutInflater.inflate(R.layout.item_exam_estranking, parent, false);
        return new ListViewHolder(view);
    }

    /**
     * Its annotated fields are filled by ButterKnife.bind in the constructor, through
     * EstExamRankinginfoAdapter$ListViewHolder_ViewBinding.
     */
    class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_estname)
        TextView tvName;
        @BindView(R.id.tv_estscore)
        TextView tvScore;
        @BindView(R.id.tv_estmark)
        ImageView tvmark;
        @BindView(R.id.tv_esttopline)
        View line;
        @BindView(R.id.tv_esttoplinear)
        LinearLayout topbg;

        public ListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ListViewHolder.
        this.holder=(ListViewHolder)holder;
        // Styling is reapplied on every bind, so recycled rows always get the current Style
        // values.
        this.holder.tvName.setTextColor(Style.gray1);
        this.holder.tvName.setTextSize(SkbApp.style.fontsize(28, false));
        this.holder.tvScore.setTextColor(Style.themeA1);
        this.holder.tvScore.setTextSize(SkbApp.style.fontsize(24, false));
        this.holder.topbg.setBackgroundColor(Style.gray4);
        this.holder.line.setBackgroundColor(Style.gray3);
        this.holder.tvmark.setBackgroundColor(Style.themeA1);


        EstRankinginfoBean bean=list.get(position);
        // Reset to VISIBLE first, because a recycled row may have been set to GONE by an earlier
        // bind.
        this.holder.tvScore.setVisibility(View.VISIBLE);
        // Example: label "A", estimate count 12, all count 300 gives the name "A12/300" with the
        // score text beside it.
        if (position==0){
            //估分
            this.holder.tvName.setText(bean.getEstimate_label() + bean.getEstimate_count() + "/" + bean.getAllestimate_count());
            this.holder.tvScore.setText(bean.getEstimate_text());

            // If either count is zero or negative, the fraction is replaced by label plus ranking
            // note and the score is hidden. The hidden score also cannot be tapped.
            if (bean.getEstimate_count()<=0||bean.getAllestimate_count()<=0){
                //估分
                this.holder.tvName.setText(bean.getEstimate_label() + bean.getRangingnote());
                this.holder.tvScore.setVisibility(View.GONE);
            }
        }else {
            //入职
            this.holder.tvName.setText(bean.getStation_label() + bean.getStation_count() + "/" + bean.getAllstation_count());
            this.holder.tvScore.setText(bean.getStation_text());
            if (bean.getStation_count()<=0||bean.getAllstation_count()<=0){
                //入职
                this.holder.tvName.setText(bean.getStation_label() + bean.getRangingnote());
                this.holder.tvScore.setVisibility(View.GONE);
            }
        }

        // The top divider is shown on every row except the first.
        if (position>0){
            this.holder.line.setVisibility(View.VISIBLE);
        }else {
            this.holder.line.setVisibility(View.GONE);
        }

        //排名点击
        this.holder.tvScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time and picks the same parameter set used
                // for the row's text.
                if (position==0){
                    // Example: a url value "a?id=" and no 7 give "a?id=7".
                    String url=JsonUtil.getJsonData(JsonUtil.toJSONObject(list.get(position).getRankingparam()), "options.constructParam.wv.url")
                            +list.get(position).getNo();
                    // The string returned by updateNode for the same path and new url is what is
                    // logged and run, together with the ranking type.
                    String s = Pdu.dp.updateNode(list.get(position).getRankingparam(), "options.constructParam.wv.url", url);
                    LogUtil.e("  param " +s);
                    Pdu.cmd.run(mContext, list.get(position).getRankingtype(), s);
                }else {
                    // Same steps as row 0, using the stat ranking parameter and type instead.
                    String url=JsonUtil.getJsonData(JsonUtil.toJSONObject(list.get(position).getStatrankingparam()), "options.constructParam.wv.url")
                            +list.get(position).getNo();
                    String s = Pdu.dp.updateNode(list.get(position).getStatrankingparam(), "options.constructParam.wv.url", url);
                    LogUtil.e("  param " +s);
                    Pdu.cmd.run(mContext, list.get(position).getStatrankingtype(), s);
                }

            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list!=null?list.size():0;
    }


}
