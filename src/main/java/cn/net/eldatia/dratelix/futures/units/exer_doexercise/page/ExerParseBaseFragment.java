/*
 * Lazy loading for fragment pages: fetchData runs only once the fragment is both visible to the
 * user and its activity has been created, and at most once unless forced. onActivityCreated marks
 * the view ready, reads the colour scheme, tries the fetch and then calls startBindData.
 * setUserVisibleHint updates visibility and tries again. onCreateView builds the subclass view
 * once and reuses it afterwards.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

public abstract class ExerParseBaseFragment extends BaseFragment {
    protected ExerParseActivity activity;
    protected boolean isViewInitiated;
    protected boolean isVisibleToUser;
    protected boolean isDataInitiated;
    protected boolean isLazyDataInitiated;// 是否是第一次显示出来
    public boolean isStartBindData = false;
    public boolean isLeft;
    public boolean isRight;
    public String colorWay;
    protected View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        colorWay = SkbApp.style.getColorWay();
        // Set before prepareFetchData so that a fragment already marked visible fetches right here
        // rather than waiting for the next visibility change.
        isViewInitiated = true;
        prepareFetchData();
        startBindData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        LogUtil.i("fragment可见状态" + isVisibleToUser);

        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * forceUpdate only bypasses the once-only flag: with visible=true, ready=true and already
     * loaded, false returns false while true fetches again.
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        if ((isVisibleToUser && isViewInitiated && (!isLazyDataInitiated || forceUpdate))) {  // 可见，并且控件加载完成
            fetchData();
            isLazyDataInitiated = true;
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached view outlives view recreation, so on later calls it is detached from its old
        // parent first, since a view with a parent cannot be added to a new container.
        if (view == null) {
            view = getSuccessView();
        } else {
            if ((ViewGroup) view.getParent() != null) {
                LogUtil.e("loadingPage已经不为空了: parent: " + view.getParent().getClass().getSimpleName());
            }
            CommonUtil.removewSelfFromParent(view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an ExerParseActivity, or this cast throws ClassCastException.
        activity = (ExerParseActivity) context;
    }

    protected abstract View getSuccessView();

    public abstract void fetchData();

    public abstract void startBindData();

}
