/*
 * Builds one pager page per entry of a JSON array parsed from listData. Each page is a
 * MyDownFragment created for the entry's type, and its tab title is the entry's label. The page
 * count follows the array size.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.net.eldatia.dratelix.futures.units.download_my.page.MyDownFragment;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class MyDownPagerAdapter extends FragmentPagerAdapter {
    JSONArray array;

    public MyDownPagerAdapter(FragmentManager fm, String listData) {
        super(fm);
        array = JsonUtil.toJSONArray(listData);
    }

    @Override
    public Fragment getItem(int position) {
        // Entries are read by position, so each must be an object with type and label keys; the
        // pager calls getItem only when it has no fragment for that position yet.
        JSONObject object = array.getJSONObject(position);
        String type = object.getString("type");
        return MyDownFragment.newInstance(type);
    }

    @Override
    public int getCount() {
        return array.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        JSONObject object = array.getJSONObject(position);
        return object.getString("label");
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept alive; nothing is torn down here.
    }
}
