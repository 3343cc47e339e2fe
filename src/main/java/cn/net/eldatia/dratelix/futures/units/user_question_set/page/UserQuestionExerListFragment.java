/*
 * Shows a flat list of question exercise entries in a pull-to-refresh EasyRecyclerView.
 * newInstance stores four strings in the arguments bundle and onCreate reads them back: mParam2
 * selects what CommonUtil.getQVArrangeList2 loads, and mParam3 is handed to the adapter. The root
 * view is inflated once and cached, so a later onCreateView reuses it, with its list and adapter,
 * after detaching it from its old parent. Each refresh loads the list on an io thread, then on the
 * main thread flattens entries with child lists into those children and replaces the adapter's
 * contents. Long-pressing an item reports its no and name to the listener given to
 * setExerListOnClickListener.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.user_question_set.adapter.UserQuestionExerAdapter;
import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExerBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link UserQuestionExerListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UserQuestionExerListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle keys shared by newInstance, which writes the values, and onCreate, which reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;
    /**
     * Set in onAttach, which runs before onCreateView, and used as the context for the layout
     * manager and the adapter.
     */
    private Activity activity;
    /**
     * Filled by ButterKnife.bind in onCreateView and null before that, which is why refreshList
     * and the refresh result check it.
     */
    @BindView(R.id.elv_exer)
    EasyRecyclerView srlExer;
    /**
     * Cached root view, kept across onCreateView calls so the list is built only on the first
     * call.
     */
    private View view;

    private UserQuestionExerAdapter adapter;

    /**
     * Rebuilt from scratch on every refresh result as the flattened list handed to the adapter.
     */
    List<QuestionExerBean> qvlistbean;

    public UserQuestionExerListFragment() {
        // Required empty public constructor
    }


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UserQuestionExerListFragment.
     */
    public static UserQuestionExerListFragment newInstance(String param1, String param2, String param3, String param4) {
        UserQuestionExerListFragment fragment = new UserQuestionExerListFragment();
        // Values placed in the arguments bundle come back from getArguments, including after the
        // framework recreates the fragment.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment made with the empty constructor has no arguments, so all four params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            // Inflated with no parent, so it is not attached here; the framework adds the returned
            // view to container.
            view = inflater.inflate(R.layout.fragment_user_question_exer, null);
            ButterKnife.bind(this, view);

            // initData runs before initView; initView needs srlExer, which the bind call above has
            // just filled.
            initData();
            initView();
        } else {
            // A cached view can still be attached to the container of an earlier view hierarchy,
            // and adding a view that already has a parent throws, so it is detached first.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                LogUtil.e("loadingPage已经不为空了: parent: " + parent.getClass().getSimpleName());
            }
            // removeSelfFromParent
            CommonUtil.removewSelfFromParent(view);
        }
        // Binds the fields to the view on both paths, including when the cached view is reused.
        ButterKnife.bind(this, view);
        return view;
    }


    private void initView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        srlExer.setLayoutManager(linearLayoutManager);
        srlExer.setRefreshListener(this);
        // Shows the spinner until the first load delivers its result and turns it off.
        srlExer.setRefreshing(true);
        qvlistbean = new ArrayList<>();
        // The adapter is created before the long-click listener is attached to it and before
        // onRefresh, whose result is added to it.
        adapter = new UserQuestionExerAdapter(activity, mParam3);
        srlExer.setAdapter(adapter);

        adapter.setOnItemLongClickListener(new RecyclerArrayAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(int position) {
                QuestionExerBean questionExerBean = adapter.getItem(position);
                // The listener is optional, so a long press without one does nothing.
                if (null != questionExerBean && null != exerListOnClickListener) {
                    exerListOnClickListener.onExerListClick(questionExerBean.no, questionExerBean.name);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        // Starts the first load as soon as the list is set up.
        onRefresh();
    }

    /**
     * Public trigger for a reload from outside; it shows the spinner only when the view is bound,
     * then reloads through onRefresh.
     */
    public void refreshList() {
        if (null != srlExer) {
            srlExer.setRefreshing(true);
        }
        onRefresh();
    }

    private void initData() {

    }

    @Override
    public void onRefresh() {
        // The list is loaded on an io thread via subscribeOn, and the result is delivered on the
        // main thread via observeOn, so the views can be touched in the callback.
        Observable.create(new Observable.OnSubscribe<List<QuestionExerBean>>() {
            @Override
            public void call(Subscriber<? super List<QuestionExerBean>> subscriber) {
                List<QuestionExerBean> list = CommonUtil.getQVArrangeList2(mParam2);
                subscriber.onNext(list);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<QuestionExerBean>>() {
                    @Override
                    public void call(List<QuestionExerBean> qvlistbean_temp) {
                        // Example: a result of [A with child [a1, a2], B with no child] becomes
                        // [a1, a2, B]; A itself is not listed, and an A with an empty child list
                        // adds nothing.
                        qvlistbean = new ArrayList<>();
                        // srlExer is null when the fragment's view is not bound, in which case the
                        // spinner and the clear are skipped.
                        if (null != srlExer) {
                            srlExer.setRefreshing(false);
                            adapter.clear();
                        }
                        // Groups with children are flattened into their children
                        if (qvlistbean_temp != null) {
                            for (int i = 0; i < qvlistbean_temp.size(); i++) {
                                if (qvlistbean_temp.get(i).child != null) {
                                    qvlistbean.addAll(qvlistbean_temp.get(i).child);
                                } else {
                                    qvlistbean.add(qvlistbean_temp.get(i));
                                }
                            }
                        }
                        if (null != adapter) {
                            // Appends to the list cleared above, so the adapter shows only the
                            // latest result.
                            adapter.addAll(qvlistbean);
                        }
                    }
                })
        ;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
    }

    public void setExerListOnClickListener(ExerListOnClickListener exerListOnClickListener) {
        this.exerListOnClickListener = exerListOnClickListener;
    }

    /**
     * Null until setExerListOnClickListener is called; the long-click handler checks for that.
     */
    private ExerListOnClickListener exerListOnClickListener;

    /**
     * Receives the no and name of the entry that was long-pressed.
     */
    public interface ExerListOnClickListener {
        void onExerListClick(String no, String name);
    }
}
