/*
 * Binds one AreaGroupsBean as an optional title above a tag flow of its areas' labels. Binding
 * preselects the tag whose key equals AreaUserAreaActivity.curAreaKey. Clicking a tag updates
 * state shared through static fields (AreaUserAreaActivity.selectedNum, curAreaKey and cityKey,
 * and SkbApp.area3_lastPosition). It also asks the list adapter to redraw the group row that was
 * touched before, and enables or disables the title-right button. Call setAdapter and
 * setTitleRight before setData, because binding and clicks dereference both.
 */
package cn.net.eldatia.dratelix.futures.units.user_areasubject.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaGroupsBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.AreaUserAreaActivity;
import cn.net.eldatia.dratelix.futures.utils.DrawableUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AreaSubViewHolder2 extends BaseViewHolder<AreaGroupsBean> {

    private TextView tv_title_area_2;
    private TagFlowLayout id_flowlayout;
    /**
     * Replaced by a new TagAdapter on every setData call.
     */
    private TagAdapter<String> mAdapter;
    /**
     * An external button that is enabled when an area is selected and disabled only when nothing
     * is selected at either the area or the city level.
     */
    private TextView titleRight;
    /**
     * The owning list adapter, used only to find this group's row position.
     */
    private RecyclerArrayAdapter<AreaGroupsBean> adapter;

    public void setTitleRight(TextView rightTextGo) {
        titleRight = rightTextGo;
    }

    public AreaSubViewHolder2(ViewGroup parent) {
        super(parent, R.layout.item_area_2);
        tv_title_area_2 = $(R.id.tv_title_area_2);
        id_flowlayout = $(R.id.id_flowlayout);
    }

    @Override
    public void setData(AreaGroupsBean data) {
        final AreaGroupsBean groupsBean = data;
        Log.i("ViewHolder","position" + getDataPosition());
        // A null or empty label hides the title, so the group shows only its tags.
        if (data.label == null || TextUtils.isEmpty(data.label)) {
            tv_title_area_2.setVisibility(View.GONE);
        }else {
            tv_title_area_2.setVisibility(View.VISIBLE);
            tv_title_area_2.setText(data.label);
        }
        tv_title_area_2.setTextColor(Style.gray2);
        tv_title_area_2.setTextSize(SkbApp.style.fontsize(28, false));
        final LayoutInflater mInflater = LayoutInflater.from(SkbApp.getmContext());
        String[] strings = genTextArray(data);
        // The tag order follows genTextArray, so tag position i is areas.get(i), and the click
        // listener relies on that.
        id_flowlayout.setAdapter(mAdapter = new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flowlayout_tv,
                        id_flowlayout, false);
                tv.setText(s);
                tv.setTextSize(SkbApp.style.fontsize(28, false));
                tv.setTextColor(DrawableUtil.createColorStateListChecked(Style.gray1, Style.themeA1));
                return tv;
            }
        });
        // For example, with area keys ["a","b","c"] and curAreaKey "b", this returns 1. Tag 1 is
        // selected and selectedNum becomes 1. If no key matches, the result is -1 and nothing is
        // preselected.
        int areaIndex = getAreaIndex(data, AreaUserAreaActivity.curAreaKey);
        if (areaIndex != -1) {
            AreaUserAreaActivity.selectedNum = 1;
            mAdapter.setSelectedList(new int[]{areaIndex});
        }
        // This only enables the button; it never disables it, so a group without a match leaves
        // the state that other groups set.
        if (id_flowlayout.getSelectedList().size() > 0) {
            titleRight.setEnabled(true);
        }
        id_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // groupsBean is captured, so the listener looks up the row of the item bound when
                // it was created.
                int pos = adapter.getPosition(groupsBean);
                LogUtil.e("pos=" + pos + ",last_position=" + SkbApp.area3_lastPosition);
                // A different, earlier-touched group row (-1 means none) is rebound. The rebind
                // runs on a later layout pass, after curAreaKey below has changed, so that row's
                // setData sees the new key.
                if (SkbApp.area3_lastPosition != pos && SkbApp.area3_lastPosition != -1) {
                    adapter.notifyItemChanged(SkbApp.area3_lastPosition);
                }
                SkbApp.area3_lastPosition = pos;
                // The count is read back from the flow layout, so it reflects this group's
                // selected tags.
                AreaUserAreaActivity.selectedNum = id_flowlayout.getSelectedList().size();
                if (AreaUserAreaActivity.selectedNum > 0) {
                    titleRight.setEnabled(true);
                    AreaUserAreaActivity.curAreaKey = groupsBean.areas.get(position).key;
                }else {
                    // "-1" means that no area is chosen.
                    AreaUserAreaActivity.curAreaKey = "-1";
                    if ("-1".equals(AreaUserAreaActivity.cityKey)) {
                        titleRight.setEnabled(false);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Returns the labels in area order; an empty area list gives an empty array.
     */
    private String[] genTextArray(AreaGroupsBean data) {
        String[] array = new String[data.areas.size()];
        for (int i = 0; i < data.areas.size(); i++) {
            array[i] = data.areas.get(i).label;
        }
        return array;
    }

    public void setAdapter(RecyclerArrayAdapter<AreaGroupsBean> adapter) {
        this.adapter = adapter;
    }

    /**
     * Scans the areas in order and returns the first index whose key equals curAreaKey. On a
     * match, it records this group's row in SkbApp.area3_lastPosition so that a later click in
     * another group knows which row to refresh. curAreaKey must be non-null.
     */
    private int getAreaIndex(AreaGroupsBean areaGroupsBean, String curAreaKey) {
        for (int i = 0; i < areaGroupsBean.areas.size(); i++) {
            if (curAreaKey.equals(areaGroupsBean.areas.get(i).key)) {
                SkbApp.area3_lastPosition = adapter.getPosition(areaGroupsBean);
                return i;
            }
        }
        return -1;
    }

}
