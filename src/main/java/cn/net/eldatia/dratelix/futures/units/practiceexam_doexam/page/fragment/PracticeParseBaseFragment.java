/*
 * Base for the fragments of the answer-review screen, which put off loading until the view exists
 * and the page is visible. onActivityCreated marks the view ready, then calls prepareFetchData and
 * startBindData in that order. setUserVisibleHint checks readiness again on each visibility
 * change. Subclasses supply the view, the loading step and the binding step.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.practiceexam_doexam.page.PracticeParseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

public abstract class PracticeParseBaseFragment extends BaseFragment {

  public String  colorWay;
  protected View view;
  protected PracticeParseActivity activity;
  /*
  是否加载完毕
   */
  public  boolean isStartBindData;
  public  boolean  isLeft;
  public  boolean  isRight;
  /**
   * Fragment当前状态是否可见
   */
  protected boolean isVisibleToUser;

  /**
   * Fragment的View加载完毕的标记
   */
  protected boolean isViewInitiated;

  /**
   * 真实的数据是否加载完毕的标记
   */
  protected boolean isDataInitiated;

  /**
   * 懒加载的数据是否已经加载完毕
   */
  protected boolean isLazyDataInitiated;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    colorWay = SkbApp.style.getColorWay();
    // Set before prepareFetchData so that a fragment which is already visible loads here instead
    // of waiting for the next visibility change.
    isViewInitiated = true;
    prepareFetchData();
    startBindData();
  }

  public abstract void startBindData();

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    LogUtil.i("fragment可见状态" +isVisibleToUser);
    super.setUserVisibleHint(isVisibleToUser);
    // Hiding the fragment does not reset isLazyDataInitiated, so showing it again does not call
    // fetchData a second time.
    this.isVisibleToUser = isVisibleToUser;
    prepareFetchData();
  }

  public boolean prepareFetchData() {
    return prepareFetchData(false);
  }

  public boolean prepareFetchData(boolean forceUpdate) {
    // fetchData runs at most once unless forceUpdate is true. With the view ready and the fragment
    // visible, the first call fetches and returns true; later calls return false until
    // prepareFetchData(true) is used.
    if (isVisibleToUser && isViewInitiated && (!isLazyDataInitiated || forceUpdate)) {
      fetchData();
      isLazyDataInitiated = true;
      return true;
    }
    return false;
  }

  public abstract void fetchData();

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // The view is built once and kept. When onCreateView runs again, the same view is detached
    // from its old parent before it is returned, because a View can have only one parent.
    if (view == null) {
      view = getSuccessView();
    } else {
      if (((ViewGroup) view.getParent()) != null) {
        LogUtil.e("loadingPage已经不为空了: parent: " + view.getParent().getClass().getSimpleName());
      }
      CommonUtil.removewSelfFromParent(view);
    }
    return view;
  }


  protected abstract View getSuccessView();

  @Override
  public void onDestroy() {
    super.onDestroy();
  }


  @Override
  public void onAttach(Context activity) {
    super.onAttach(activity);
    // The cast throws ClassCastException if any activity other than PracticeParseActivity hosts
    // this fragment.
    this.activity = (PracticeParseActivity) activity;
  }

}
