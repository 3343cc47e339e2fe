/*
 * Supplies CourseBean items to an EasyRecyclerView list and gives every row a
 * UserPortfolioViewHolder.
 */
package cn.net.eldatia.dratelix.futures.units.user_portfolio.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.model.CourseBean;
import cn.net.eldatia.dratelix.futures.units.user_portfolio.viewholder.UserPortfolioViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserPortfolioAdapter extends RecyclerArrayAdapter<CourseBean>{

    public UserPortfolioAdapter(Context context) { super(context);  }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder class.
        return new UserPortfolioViewHolder(parent);
    }
}
