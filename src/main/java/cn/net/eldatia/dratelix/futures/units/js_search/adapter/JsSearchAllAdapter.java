/*
 * Lists TypeBean results for the combined search view. Each row, whatever its viewType, is a
 * JsSearchViewHolder that receives the context and the unit configuration string passed to the
 * constructor.
 */
package cn.net.eldatia.dratelix.futures.units.js_search.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.units.js_search.bean.TypeBean;
import cn.net.eldatia.dratelix.futures.units.js_search.viewholder.JsSearchViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class JsSearchAllAdapter extends RecyclerArrayAdapter<TypeBean> {
    Context context;
    private String pb_unitData;

    public JsSearchAllAdapter(Context context, String pb_unitData) {
        super(context);
        this.context=context;
        this.pb_unitData = pb_unitData;
    }

    /**
     * viewType is ignored, so all items share one holder type.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new JsSearchViewHolder(parent,context,pb_unitData);
    }
}
