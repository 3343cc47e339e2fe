/*
 * Shows a list of area groups in a recycler view inside a fragment. The caller hands the groups in
 * through the setter before the view is created. onCreateView then binds the views, builds the
 * recycler view and adapter, and adds the stored groups. Each row is an AreaSubViewHolder2 that is
 * given the host activity's top-bar right text view and the adapter itself, so row code can reach
 * both.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaGroupsBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.viewholder.AreaSubViewHolder2;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.List;

public class AreaAreaListFragment extends Fragment{
    @BindView(R.id.rv_area_2)
    EasyRecyclerView rvArea2;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Set by the caller before the view is built, then read once in initData.
     */
    private List<AreaGroupsBean> arealistBean;
    private RecyclerArrayAdapter<AreaGroupsBean> adapter;
    private TextView titleRight;

    /**
     * Binding must come before initView, because initView uses the bound recycler view and
     * container. initView must come before initData, because initData uses the adapter that
     * initView creates.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_area_list,container,false);
        ButterKnife.bind(this,view);
        initView();
        initData();
        return view;
    }

    //传递数据
    public void setArealistBean(List<AreaGroupsBean> arealistBean) {
        // Must be called before the view is created, because initData reads this list during
        // onCreateView; a later call does not refresh the shown rows.
        this.arealistBean = arealistBean;
    }

    /**
     * Adds every stored group to the adapter in one call, in list order.
     */
    private void initData() {
        adapter.addAll(arealistBean);
    }

    /**
     * The top-bar text view is looked up in the host activity, not in this fragment's layout, so
     * the activity's layout must contain that id.
     */
    private void initView() {
        //初始化TitleBar
        titleRight = getActivity().findViewById(R.id.tv_topbar_right);

        flContainer.setBackgroundColor(Style.gray5);//背景色
        //初始化Recycler
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        rvArea2.setLayoutManager(manager);
        //线色、、线宽、、边距
        DividerDecoration itemDecoration=new DividerDecoration(Style.gray4, DensityUtil.dp2px(getActivity(),0.5F),0,0);
        // Leaves out the divider after the final row.
        itemDecoration.setDrawLastItem(false);
        rvArea2.addItemDecoration(itemDecoration);
        adapter=new RecyclerArrayAdapter<AreaGroupsBean>(getActivity()) {
            // Each holder gets the shared title view and the adapter, so a row can change the
            // top-bar text and reach the whole data set.
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                AreaSubViewHolder2 areaSubViewHolder2 = new AreaSubViewHolder2(parent);
                areaSubViewHolder2.setTitleRight(titleRight);
                areaSubViewHolder2.setAdapter(adapter);
                return areaSubViewHolder2;
            }
        };
        // Uses the progress-aware setter of EasyRecyclerView.
        rvArea2.setAdapterWithProgress(adapter);
    }
}
