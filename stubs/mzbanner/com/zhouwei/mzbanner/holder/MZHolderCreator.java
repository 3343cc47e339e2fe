// Stand-in for com.zhouwei.mzbanner.holder.MZHolderCreator (not served): makes the view holder of each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
