package cn.net.eldatia.dratelix.futures.units.js_examlistspecial.adapter;

import android.content.Context;

import cn.net.eldatia.dratelix.futures.units.js_examlist.adapter.JsHomeExamListAdapter;

/**
 * The exam rows of a special exam list page: the same rows as the exam list's.
 */
public class JsHomeExamListSpecialAdapter extends JsHomeExamListAdapter {

    public JsHomeExamListSpecialAdapter(Context context, String pb_unitData) {
        super(context, pb_unitData);
    }
}
