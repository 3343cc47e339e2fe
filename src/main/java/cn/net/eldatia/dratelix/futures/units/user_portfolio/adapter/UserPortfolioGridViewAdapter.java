/*
 * Fills a GridView with one cell per ExerciseProgressBean: a donut progress ring and a label, both
 * styled from the app's theme values. getView inflates the layout given to the constructor only
 * when no recycled cell is passed in. It keeps the cell's two child views in a ViewHolder stored
 * as the view's tag. It then restyles and rebinds them for the current position.
 */
package cn.net.eldatia.dratelix.futures.units.user_portfolio.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_portfolio.model.ExerciseProgressBean;
import cn.net.eldatia.dratelix.futures.widgets.DonutProgress;

public class UserPortfolioGridViewAdapter extends ArrayAdapter<ExerciseProgressBean> {

    /**
     * This layout is inflated for each new cell. It must contain views with ids donut_process and
     * tv_label, or the holder fields come back null.
     */
    private int layoutResourceId = 0;

    public UserPortfolioGridViewAdapter(Context context, int layout) {

        super(context, layout);
        this.layoutResourceId = layout;

    }

    @Override
    @NonNull
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {

            // The cast assumes the adapter's Context is an Activity; any other context throws
            // ClassCastException. Passing parent with attachToRoot false gives the cell the
            // parent's layout params without adding it, since the GridView adds it itself.
            convertView = ((Activity) getContext()).getLayoutInflater().inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.donutProcess = convertView.findViewById(R.id.donut_process);
            holder.tvLabel = convertView.findViewById(R.id.tv_label);
            convertView.setTag(holder);

        } else {

            // A recycled cell already carries its holder, so the view lookups are skipped.
            holder = (ViewHolder) convertView.getTag();

        }

        // All styling is applied again on every call, because a recycled cell may have shown any
        // other item. Only progress and label depend on the item at this position.
        ExerciseProgressBean item = getItem(position);
        holder.donutProcess.setFinishedStrokeColor(Style.themeA1);
        holder.donutProcess.setTextSize(SkbApp.style.fontsize(30, false));
        holder.donutProcess.setSuffixTextSize(SkbApp.style.fontsize(14, false));
        holder.donutProcess.setTextColor(Style.themeA1);
        holder.donutProcess.setProgress(item.progress);
        holder.tvLabel.setTextSize(SkbApp.style.fontsize(28, false));
        holder.tvLabel.setTextColor(Style.gray2);
        holder.tvLabel.setText(item.label);

        return convertView;

    }

    /**
     * Caches a cell's two child views so findViewById runs only when the cell is first inflated.
     */
    private class ViewHolder {

        DonutProgress donutProcess;
        TextView tvLabel;

    }

}
