/*
 * Base class for the fragments hosted by ExamDoexamActivity. It loads data lazily and reuses its
 * root view when the view is recreated. prepareFetchData calls fetchData only once the fragment is
 * marked visible and onActivityCreated has run, and only once unless forced. startBindData is left
 * to subclasses. The lifecycle order is: onAttach stores the host, onCreateView builds or reuses
 * the view, then onActivityCreated sets isViewInitiated and runs both hooks. setUserVisibleHint
 * may arrive before or after that and retries the fetch gate.
 */
package cn.net.eldatia.dratelix.futures.units.exam_doexam.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.exam_doexam.page.activity.ExamDoexamActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

public abstract class ExamBaseFragment extends BaseFragment {
    //根布局
    protected View view;
    /**
     * Root view, cached so that a second onCreateView returns the same instance instead of
     * inflating again.
     */
    protected boolean isViewInitiated;//fragment所在activity生命周期onstart回调之前,fragment的view已经被实例化布局好(初始化)，为true
    protected boolean isLazyDataInitiated;//表示懒加载数据是否初始化?
    protected boolean isVisibleToUser;//fragment的可见与不可见
    /**
     * Public and never set in this class, so whoever hosts the fragment controls when the subclass
     * binding may start.
     */
    public boolean isStartBindData;//开始数据绑定
    protected boolean isDataInitiated;//数据是否初始化
    protected ExamDoexamActivity activity;
    public  String colorWay;//颜色

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        activity = (ExamDoexamActivity) context;//给activity赋值
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        colorWay = SkbApp.style.getColorWay();//当前主题
        // Set before the two calls so that prepareFetchData can pass its view check at this point.
        isViewInitiated = true;
        prepareFetchData();
        startBindData();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.i("fragment可见状态" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;//可见
        // If the hint arrives before onActivityCreated, this call returns false and the retry in
        // onActivityCreated does the fetch.
        prepareFetchData();
    }
    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }
    public boolean prepareFetchData(boolean forceUpdate) {
        // Trace: a visible hint before the view exists returns false; onActivityCreated then
        // fetches and sets the flag; a later visible hint is skipped unless forceUpdate is true.
        if (isVisibleToUser && isViewInitiated && (!isLazyDataInitiated || forceUpdate)) {
            fetchData();
            isLazyDataInitiated = true;
            return true;
        }
        return false;
    }
    //子类去实现
    public abstract void startBindData();//开始绑定数据
    public abstract void fetchData();//加载数据，验证数据

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //复用已创建的view,先从旧的父布局中移除
        if (view == null) {
            view = getSuccessView();
        } else {
            if ((ViewGroup) view.getParent() != null) {
                LogUtil.e("loadingPage已经不为空了: parent: " + view.getParent().getClass().getSimpleName());
            }
            // A view that still has a parent cannot be added to the new container, because Android
            // throws IllegalStateException, so it is detached first.
            CommonUtil.removewSelfFromParent(view);
        }
        return view;
    }
    //子类实现具体的UI文件
    protected abstract View getSuccessView();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
