/*
 * Feeds a ViewPager with three fragments (exam detail, job list and notice), all created at once
 * in the constructor from the same id and data pack. The page count comes from the titles list, so
 * the titles list must not be longer than the three fragments, or getItem fails on the missing
 * index. Titles that contain "[" are returned as styled text, with everything from the first "["
 * drawn smaller and in normal weight. The detail and job-list fragments are kept in fields so the
 * host can reach them through the two getters.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.units.js_exam.page.JsExamDetialFragment;
import cn.net.eldatia.dratelix.futures.units.js_exam.page.JsExamNoticeFragment;
import cn.net.eldatia.dratelix.futures.units.js_exam.page.JsJoblistFragment;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class JsExamPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;
    /**
     * Page titles, one per page and in page order.
     */
    List<String> beanList;
    String pb_unitData,exam_id;
    private JsExamDetialFragment examFragment;
    private JsJoblistFragment examlistFragment;
    public JsJoblistFragment getExamListFragment() {
        return examlistFragment;
    }
    public JsExamDetialFragment getexamFragment() {
        return examFragment;
    }
    public JsExamPageAdapter(FragmentManager fragmentManager,List<String> titles,String id,String u_DataPack) {
        super(fragmentManager);
        beanList = titles;
        pb_unitData = u_DataPack;
        exam_id = id;
        mFragmentList = new ArrayList<>();
        examFragment = JsExamDetialFragment.newInstance(id,"",pb_unitData);
        mFragmentList.add(examFragment);
        examlistFragment = JsJoblistFragment.newInstance(id,"",pb_unitData);
        mFragmentList.add(examlistFragment);
        // The notice fragment is held only in the list and has no getter.
        JsExamNoticeFragment examNoticeFragment = JsExamNoticeFragment.newInstance(id,"",pb_unitData);
        mFragmentList.add(examNoticeFragment);
    }

    @Override
    public Fragment getItem(int position) {

        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null titles list yields zero pages.
        return (beanList!=null)?beanList.size():0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are kept alive; nothing is destroyed here.
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // getPageTitle does not check for null, so this call needs a non-null titles list.
        String title = beanList.get(position);
        if (title.contains("[")){
            return getSpannableString(title);
        } else {
            return title;
        }
    }
    private SpannableStringBuilder getSpannableString(String string){
        // Example: "Jobs[12]" splits into "Jobs" and "12]", so index1 is 4 and the span covers
        // "[12]". A title that ends with "[" splits into one piece only, and titles[1] then
        // throws.
        String[] titles = string.split("\\[");
        LogUtil.e(" titles "+titles[0]+" titles "+titles[1]);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int index1 = titles[0].length();
        // The whole original string is appended, not the pieces, so the bracket stays visible; a
        // title that starts with "[" gives index1 0 and is styled in full.
        builder.append(string);
        // Text from the first "[" to the end gets a smaller, normal-weight style
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(),13)), index1,
                string.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.NORMAL), index1,string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
