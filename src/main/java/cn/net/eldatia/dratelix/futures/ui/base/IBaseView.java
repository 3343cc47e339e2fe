package cn.net.eldatia.dratelix.futures.ui.base;

import android.os.Bundle;
import android.view.View;

/**
 * The steps of a page's onCreate, in this order: initData, bindLayout, initView, doBusiness.
 */
public interface IBaseView {
    void initData(Bundle bundle);

    int bindLayout();

    void initView(Bundle savedInstanceState, View view);

    void doBusiness();
}
