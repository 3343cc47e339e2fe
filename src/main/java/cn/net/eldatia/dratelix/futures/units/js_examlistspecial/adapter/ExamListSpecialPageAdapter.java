/*
 * Turns a list of exam types into pager pages, one list fragment per type, each given the unit
 * data and type string passed at construction plus that type's id. The fragments are made up front
 * and kept in fragmentList for getItem. Tab titles come from the type_name of beanList, the list
 * given to the constructor.
 */
package cn.net.eldatia.dratelix.futures.units.js_examlistspecial.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.net.eldatia.dratelix.futures.units.js_home.model.ExamTypeBean;
import cn.net.eldatia.dratelix.futures.units.js_examlistspecial.page.JsExamSpeciallistFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One JsExamSpeciallistFragment page per exam type.
 */
public class ExamListSpecialPageAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragmentList = new ArrayList<>();
    private FragmentManager mFragmentManager;
    /**
     * Passed unchanged to every page this adapter makes.
     */
    String pb_unitData,type;
    List<ExamTypeBean> beanList;



    public ExamListSpecialPageAdapter(FragmentManager fm,  List<ExamTypeBean> beanList,String pb_unitData,String type) {
        super(fm);
        this.beanList=beanList;
        mFragmentManager = fm;
        this.pb_unitData=pb_unitData;
        this.type=type;
        setuiDataList(beanList,true);

    }


    /**
     * With isNew true the current pages are dropped first. With false the new pages are appended
     * after them.
     */
    public void setuiDataList(List<ExamTypeBean> list,boolean isNew){
        if(isNew){
            fragmentList.clear();
        }

        // Each page gets its type id as pb_grouptid, and only the list's first entry also gets it
        // as pb_tid, the rest an empty string. With ids "7" and "9" the pages are made with ("7",
        // "7") and ("9", ""). With isNew false the first entry of the appended list gets its
        // pb_tid as well.
        for(int i=0;i<list.size();i++){
            String pb_grouptid=list.get(i).id,pb_tid="";
            if(i==0){
                pb_tid=pb_grouptid;
            }

            fragmentList.add(JsExamSpeciallistFragment.newInstance(pb_unitData,type, pb_grouptid, pb_tid));

        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position,Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged, so a new
        // list of types is shown.
        return POSITION_NONE;
    }




    @Override
    public int getCount() {
        if (fragmentList != null) {
            return fragmentList.size();
        }
        return 0;
    }


    @Override
    public CharSequence getPageTitle(int position) {

        // Titles are read from beanList, not from a list passed later to setuiDataList; any
        // exception, such as a position past the list's end, gives an empty title.
        try {
            return beanList.get(position).type_name;
        }catch (Exception e){
            return "";
        }

    }



}
