package cn.net.eldatia.dratelix.futures.ui.base;

import cn.net.eldatia.dratelix.futures.pdu.utils.BaseUnitFragment;

/**
 * A tab of the main container; it is told when its tab is clicked.
 */
public abstract class BaseMainFragment extends BaseUnitFragment {

    public void onTabClicked(int position) {
    }
}
