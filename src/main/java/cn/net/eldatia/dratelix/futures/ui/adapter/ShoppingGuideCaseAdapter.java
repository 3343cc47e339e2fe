/*
 * Feeds ShoppingGuideCaseBean items to an easyrecyclerview list and builds each row as a
 * UserQuestionSetSGHolder given the case icon and currency strings fixed at construction.
 */
package cn.net.eldatia.dratelix.futures.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.model.ShoppingGuideCaseBean;
import cn.net.eldatia.dratelix.futures.ui.viewholder.UserQuestionSetSGHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class ShoppingGuideCaseAdapter extends RecyclerArrayAdapter<ShoppingGuideCaseBean> {
  private String area_case_icon;
  private String area_case_currency;


  public ShoppingGuideCaseAdapter(Context context, String area_case_icon, String area_case_currency) {
    super(context);
    this.area_case_icon = area_case_icon;
    this.area_case_currency = area_case_currency;
  }

  /**
   * viewType is ignored, so every row uses the same holder type with the same two strings.
   */
  @Override
  public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
    return new UserQuestionSetSGHolder(parent, area_case_icon, area_case_currency);
  }
}
