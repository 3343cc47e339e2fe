/*
 * Binds the home project list to a horizontal RecyclerView and returns whether the list has items.
 * The first call with a list that parses sets the layout manager, spacing and margins and creates
 * the adapter. Later calls on the same instance only pass the new list to that adapter through
 * setData, so only the holder from that first call ever has the adapter attached.
 */
package cn.net.eldatia.dratelix.futures.units.home.blocks;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.net.eldatia.dratelix.futures.units.home.adapter.HomeProjectTypeAdapter;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeProjectBean;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomenewHolder;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.RecyclerViewSpacesItemDecoration;

import java.util.List;

public class NewProject {
    /**
     * Kept across calls: it is null until the first list that parses, and from then on each call
     * goes through setData.
     */
    HomeProjectTypeAdapter adapter = null;
    public boolean isstart = true;
    public boolean setUI(HomenewHolder.ProjectViewHolder holder, Context context,String project){

                List<HomeProjectBean> lists = JsonUtil.toJSONArray(project,HomeProjectBean.class);
                // Stays false for a null or empty list, and this value is what the method returns.
                boolean isprojac = false;
                if (lists!=null){
                    isprojac = lists.size() != 0;
                    if (adapter == null){
                        if (isstart){
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            holder.recyclerView.setLayoutManager(linearLayoutManager);
                            // One or two items get a 5 dp right margin; more than two reach the
                            // right edge with none. An empty list gets no spacing or margins but
                            // still completes the first-time setup.
                            if (lists.size() == 1 || lists.size() == 2) {//如果只有1个或者2个就正常
                                holder.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(DensityUtil.dp2px(context, 10)));
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(DensityUtil.dp2px(context, 15), DensityUtil.dp2px(context, 14), DensityUtil.dp2px(context, 5), 0);
                                holder.recyclerView.setLayoutParams(params);
                            } else if (lists.size() > 2) {
                                holder.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(DensityUtil.dp2px(context, 10)));
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(DensityUtil.dp2px(context, 15), DensityUtil.dp2px(context, 14), 0, 0);
                                holder.recyclerView.setLayoutParams(params);
                            }
                            // Cleared so the layout manager and item decoration are added only
                            // once; RecyclerView applies every added decoration, so a second one
                            // would add its spacing again.
                            isstart = false;
                        }

                        adapter = new HomeProjectTypeAdapter(context, lists);
                        holder.recyclerView.setAdapter(adapter);
                    }else{
                        adapter.setData(lists);
                    }
                }



        return isprojac;
    }
}
