// Stand-in for com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter (not served): a list adapter with header views, a load-more footer and item clicks.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every change calls notifyDataSetChanged, so the list rebinds all rows without item animations,
 * whereas the library notifies only the inserted or removed range.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = -100000;
    private static final int TYPE_FOOTER = -200000;
    private static final int MORE_NONE = 0, MORE_WAIT = 1, MORE_LOADING = 2, MORE_NO = 3, MORE_PAUSE = 4;

    private final Context mContext;
    private final List<T> mObjects = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mMoreRes;
    private int mNoMoreRes;
    private View mNoMoreView;
    private int mMoreState = MORE_NONE;

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    public void addHeader(ItemView view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        int count = headers.size();
        headers.clear();
        if (count > 0) {
            notifyDataSetChanged();
        }
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footerShown() ? 1 : 0;
    }

    // The more view is shown at the end of a non-empty list; binding it asks the listener for the next page.
    public void setMore(int res, OnLoadMoreListener listener) {
        mMoreRes = res;
        mLoadMoreListener = listener;
        mMoreState = MORE_WAIT;
        notifyDataSetChanged();
    }

    public void setNoMore(int res) {
        mNoMoreRes = res;
        mNoMoreView = null;
    }

    public void setNoMore(View view) {
        mNoMoreView = view;
        mNoMoreRes = 0;
    }

    // Stops asking for pages (after a failed page) until data is added again.
    public void pauseMore() {
        if (mMoreState != MORE_NONE) {
            mMoreState = MORE_PAUSE;
            notifyDataSetChanged();
        }
    }

    // Shows the no-more view: there are no further pages.
    public void stopMore() {
        if (mMoreState != MORE_NONE) {
            mMoreState = MORE_NO;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    // A page of data: an empty page while paging ends the list with the no-more view.
    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        if (mMoreState != MORE_NONE) {
            mMoreState = collection == null || collection.isEmpty() ? MORE_NO : MORE_WAIT;
        }
        notifyDataSetChanged();
    }

    public void add(T object) {
        mObjects.add(object);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    public int getCount() {
        return mObjects.size();
    }

    @Override
    public final int getItemCount() {
        return headers.size() + mObjects.size() + getFooterCount();
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) {
            return TYPE_HEADER - position;
        }
        int data = position - headers.size();
        if (data >= mObjects.size()) {
            return mMoreState == MORE_NO ? TYPE_FOOTER - 1 : TYPE_FOOTER;
        }
        return getViewType(data);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= TYPE_HEADER && viewType > TYPE_FOOTER) {
            return new BaseViewHolder(headers.get(TYPE_HEADER - viewType).onCreateView(parent));
        }
        if (viewType == TYPE_FOOTER) {
            return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mMoreRes, parent, false));
        }
        if (viewType == TYPE_FOOTER - 1) {
            View view = mNoMoreView;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(mNoMoreRes, parent, false);
            } else if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // a view inflated without a parent spans the list's width, as in the library's footer box
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new BaseViewHolder(view);
        }
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - headers.size();
                if (mItemClickListener != null && position >= 0 && position < mObjects.size()) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition() - headers.size();
                return mItemLongClickListener != null && position >= 0 && position < mObjects.size()
                        && mItemLongClickListener.onItemLongClick(position);
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
            return;
        }
        int data = position - headers.size();
        if (data >= mObjects.size()) {
            if (mMoreState == MORE_WAIT && mLoadMoreListener != null) {
                mMoreState = MORE_LOADING;
                holder.itemView.post(new Runnable() {
                    @Override
                    public void run() {
                        mLoadMoreListener.onLoadMore();
                    }
                });
            }
            return;
        }
        holder.setData(mObjects.get(data));
    }

    private boolean footerShown() {
        if (mObjects.isEmpty()) {
            return false;
        }
        if (mMoreState == MORE_WAIT || mMoreState == MORE_LOADING) {
            return mMoreRes != 0;
        }
        return mMoreState == MORE_NO && (mNoMoreRes != 0 || mNoMoreView != null);
    }
}
