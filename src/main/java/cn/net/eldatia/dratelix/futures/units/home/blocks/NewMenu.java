/*
 * Binds the horizontal icon menu from a JSON array of HomeMenuNewBean. When the array is null or
 * empty, the block is hidden and false is returned; otherwise the block is shown and a horizontal
 * RecyclerView is filled. The layout manager, 12 dp item spacing and margins are set up once per
 * instance, guarded by isstart. The adapter is created once and later only given new data. Each
 * tap turns the tapped bean's click settings into a command run through Pdu.cmd.run.
 */
package cn.net.eldatia.dratelix.futures.units.home.blocks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.units.home.adapter.HorizontalTagAdapter;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeMenuNewBean;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomenewHolder;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.RecyclerViewSpacesItemDecoration;

import java.util.List;

public class NewMenu {
    /**
     * Kept across calls so later binds only replace the data.
     */
    HorizontalTagAdapter adapter = null;
    /**
     * Guards the one-time setup, because each addItemDecoration call adds another spacing
     * decoration and repeated binds would stack them.
     */
    public boolean isstart = true;

    /**
     * 设置公共图标列表内容
     *
     * @param holder 公共图标列表视图
     * @param context 上下文
     * @param data 数据源
     * @return 是否展示
     */
    public boolean setUI(final HomenewHolder.MenuViewHolder holder, final Context context, String data) {
        LinearLayout llView = holder.llView;
        final List<HomeMenuNewBean> mHomeMenuBeans = JsonUtil.toJSONArray(data, HomeMenuNewBean.class);

        if (mHomeMenuBeans == null || mHomeMenuBeans.size() == 0) {
            llView.setVisibility(View.GONE);
            holder.recyclerView.setVisibility(View.GONE);
            return false;
        } else {
            llView.setVisibility(View.VISIBLE);
            holder.recyclerView.setVisibility(View.VISIBLE);
        }

        if(adapter == null){
            if (isstart) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.recyclerView.setLayoutManager(linearLayoutManager);
                holder.recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(DensityUtil.dp2px(context, 12)));
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins in dp: left 15, top 13, right 10, bottom 0.
                linearParams.setMargins(DensityUtil.dp2px(context, 15),DensityUtil.dp2px(context, 13),DensityUtil.dp2px(context, 10),0);
                holder.recyclerView.setLayoutParams(linearParams);
                isstart = false;
            }
            adapter = new HorizontalTagAdapter(context, mHomeMenuBeans, true);
            holder.recyclerView.setAdapter(adapter);
        }else{
            adapter.setData(mHomeMenuBeans);
        }
        // The listener is reattached on every call so it captures the newest mHomeMenuBeans;
        // position indexes that list.
        adapter.setOnItemClickLitener(new HorizontalTagAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                HomeMenuNewBean bean = mHomeMenuBeans.get(position);
                String cmdType = bean.getClick().getCmdType();
                String unitKey = bean.getClick().getParam().getUnitKey();
                String action = bean.getClick().getParam().action;
                // Payload built from unitKey, options and action, the same way as for banner
                // clicks.
                String genClickEventJson = CommonUtil.genClickEventJson(unitKey, bean.getClick().getParam().options, action);

                LogUtil.e("  unitKey  " + unitKey);
                Pdu.cmd.run(context, cmdType, genClickEventJson);
            }
        });

        return true;
    }
}
