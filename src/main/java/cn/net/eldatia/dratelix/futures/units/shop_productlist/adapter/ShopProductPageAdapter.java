/*
 * Turns a JSON array of tag objects into a swipeable set of product-list fragments, one per tag.
 * Each fragment is built from the shared unit data, that tag's "p_arrange" array and its "id".
 * Page titles come from each tag's "name". destroyItem is overridden with an empty body so built
 * pages are not torn down.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.shop_productlist.page.ShopProductListFragment;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class ShopProductPageAdapter extends FragmentStatePagerAdapter {
/**
 * getCount and getPageTitle read this, so it must match fragmentList one-to-one.
 */
JSONArray tagsArray;
String pb_unitData;
    public ShopProductPageAdapter(FragmentManager fm, JSONArray tagsArray,String pb_unitData) {
        super(fm);
        this.tagsArray = tagsArray;
        this.pb_unitData = pb_unitData;
        // fragmentList is initialized before this body runs, because Java field initializers run
        // right after super().
        setuiDataList(tagsArray,true);
    }
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Each tag object must hold a "p_arrange" array and an "id" string. All fragments are created
     * up front, not lazily.
     */
    private void setuiDataList(JSONArray tagsArray, boolean clear) {
        if (clear)
            fragmentList.clear();
        for (int i = 0; i < tagsArray.size(); i++) {
            String p_arrange = tagsArray.getJSONObject(i).getJSONArray("p_arrange").
                    toJSONString();
            String tagsid = tagsArray.getJSONObject(i).getString("id");
            fragmentList.add(ShopProductListFragment.newInstance(pb_unitData, p_arrange, tagsid));
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return  fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the tag array, not from fragmentList. A null array gives 0 pages.
        return tagsArray!= null?tagsArray.size():0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns the tag's "name", which is null if the key is absent.
        return tagsArray.getJSONObject(position).getString("name");
    }

    // 不销毁已创建的页面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
