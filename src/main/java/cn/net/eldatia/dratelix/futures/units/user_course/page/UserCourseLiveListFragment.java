/*
 * Shows one course's live sessions in a pull-to-refresh list and opens the tapped session.
 * onCreateView inflates the layout once and then calls initView, which reads click commands,
 * header icons and texts from the course JSON argument, sets up the adapter and starts the first
 * load through refreshList and onRefresh. Each response replaces the list and may add a header
 * that jumps to one of today's later sessions. Item and header clicks branch on live_status, and
 * each click writes the chosen session id back into liveParam or vodParam, which keep that value
 * for later clicks.
 */
package cn.net.eldatia.dratelix.futures.units.user_course.page;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.DownVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.NewCacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.user_course.adapter.UserCourseDetailLiveAdapter;
import cn.net.eldatia.dratelix.futures.units.user_course.model.UserCourseLiveBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的课程 tab 直播列表
 */
public class UserCourseLiveListFragment extends Fragment implements
									SwipeRefreshLayout.OnRefreshListener,
										RecyclerArrayAdapter.OnItemClickListener{

	/**
	 * Bundle keys that newInstance writes and onCreate reads back, so the three strings survive
	 * fragment recreation.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private static final String ARG_PARAM3 = "param3";

	@BindView(R.id.erv_live)
	EasyRecyclerView ervLive;
	private View view;

	private String mParam1; // 请求地址
	private String mParam2; // 课程id
	private String mParam3; // 课程信息
	/**
	 * Set in onAttach by a cast, so the host must be a CourseDetailActivity or attaching throws
	 * ClassCastException.
	 */
	private CourseDetailActivity activity;

	//直播相关数据
	private UserCourseDetailLiveAdapter adapter;
	/**
	 * Command types and parameter JSON parsed from the course JSON in initView; the two param
	 * strings are then updated in place on every click.
	 */
	private String liveCmdType;
	private String liveParam;
	private String vodCmdType;
	private String vodParam;
	/**
	 * Header views, assigned each time the header's onCreateView inflates a new header.
	 */
	TextView status;
	TextView time;
	LinearLayout bgll;
	ImageView icon;
	String liveicon;
	String livetext;
	String live_recenticon;
	String live_recenttext;
	String todaystr;

	/**
	 * Download lookups used for replays; initView calls init on both before any click can reach
	 * them.
	 */
	NewCacheVideoUtil newcache = new NewCacheVideoUtil();
	DownVideoUtil downutil = new DownVideoUtil();
	/**
	 * Today's date as yyyy-MM-dd, compared verbatim with each session's live_date.
	 */
	String todaydate = "";
	/**
	 * Overwritten from d.is_cache on every response that parses.
	 */
	String is_cache;

	/**
	 * Data position the header opens; 0 means no header target was found.
	 */
	private int liveindex = 0;
	public UserCourseLiveListFragment() {
		// Required empty public constructor
	}

	public static UserCourseLiveListFragment newInstance(String param1, String param2, String param3) {
		UserCourseLiveListFragment fragment = new UserCourseLiveListFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		args.putString(ARG_PARAM3, param3);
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
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//显示fragment
		if(view== null) {
			view = inflater.inflate(R.layout.fragment_user_course_live, null);
			ButterKnife.bind(this, view);
			initData();
			initView();
		}else{
			ViewGroup parent = (ViewGroup) view.getParent();
			if (parent != null) {
				LogUtil.e("loadingPage已经不为空了: parent: " + parent.getClass().getSimpleName());
			}
			CommonUtil.removewSelfFromParent(view);
		}
		return view;
	}

	/**
	 * 初始化事件相关
	 */
	private void initView(){
		// Both helpers are initialised here because onItemClick queries them for replays.
		newcache.init();
		downutil.init();
		ervLive.setLayoutManager(new LinearLayoutManager(activity));
		//解析课程信息
		JSONObject courseJson = JsonUtil.toJSONObject(mParam3);
		liveCmdType = JsonUtil.getJsonData(courseJson, "live_cmd_click.cmdType");
		liveParam = JsonUtil.getJsonData(courseJson, "live_cmd_click.param");
		vodCmdType = JsonUtil.getJsonData(courseJson, "vod_cmd_click.cmdType");
		vodParam = JsonUtil.getJsonData(courseJson, "vod_cmd_click.param");
		liveicon = JsonUtil.getJsonData(courseJson, "live_top.live_start.icon");
		// Icon values from the JSON are passed through the app style's iconStr before Glide loads
		// them.
		liveicon = SkbApp.style.iconStr(liveicon);
		livetext = JsonUtil.getJsonData(courseJson, "live_top.live_start.text");

		live_recenticon = JsonUtil.getJsonData(courseJson, "live_top.live_recent.icon");
		live_recenticon = SkbApp.style.iconStr(live_recenticon);
		live_recenttext = JsonUtil.getJsonData(courseJson, "live_top.live_recent.text");
		todaystr = JsonUtil.getJsonData(courseJson, "live_top.live_recent.text2");
		todaydate = TimeUtils.getTypeStrTimeYMD("yyyy-MM-dd");
		//列表属性
		String style = JsonUtil.getJsonData(courseJson, "style");
		//列表数据源
		if(adapter==null) {
			adapter = new UserCourseDetailLiveAdapter(activity, style);
			ervLive.setAdapter(adapter);
		}else{
			adapter.notifyDataSetChanged();
		}
		//刷新
		ervLive.setRefreshListener(this);
		//点击事件
		adapter.setOnItemClickListener(this);
		// Starts the first load with the refresh spinner showing.
		refreshList();
	}

	/**
	 * 多文字可变颜色,中间一段文字单独设置颜色和字号
	 */
	public SpannableStringBuilder getSpannableString(String str1,
												   String str2,String str3) {
		// Styles only the middle part: for "Live  ", "|", "  Math" the colour and 12sp size span
		// runs from 6 to 7. Any exception is swallowed and the unstyled text is returned, for
		// example the NullPointerException from a null str2.
		String str=str1+str2+str3;
		SpannableStringBuilder style=new SpannableStringBuilder(str);
		try {

			int index2 = str2.length()+str1.length();
			style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD1B2")),
					str1.length(),index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置指定位置文字颜色
			style.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(SkbApp.getmContext(),12)),
					str1.length(),index2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}catch (Exception e){

		}
		return style;
	}
	/**
	 * 初始化数据,默认数据
	 */
	private void initData() {

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		activity = (CourseDetailActivity) context;
	}

	@Override
	public void onRefresh() {
		//请求接口获取直播列表数据
		Map<String,Object> params=new HashMap<>();
		// The request body is {"no": courseId}, posted to the address given as the first argument
		// under the name get_live_list.
		params.put("no",mParam2);
		String data=new JSONObject(params).toJSONString();
		new Api(mParam1,"get_live_list", data, new ApiCallBack() {
			@Override
			public void onResponse(String rsp, boolean success) {
				// The spinner stops first, whatever the response contains.
				if(ervLive!=null) {
					ervLive.setRefreshing(false);
				}
				// A response that parses must contain rt and rt.d objects; is_cache is taken from
				// d even when s is false.
				JSONObject json= JsonUtil.toJSONObject(rsp);
				if(json!=null){
					//结果集
					JSONObject rt = json.getJSONObject("rt");
					//列表
					JSONObject dJson= rt.getJSONObject("d");
					is_cache= dJson.getString("is_cache");
					if(rt.getBooleanValue("s")){
						List<UserCourseLiveBean> datas = rt.getJSONObject("d").getJSONArray("live_data").toJavaList(UserCourseLiveBean.class);
						//绑定数据
						adapter.clear();
						adapter.addAll(datas);
						try {
							liveindex = 0;

							if (datas != null) {
								// Finds the first item dated today with status 0 or 1 at index 4
								// or later. Matches at indexes 0–3 are skipped and leave liveindex
								// at 0.
								for (int i = 0; i < datas.size(); i++) {
									UserCourseLiveBean dc = datas.get(i);
									if (todaydate.equals(dc.live_date)) {
										if (dc.live_status == 0 || dc.live_status == 1) {
											if (i > 3) {
												liveindex = i;
												break;
											}
										}
									}
								}

							}


							// A header is shown only when a match was found at position 4 or
							// later: today's status-1 item at 5 gives liveindex 5 and a header,
							// while a match at 2 leaves 0 and removes any existing header.
							if (liveindex > 3) {

								// 如果添加过头部先移除
								if (adapter.getHeaderCount() > 0) {
									// Removing old headers first keeps repeated refreshes from
									// stacking several headers.
									adapter.removeAllHeader();

								}

								adapter.addHeader(new RecyclerArrayAdapter.ItemView() {

									@Override
									public View onCreateView(ViewGroup parent) {

										final View course = View.inflate(parent.getContext(), R.layout.view_user_course_liveheader, null);
										bgll = (LinearLayout) course.findViewById(R.id.coursell_bg);
										icon = (ImageView) course.findViewById(R.id.courseiv_icon);
										status = (TextView) course.findViewById(R.id.coursetv_status);
										time = (TextView) course.findViewById(R.id.coursetv_time);


										status.setTextColor(Color.parseColor("#FF6600"));
										status.setTextSize(SkbApp.style.fontsize(28,false));
										time.setTextColor(Color.parseColor("#FFD1B2"));
										time.setTextSize(SkbApp.style.fontsize(22,false));
										bgll.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View view) {
												//根据index 取数据
												UserCourseLiveBean data = adapter.getItem(liveindex);


												switch (data.live_status){
													case 0:
														Alert.open("直播未开始");
														break;
													case 1:
														liveParam=Pdu.dp.updateNode(liveParam,"options.constructParam.id",data.id);
														Pdu.cmd.run(activity, liveCmdType, liveParam);
														break;
												}
											}
										});

										// Only status 0 (upcoming) and 1 (live) set an icon and
										// text, matching the only statuses the search selects.
										UserCourseLiveBean data = adapter.getItem(liveindex);
										switch (data.live_status) {
											case 0:

												Glide.with(activity).load(live_recenticon).into(icon);
												SpannableStringBuilder one = getSpannableString(live_recenttext+"  ", "|", "  " + data.title);

												status.setText(one);

												break;
											case 1:

												Glide.with(activity).load(liveicon).into(icon);
												SpannableStringBuilder two = getSpannableString(livetext+"  ", "|", "  " + data.title);

												status.setText(two);
												break;
										}

										// The time line is the text2 prefix from the course JSON
										// followed by the session's own live_text.
										time.setText(todaystr+data.live_text);

										return course;
									}

									@Override
									public void onBindView(View headerView) {
										ViewGroup group=(ViewGroup) headerView;
										// Asks the header's ancestors not to intercept its touch
										// events.
										group.requestDisallowInterceptTouchEvent(true);
									}
								});

							} else if (adapter.getHeaderCount() > 0) {
								adapter.removeAllHeader();
							}


						}catch (Exception e){
							// If anything while choosing or adding the header throws, headers are
							// cleared and the freshly loaded list stays.
							if (adapter.getHeaderCount() > 0) {
								adapter.removeAllHeader();
							}
						}
					}
				}
			}

			//请求地址出错
			@Override
			public void onError(String error) {
				// On a request error only the spinner stops; the current list is kept.
				if(ervLive!=null) {
					ervLive.setRefreshing(false);
				}
			}

		},activity).request();

	}
	public void refreshList(){
		if(ervLive!=null) {
			ervLive.setRefreshing(true);
		}
		onRefresh();
	}

	@Override
	public void onItemClick(int position) {
		if(position<0){
			// A negative position is clamped to 0 before getItem.
			position = 0; //位置为负时取第一项
		}
		//根据index 取数据
		UserCourseLiveBean data = adapter.getItem(position);
		// Status 0 and 2 only show an alert; statuses outside 0 to 3 do nothing.
		switch (data.live_status){
			case 0:
				Alert.open("直播未开始");
				break;
			case 1:
				// The session id is written into liveParam, which stores the new string for later
				// clicks.
				liveParam=Pdu.dp.updateNode(liveParam,"options.constructParam.id",data.id);
				Pdu.cmd.run(activity, liveCmdType, liveParam);
				break;
			case 2:
				Alert.open("直播已结束");
				break;
			case 3:
				// For replays the id is set and newtype cleared before the local-playback checks.
				vodParam = Pdu.dp.updateNode(vodParam, "options.constructParam.id", data.id);
				vodParam = Pdu.dp.updateNode(vodParam, "options.constructParam.newtype", "");
				DownLoadingBean info = null;
				// Lookup order: the download helper, then the JSON record from the other cache
				// helper, then the folder cache check. A record from either helper opens the
				// replay locally; without one, a folder check result of 2 opens it locally with
				// newtype 1, and any other result clears open.
				info = downutil.GetDownInfo(data.id, data.vod_type);
				if (info == null) {
					info = JsonUtil.toJSONObject(newcache.GetDownInfo(data.id, data.vod_type), DownLoadingBean.class);
				}
				if (info == null) {
					int isexist = CacheVideoUtil.getInstance().checkVideoCache(data.folder);
					if (isexist == 2) {
						vodParam = Pdu.dp.updateNode(vodParam, "options.constructParam.open", "local");
						vodParam = Pdu.dp.updateNode(vodParam, "options.constructParam.newtype", "1");

					} else {
						vodParam = Pdu.dp.updateNode(vodParam, "options.constructParam.open", "");
					}

				} else {
					vodParam = Pdu.dp.updateNode(vodParam, "options.constructParam.open", "local");
				}
				Pdu.cmd.run(activity, vodCmdType, vodParam);
				break;
		}
	}

}
