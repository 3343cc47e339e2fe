/*
 * Shows one line of text per group of a handed-in estimate, built from the fields of
 * EstExamGroupBean. Each row is a plain TextView made in code with the app's gray1 color, font
 * size and padding, so no row layout file is needed.
 */
package cn.net.eldatia.dratelix.futures.units.estimate_doexam.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.estimate_doexam.model.EstExamGroupBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import java.util.List;

/**
 * The groups of a handed-in estimate on its cover, one line each: the group's label, the user's
 * score of it and the group's score.
 */
public class EstExamScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<EstExamGroupBean> list;

    public EstExamScoreAdapter(Context context, List<EstExamGroupBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An 8 dp padding is converted to pixels for the screen density, and the text size comes
        // from SkbApp.style.fontsize for 28.
        TextView line = new TextView(context);
        int pad = DensityUtil.dp2px(context, 8);
        line.setPadding(pad, pad, pad, pad);
        line.setTextColor(Style.gray1);
        line.setTextSize(SkbApp.style.fontsize(28, false));
        line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(line) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The line reads: label, then defen followed by the user's score, then zongfen followed by
        // the group's score, with two tabs between the parts. Java string concatenation prints any
        // null field as "null".
        EstExamGroupBean bean = list.get(position);
        ((TextView) holder.itemView).setText(bean.label + "\t\t" + bean.defen + bean.myScore + "\t\t" + bean.zongfen + bean.score);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of an exception.
        return list != null ? list.size() : 0;
    }
}
