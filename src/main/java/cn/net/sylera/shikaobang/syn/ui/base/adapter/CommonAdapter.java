/*
 * Lays headers, then data items, then footers over one run of positions, and converts each
 * position to a RecyclerView view type and back. getItemViewType gives headers and footers their
 * own negative types, and gives an item index * TYPES plus the subtype from its item view.
 * onCreateViewHolder reads the type back to find the header or footer view, or the CommonItemView
 * that inflates the binding. onBindViewHolder passes the data to that same item view and sets up
 * clicks. An item view that accepts an item must be registered before the item is shown, because
 * indexOf throws when no view accepts it.
 */
package cn.net.sylera.shikaobang.syn.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A list adapter for several kinds of items: each registered {@link CommonItemView} shows the data
 * of its class; a click on an item goes to the {@link OnItemClickListener}. Header views come first, footer views last.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CommonAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    /** Item view types are (index of the item view) * TYPES + its own type. */
    private static final int TYPES = 1000;

    private final List<CommonItemView> itemViews = new ArrayList<>();
    private final List<View> headers = new ArrayList<>();
    /** Views shown after the items (an input at the end of a grid ...), each its own view type. */
    private final List<View> footers = new ArrayList<>();
    // Footer types count down from here: the first footer is -100000, the second -100001. Header
    // types run -1, -2 and so on, so the two ranges stay apart while there are fewer than 99999
    // headers.
    private static final int FOOTER_TYPE = -100000;
    private List<Object> items;
    private OnItemClickListener listener;

    public CommonAdapter() {
        this(null);
    }

    public CommonAdapter(List<?> items) {
        // The given list is kept as it is, not copied. Neither this constructor nor setItems calls
        // notify, so after a change the caller must call it.
        this.items = items == null ? new ArrayList<>() : (List<Object>) items;
    }

    public CommonAdapter register(CommonItemView itemView) {
        itemViews.add(itemView);
        return this;
    }

    public CommonAdapter register(Class<? extends CommonItemView> clazz) {
        try {
            // Needs a no-argument constructor it can reach; any failure here is thrown again as
            // IllegalArgumentException with the class name.
            return register(clazz.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException(clazz.getName(), e);
        }
    }

    public CommonAdapter register(KClass<? extends CommonItemView> clazz) {
        return register(JvmClassMappingKt.getJavaClass(clazz));
    }

    public CommonAdapter addItemView(CommonItemView itemView) {
        return register(itemView);
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : (List<Object>) items;
    }

    public List<Object> getDataList() {
        return items;
    }

    /** Uses the given list itself: later changes to it show after notifyDataSetChanged. */
    public void setDataList(List<?> list) {
        setItems(list);
    }

    /** Shows a copy of the given list. */
    public void setData(List<?> list) {
        items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return items.size();
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void addHeaderView(View view) {
        headers.add(view);
        // Headers occupy positions 0 to n-1, so the new header is inserted at the last of them.
        notifyItemInserted(headers.size() - 1);
    }

    public void addFooter(View view) {
        footers.add(view);
        notifyDataSetChanged();
    }

    public int getFooterCount() {
        return footers.size();
    }

    public boolean isFooter(int position) {
        return position >= headers.size() + items.size();
    }

    public void setOnItemClickListener(OnItemClickListener<?> listener) {
        this.listener = listener;
    }

    private int indexOf(Object data) {
        for (int i = 0; i < itemViews.size(); i++) {
            // The first registered view that accepts the data wins, so a view that accepts
            // anything must come last.
            if (itemViews.get(i).accepts(data)) return i;
        }
        throw new IllegalStateException("no item view for " + (data == null ? null : data.getClass()));
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return -1 - position;
        // With 1 header and 3 items, position 5 is the second footer: its type is FOOTER_TYPE - 1
        // = -100001, and onCreateViewHolder reads that back as footer index 1.
        if (isFooter(position)) return FOOTER_TYPE - (position - headers.size() - items.size());
        Object data = items.get(position - headers.size());
        int index = indexOf(data);
        // Data taken by the view at index 1 with subtype 2 gets type 1002. onCreateViewHolder
        // takes view 1002 / 1000 = 1 and subtype 1002 % 1000 = 2, which only works for subtypes
        // from 0 to 999.
        return index * TYPES + itemViews.get(index).getItemViewType(position, data);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This test must come before the one for headers, because footer types are negative too.
        if (viewType <= FOOTER_TYPE) {
            View footer = footers.get(FOOTER_TYPE - viewType);
            // The lambda acts as a ViewBinding whose root is the header or footer view itself, so
            // every holder of that type shares one view.
            return new CommonViewHolder(() -> footer);
        }
        if (viewType < 0) {
            View header = headers.get(-1 - viewType);
            return new CommonViewHolder(() -> header);
        }
        CommonItemView itemView = itemViews.get(viewType / TYPES);
        ViewBinding binding = itemView.onCreateViewBinding(LayoutInflater.from(parent.getContext()), parent, viewType % TYPES);
        return new CommonViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        if (position < headers.size() || isFooter(position)) return;
        Object data = items.get(position - headers.size());
        if (listener != null) {
            holder.setOnItemClickListener(v -> {
                // The position is read when the click happens, so the click reports the current
                // item even after rows have moved. NO_POSITION or a header position gives p < 0,
                // and then nothing is reported.
                int p = holder.getBindingAdapterPosition() - headers.size();
                if (p >= 0) listener.onClick(items.get(p), p);
            });
        }
        // The view type stored in the holder selects the same item view that created its binding.
        itemViews.get(holder.getItemViewType() / TYPES).onBindViewHolder(holder, holder.getBinding(), data);
    }

    @Override
    public int getItemCount() {
        return headers.size() + items.size() + footers.size();
    }
}
