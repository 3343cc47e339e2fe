/*
 * Shows a list of HomeProjectBean items in a RecyclerView, picking one of three holder layouts
 * from the size of the whole list rather than from each item, so all rows of one list share a
 * layout. setData swaps the list and redraws every row, which also recomputes that choice.
 */
package cn.net.eldatia.dratelix.futures.units.home.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.net.eldatia.dratelix.futures.units.home.model.HomeProjectBean;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomeProjectMoreViewHolder;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomeProjectOneViewHolder;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomeProjectTwoViewHolder;

import java.util.List;

public class HomeProjectTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HomeProjectBean> list;
    Context context;
    public static final int TYPE_ONE = 0;
    public static final int TYPE_MORE = 1;
    public static final int TYPE_TWO = 2;

    public HomeProjectTypeAdapter(Context context, List<HomeProjectBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The type depends only on the list size. For example, a list of 2 gives TYPE_TWO at both
     * positions and 3 or more gives TYPE_MORE. A size of 0 or 1 gives TYPE_ONE, and a null list
     * gives TYPE_MORE.
     */
    @Override
    public int getItemViewType(int position) {
        if (list != null) {
            if (list.size() <= 1) {
                return TYPE_ONE;
            } else if (list.size() == 2) {
                return TYPE_TWO;
            } else {
                return TYPE_MORE;
            }
        } else {
            return TYPE_MORE;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A full refresh is needed because a new size can change the view type of every row, not only
     * of added or removed ones.
     */
    public void setData(List<HomeProjectBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Any type other than TYPE_ONE or TYPE_TWO, including TYPE_MORE, gets the many-item holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ONE) {
            return new HomeProjectOneViewHolder(parent, context);
        } else if (viewType == TYPE_TWO) {
            return new HomeProjectTwoViewHolder(parent, context);
        } else {
            return new HomeProjectMoreViewHolder(parent, context);
        }
    }

    /**
     * Dispatches on the holder's class, which onCreateViewHolder chose from the view type; each
     * holder receives the bean at this position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeProjectOneViewHolder) {
            ((HomeProjectOneViewHolder) holder).setData(list.get(position));
        } else if (holder instanceof HomeProjectTwoViewHolder) {
            ((HomeProjectTwoViewHolder) holder).setData(list.get(position));
        } else if (holder instanceof HomeProjectMoreViewHolder) {
            ((HomeProjectMoreViewHolder) holder).setData(list.get(position));
        }

    }
}
