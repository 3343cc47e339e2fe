/*
 * Supplies QuestionSetBean items to a RecyclerView. Every position gets a new UserQSListViewHolder
 * built on the parent ViewGroup, whatever its viewType.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set_list.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.units.user_question_set_list.viewholder.UserQSListViewHolder;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserQSListAdapter extends RecyclerArrayAdapter<QuestionSetBean> {
  /**
   * Only passes the Context on to RecyclerArrayAdapter.
   */
  public UserQSListAdapter(Context context){
    super(context);
  }
  @Override
  public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
    return new UserQSListViewHolder(parent);
  }
}
