/*
 * Builds every tab page up front in the constructor, one for each label in order, so page index,
 * label index and title all line up. A label whose wv is null becomes a video list page built from
 * label.data and vid. Any other label becomes a web page built from the html, url and model fields
 * of its wv JSON. The pager then serves pages from that list, and callers reach the list page and
 * handouts page through the getters.
 */
package cn.net.eldatia.dratelix.futures.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.net.eldatia.dratelix.futures.model.UserCourseVideoLabelBean;
import cn.net.eldatia.dratelix.futures.ui.fragment.ShoppingGuideWebviewFragment;
import cn.net.eldatia.dratelix.futures.ui.fragment.UserCourseVodListDetailFragment;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

/**
 * The tabs under a course video: one page a label, titled by its name. The label without wv is the
 * video list; the others (the handouts, ...) are web pages of their wv settings.
 */
public class UserCourseVodPagerAdapter extends FragmentStatePagerAdapter {

    private final List<UserCourseVideoLabelBean> labels;
    /**
     * Filled once by the constructor. getItem returns these same instances rather than creating
     * new ones.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private ShoppingGuideWebviewFragment handoutsWebviewFragment;
    private UserCourseVodListDetailFragment listDetailFragment;

    public UserCourseVodPagerAdapter(FragmentManager fm, List<UserCourseVideoLabelBean> labels, String areaListStr, String vid) {
        super(fm);
        this.labels = labels;
        for (UserCourseVideoLabelBean label : labels) {
            if (label.wv == null) {
                // When several labels lack wv, this field keeps the last one built.
                listDetailFragment = UserCourseVodListDetailFragment.newInstance(label.data, vid);
                pages.add(listDetailFragment);
            } else {
                ShoppingGuideWebviewFragment page = ShoppingGuideWebviewFragment.newInstance(
                        JsonUtil.getJsonData(label.wv, "html"), JsonUtil.getJsonData(label.wv, "url"), JsonUtil.getJsonData(label.wv, "model"));
                // Only a label of type "handouts" is remembered here; if there are several, the
                // last one wins. With none, the getter returns null.
                if ("handouts".equals(label.type)) handoutsWebviewFragment = page;
                pages.add(page);
            }
        }
    }

    public ShoppingGuideWebviewFragment getHandoutsWebviewFragment() {
        return handoutsWebviewFragment;
    }

    public UserCourseVodListDetailFragment getListDetailFragment() {
        return listDetailFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is read from labels, while pages has one entry per label, so both lists share
        // indexes.
        return labels.get(position).name;
    }
}
