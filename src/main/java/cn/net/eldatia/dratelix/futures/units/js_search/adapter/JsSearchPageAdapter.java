/*
 * Backs a tab pager for search results with four fragments, the all, exam, job and notice list
 * fragments, created up front in that order from the same pb_unitData. Tab titles come from the
 * list passed in, and a title containing a bracket gets a styled suffix. StartLoad pushes a new
 * keyword to all four fragments. destroyItem does not call the superclass, so the pager never
 * removes its fragments or saves their state when they leave range.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.units.js_search.page.JsSearchalllistFragment;
import cn.net.eldatia.dratelix.futures.units.js_search.page.JsSearchexamlistFragment;
import cn.net.eldatia.dratelix.futures.units.js_search.page.JsSearchjoblistFragment;
import cn.net.eldatia.dratelix.futures.units.js_search.page.JsSearchnoticelistFragment;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class JsSearchPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Fixed at four entries; getItem indexes it with the same positions that getCount counts over
     * beanList.
     */
    private List<Fragment> mFragmentList;

    private List<String> beanList;
    private String pb_unitData;

    private JsSearchalllistFragment allfragment;
    private JsSearchexamlistFragment examfragment;
    private JsSearchjoblistFragment jobfragment;
    private JsSearchnoticelistFragment noticefragment;

    private String keys;

    public JsSearchPageAdapter(FragmentManager fm, List<String> beanList, String pb_unitData) {
        super(fm);

        this.beanList = beanList;
        this.pb_unitData = pb_unitData;

        mFragmentList = new ArrayList<>();
        allfragment = JsSearchalllistFragment.newInstance(pb_unitData, "", "");
        examfragment = JsSearchexamlistFragment.newInstance(pb_unitData, "", "");
        jobfragment = JsSearchjoblistFragment.newInstance(pb_unitData, "", "");
        noticefragment = JsSearchnoticelistFragment.newInstance(pb_unitData, "", "");

        mFragmentList.add(allfragment);
        mFragmentList.add(examfragment);
        mFragmentList.add(jobfragment);
        mFragmentList.add(noticefragment);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    /**
     * Call after construction to search with new keywords; the all-list fragment takes them
     * through getExamList and the other three through GetKeyword.
     */
    public void StartLoad(String keywords) {
        if (allfragment != null)
            allfragment.getExamList(keywords);
        if (examfragment != null)
            examfragment.GetKeyword(keywords);
        if (jobfragment != null)
            jobfragment.GetKeyword(keywords);
        if (noticefragment != null)
            noticefragment.GetKeyword(keywords);
    }

    @Override
    public int getCount() {
        // A null title list gives zero pages.
        return beanList != null ? beanList.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = beanList.get(position);
        // Only titles containing a [ get spans; all others are returned as plain strings.
        if (title.contains("["))
            return getSpannableString(title);
        return title;
    }

    /**
     * @Description: 处理字体
     */
    private SpannableStringBuilder getSpannableString(String title) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String titlestart = "";
        int start = 0;
        int end = 0;

        try {
            // Example: "Exam[12]" splits into "Exam" and "12]", giving "Exam  12]"; the spans run
            // from 4 to 9, covering the two spaces and the suffix.
            String[] sp = title.split("\\[");
            titlestart = sp[0] + "  " + sp[1];
            start = sp[0].length();
            end = titlestart.length();
            builder.append(titlestart);
            // The suffix gets the theme colour, an 11 sp size converted to pixels, and style 0,
            // which is Typeface.NORMAL.
            builder.setSpan(new ForegroundColorSpan(JsStyle.themeA1), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(), 11)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(0), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            // When setting up a span throws, the same joined text is returned without styling.
            String[] sp2 = title.split("\\[");
            titlestart = sp2[0] + "  " + sp2[1];
            builder.append(titlestart);
        }

        return builder;
    }

    // 不销毁页面
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

}
