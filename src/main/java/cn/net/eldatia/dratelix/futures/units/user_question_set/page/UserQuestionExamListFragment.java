/*
 * Shows the exam entries of one question set in a pull-to-refresh list. On each resume or swipe it
 * searches the "p.question_set" map held by Pdu.dp on an io thread, turns the matching entry's
 * "qv_arrange" array into beans, and then flattens them into the adapter on the main thread. The
 * factory stores four strings as arguments, onCreate copies them into fields, and initView creates
 * the adapter once. onRefresh reads the copied argument fields and the activity set in onAttach,
 * so the fragment should be created through newInstance.
 */
package cn.net.eldatia.dratelix.futures.units.user_question_set.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.user_question_set.adapter.UserQuestionExamAdapter;
import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExamBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link UserQuestionExamListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class UserQuestionExamListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

	/**
	 * Bundle keys for the four factory arguments; onCreate reads back the same keys.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private static final String ARG_PARAM3 = "param3";
	private static final String ARG_PARAM4 = "param4";

	private String mParam1;
	private String mParam2;
	private String mParam3;
	private String mParam4;

	private Activity activity;

	@BindView(R.id.elv_exer)
	EasyRecyclerView srlExer;
	private View view;
	private UserQuestionExamAdapter adapter;
	/**
	 * Flattened entries handed to the adapter. The list is created in initView, then cleared and
	 * refilled on every refresh result.
	 */
	List<QuestionExamBean> qvlistbean;

	public UserQuestionExamListFragment() {
		// Required empty public constructor
	}

	/**
	 * Use this factory method to create a new instance of
	 * this fragment using the provided parameters.
	 *
	 * @param param1 Parameter 1.
	 * @param param2 Parameter 2.
	 * @param param3 Parameter 3.
	 * @param param4 Parameter 4.
	 * @return A new instance of UserQuestionExamListFragment.
	 */
	public static UserQuestionExamListFragment newInstance(String param1, String param2, String param3, String param4) {
		UserQuestionExamListFragment fragment = new UserQuestionExamListFragment();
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
		// Inflate the layout for this fragment
		if (view == null) {
			// The inflated view is kept in a field, so later onCreateView calls return the same
			// view with its list and adapter instead of inflating again, and initView runs only
			// once.
			view = inflater.inflate(R.layout.fragment_user_question_exer, null);
			ButterKnife.bind(this, view);
			initView();
		} else {
			// A reused view may still be attached to its previous container. An Android view can
			// have only one parent, so it is detached before being returned; the log only records
			// that case.
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				LogUtil.e("loadingPage已经不为空了: parent: " + view.getParent().getClass().getSimpleName());
			}
			CommonUtil.removewSelfFromParent(view);
		}
		// Binding again on each call keeps srlExer pointing at the returned view, including when
		// the cached view is reused.
		ButterKnife.bind(this, view);
		return view;
	}

	private void initView() {
		srlExer.setLayoutManager(new LinearLayoutManager(activity));//这里用线性显示 类似于listview
		srlExer.setRefreshListener(this);
		srlExer.setRefreshing(true);
		qvlistbean = new ArrayList<>();
		// The third argument goes to the adapter. The first load is started by onResume, not here.
		adapter = new UserQuestionExamAdapter(activity, mParam3);
		srlExer.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume always triggers a reload, so returning to this screen re-reads the data.
		if (srlExer != null)
			srlExer.setRefreshing(true);
		refreshList();
	}

	public void refreshList() {
		if (srlExer != null) {
			srlExer.setRefreshing(true);
		}
		onRefresh();
	}

	@Override
	public void onRefresh() {
		// Swipe gestures call this directly through setRefreshListener. The search runs on
		// Schedulers.io and its single emitted list is handled on the main thread.
		Observable.create(new Observable.OnSubscribe<List<QuestionExamBean>>() {
			@Override
			public void call(Subscriber<? super List<QuestionExamBean>> subscriber) {
				List<QuestionExamBean> qvlist = new ArrayList<>();
				Map productMap = JsonUtil.toJSONObject(Pdu.dp.get("p.question_set"), Map.class);
				if (productMap != null) {
					Set<Map.Entry> set = productMap.entrySet();
					for (Map.Entry entry : set) {
						JSONObject value = (JSONObject) entry.getValue();
						String usability = value.getString("usability");
						// When the fourth argument is "cs", an entry matches if its usability is
						// "course" and its associated_no equals the second argument; otherwise the
						// entry's own "no" is compared with it. The first match ends the loop.
						if (mParam4.equals("cs")){
							if ("course".equals(usability)) {
								String associatedNo = value.getString("associated_no");
								if (mParam2.equals(associatedNo)) {
									qvlist = CommonUtil.getQVArrangeExamList2(value.getJSONArray("qv_arrange"));
									break;
								}
							}
						}else {
							String no = value.getString("no");
							if (mParam2.equals(no)) {
								qvlist = CommonUtil.getQVArrangeExamList2(value.getJSONArray("qv_arrange"));
								break;
							}
						}


					}
				}
				// With no map or no match, qvlist is still the empty list created above, which
				// empties the screen's list.
				subscriber.onNext(qvlist);
			}
		}).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<QuestionExamBean>>() {
			@Override
			public void call(List<QuestionExamBean> list) {
				// Groups are flattened one level: an entry with a non-null child list is replaced
				// by its children, and other entries are kept. For [A with children a1, a2; B
				// without children] the adapter receives [a1, a2, B].
				qvlistbean.clear();
				if (srlExer != null) {
					srlExer.setRefreshing(false);
					// The adapter is cleared only while the list view is still bound, but addAll
					// below runs either way.
					adapter.clear();
				}
				if (list != null) {
					for (int q = 0; q < list.size(); q++) {
						if (list.get(q).child != null) {
							qvlistbean.addAll(list.get(q).child);
						} else {
							qvlistbean.add(list.get(q));
						}
					}
				}
				adapter.addAll(qvlistbean);
			}
		});
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.activity = (Activity) context;
	}


	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		// 展开或关闭某一个父项.
		return false; // 返回false,自动展开或关闭项; 返回true,不会进行展开或关闭操作.
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		// Returning true consumes child clicks, so a click on a child does nothing further here.
		return true;
	}

}
