/*
 * Wraps a list for a wheel picker: a null list counts as empty, an index outside the list yields
 * an empty string, and indexOf gives -1 for a missing item or a null list.
 */
package cn.net.eldatia.dratelix.futures.units.js_cvsetting.adapter;

import java.util.List;

/**
 * Items of a WheelView taken from a list.
 */
public class ArrayWheelAdapter<T> {

    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return items.get(index);
        }
        return "";
    }

    public int indexOf(Object o) {
        return items == null ? -1 : items.indexOf(o);
    }
}
