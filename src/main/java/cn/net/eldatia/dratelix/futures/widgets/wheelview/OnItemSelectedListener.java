package cn.net.eldatia.dratelix.futures.widgets.wheelview;

/** Told the index a WheelView settled on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
