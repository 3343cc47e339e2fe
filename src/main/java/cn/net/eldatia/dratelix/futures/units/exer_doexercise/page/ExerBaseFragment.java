/*
 * Base for the exercise pages: it loads data lazily and binds views once. fetchData runs only when
 * the fragment is both visible and past onActivityCreated, and only once unless forced.
 * onActivityCreated calls startBindData so subclasses can bind their views. The root view is built
 * once by getSuccessView and reused when the fragment's view is created again.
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

public abstract class ExerBaseFragment extends BaseFragment {
    protected ExerDoexerciseActivity activity;
    protected View view;
    public boolean isStartBindData = false;
    protected boolean isDataInitiated = false;
    protected boolean isLazyDataInitiated = false;
    protected boolean isViewInitiated = false;
    protected boolean isVisibleToUser = false;
    public String colorWay;

    protected abstract View getSuccessView();

    public abstract void fetchData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read here so that subclasses already have colorWay when startBindData runs just below.
        colorWay = SkbApp.style.getColorWay();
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

    public boolean prepareFetchData(boolean forceUpdate) {
        // The two calls can come in either order. If visibility arrives first, the call from
        // onActivityCreated fetches; if the view is ready first, the visibility call fetches. Once
        // isLazyDataInitiated is true, only forceUpdate=true fetches again.
        if (isVisibleToUser && isViewInitiated && (!isLazyDataInitiated || forceUpdate)) {
            fetchData();
            isLazyDataInitiated = true;
            return true;
        }
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = getSuccessView();
        } else {
            // When the cached view is reused it must first be detached from its old parent,
            // because the new container cannot add a view that still has a parent.
            if (((ViewGroup) view.getParent()) != null)
                LogUtil.e("loadingPage已经不为空了: parent: " + view.getParent().getClass().getSimpleName());
            CommonUtil.removewSelfFromParent(view);
        }
        return view;
    }

    public abstract void startBindData();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is anything other than ExerDoexerciseActivity, so
        // these pages only work inside that activity.
        activity = (ExerDoexerciseActivity) context;
    }
}
