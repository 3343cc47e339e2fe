/*
 * Shows the detail page of one exam listing inside JsExamActivity and offers downloads started
 * from its embedded web view. Page copy, the status labels and the for-exam list come from the
 * pb_unitData JSON passed in by the parent page, which initData reads once the activity exists and
 * the views are bound. When an id was passed, GetData then asks the server for the listing, writes
 * its fields into the views, and passes the result to the activity through SetDetailBean and
 * SetTabData. A download link stores its URL details in fields and starts DownloadTask at once or
 * after the storage permission is granted.
 */
package cn.net.eldatia.dratelix.futures.units.js_exam.page;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsStyle;
import cn.net.eldatia.dratelix.futures.pdu.utils.JsUrlActionWebView;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.js_exam.adapter.JsexamBomAdapter;
import cn.net.eldatia.dratelix.futures.units.js_exam.adapter.JsexamSignAdapter;
import cn.net.eldatia.dratelix.futures.units.js_exam.bean.DetailBean;
import cn.net.eldatia.dratelix.futures.units.js_job.bean.JobInfoListBean;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.DownloadTask;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.MyListView;
import cn.net.eldatia.dratelix.futures.widgets.ShadowUtils;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class JsExamDetialFragment extends BaseFragment {

	/**
	 * Bundle keys that newInstance writes and onCreate reads back, in the order id, keys,
	 * pb_unitData.
	 */
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private static final String ARG_PARAM3 = "param3";
	/**
	 * Host activity, set by the cast in onAttach; initData and GetData use it as the Context, and
	 * GetData reads its unit key and pushes the loaded bean back to it.
	 */
	private JsExamActivity activity;
	private String listCmdType;
	/**
	 * Command type and parameter JSON for the exam entrance, read from pb_unitData; listParam is
	 * rewritten on each click of the sign button.
	 */
	private String listParam;
	@BindView(R.id.jsexam_line)View line;
	@BindView(R.id.jsexam_line2) View line2;
	@BindView(R.id.jsexam_notsignline) View notsignline;
	@BindView(R.id.itemjsexam_ll) LinearLayout lllinear;
	@BindView(R.id.itemjsexam_scroll) NestedScrollView scroll;
	@BindView(R.id.jsexam_toptitle) TextView toptitle;
	@BindView(R.id.jsexam_toptime) TextView toptime;
	@BindView(R.id.jsexam_signnum) 
	TextView signnum;
	@BindView(R.id.jsexam_signstatus) 
	TextView signstatus;
	@BindView(R.id.jsexam_signicon) ImageView signicon;
	@BindView(R.id.jsexam_sign) TextView sign;
	@BindView(R.id.jsexam_signllinar) LinearLayout signtoplinear;
	List<DetailBean.TimeBean> topbean; // 活动时间list
	@BindView(R.id.jsexam_signlist) MyListView signlist;
	@BindView(R.id.jsexam_signll) LinearLayout signll;
	@BindView(R.id.jsexam_btll) LinearLayout bombtll;
	@BindView(R.id.jsexam_bomlinear) LinearLayout bomll;
	@BindView(R.id.jsexam_bomline) View bomline;
	@BindView(R.id.jsexam_bomicon) ImageView bomicon;
	@BindView(R.id.jsexam_bomlabel) TextView bomlabel;
	@BindView(R.id.jsexam_bomtext) TextView bomtext;
	/**
	 * Holds the for_exam list from pb_unitData at first, and is replaced by the server's recommend
	 * list once that arrives; bomadapter shows it.
	 */
	List<JobInfoListBean> exambean;
	@BindView(R.id.jsexam_bomlist) MyListView bomlist;
	/**
	 * Stays null until GetData parses a successful reply, so the sign click does nothing before
	 * that.
	 */
	DetailBean detailbean;
	@BindView(R.id.jsattach_openll) LinearLayout openll;
    @BindView(R.id. jsattach_openicon) ImageView attachopenicon;
    @BindView(R.id. jsattach_open) TextView attachopen;
    @BindView(R.id. jsattach_list) MyListView attachlist;
    @BindView(R.id. jsattach_label) TextView attachlabel;
    @BindView(R.id. jsattach_ll) LinearLayout jsattach_ll;
	
	JsexamSignAdapter signadapter;
	JsexamBomAdapter bomadapter;
	@BindView(R.id.itemjsexam_webview) JsUrlActionWebView urlActionWebView;
	
	View emptyView;
 	private int px;
    String pb_unitData;
    String recruit_statistic;
    String recruit_text;
    String keys;
    String tagsId;
    /**
     * Apply-status labels read in initData from the keys "0", "1" and "-1" of the shared
     * apply_status node.
     */
    private String status0;
    private String status1;
    private String status2;
    /**
     * Rounded backgrounds for the status badge: gdstart for status 0, gding for status 1, gdend
     * for any other status.
     */
    GradientDrawable gdstart;
    GradientDrawable gding;
    GradientDrawable gdend;
    
	
	/**
	 * The id is the listing id used by GetData, and pb_uinitData is the parent page's JSON string
	 * that initData parses; all three go into the arguments Bundle so they can be read back in
	 * onCreate.
	 */
	public static JsExamDetialFragment newInstance(String id,String keys,String pb_uinitData) {
		JsExamDetialFragment fragment = new JsExamDetialFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, id);
		args.putString(ARG_PARAM2, keys);
		args.putString(ARG_PARAM3, pb_uinitData);
		fragment.setArguments(args);
		return fragment;
	}
	
	/**
	 * The two lists are created here and later only cleared and refilled, so the same objects that
	 * the adapters receive in initData stay in use.
	 */
	public JsExamDetialFragment() {
		topbean = new ArrayList<>();
		exambean = new ArrayList<>();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			tagsId = getArguments().getString(ARG_PARAM1);
			keys = getArguments().getString(ARG_PARAM2);
			pb_unitData=getArguments().getString(ARG_PARAM3);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// ButterKnife fills every @BindView field from this layout; initData runs later, in
		// onActivityCreated, so the views are bound by the time it touches them.
		View view =  inflater.inflate(R.layout.fragment_jsexam, null);
		ButterKnife.bind(this, view);
		return view;
	}
	
	// 渲染数据
		private void initData() {
		    // Static styling comes first; fontsize converts the design size to a text size, and
		    // the three status drawables share a 5dp corner radius.
		    lllinear.setBackgroundColor(Color.parseColor("#F7F7F7"));
		    scroll.setBackgroundColor(Style.white1);
		    
		    jsattach_ll.setVisibility(View.GONE);
		    
		    toptitle.setTextColor(JsStyle.black1);
		    toptitle.setTextSize(SkbApp.style.fontsize(40,false));
		    toptime.setTextColor(Color.parseColor("#9599A2"));
		    toptime.setTextSize(SkbApp.style.fontsize(24,false));
		    signnum.setTextColor(Color.parseColor("#9599A2"));
		    signnum.setTextSize(SkbApp.style.fontsize(30,false));
		    signstatus.setTextColor(Color.parseColor("#61C288"));
		    signstatus.setTextSize(SkbApp.style.fontsize(22,false));
		    line.setBackgroundColor(Style.gray13);
		    line2.setBackgroundColor(Style.gray13);
		    sign.setTextColor(Color.parseColor("#9599A2"));
		    sign.setTextSize(SkbApp.style.fontsize(28,false));
		    bomlabel.setTextColor(JsStyle.black1);
		    bomlabel.setTextSize(SkbApp.style.fontsize(36,false));
		    bomtext.setTextColor(Color.parseColor("#B8B8B8"));
		    bomtext.setTextSize(SkbApp.style.fontsize(24,false));
		    bombtll.setBackgroundColor(Color.parseColor("#F7F7F7"));
		    bomline.setBackgroundColor(Color.parseColor("#F7F7F7"));
		    
		    attachlabel.setTextSize(SkbApp.style.fontsize(34,false));
	        attachlabel.setTextColor(JsStyle.black1);
	        attachopen.setTextSize(SkbApp.style.fontsize(28,false));
	        attachopen.setTextColor(JsStyle.themeA1);
	        
	        int size = 26;
	        size = SkbApp.style.fontsize(size,false);
	        px = DensityUtil.sp2px(activity, size);
	        
	        int cornerRadius=DensityUtil.dp2px(activity,5f);
	        
	        int gradientStart = Color.parseColor("#FFF2EB");
	        gdstart = new GradientDrawable();
	        gdstart.setColor(gradientStart);
	        gdstart.setCornerRadius(cornerRadius);
	        
	        int gradientIng = Color.parseColor("#EFF9F3");
	        gding = new GradientDrawable();
	        gding.setColor(gradientIng);
	        gding.setCornerRadius(cornerRadius);
	        
	        int gradientEnd = Style.gray14;
	        gdend = new GradientDrawable();
	        gdend.setColor(gradientEnd);
	        gdend.setCornerRadius(cornerRadius);
	        
	        // If this node is missing or does not parse, status0, status1 and status2 stay null
	        // and the badge text is set to null later.
	        JSONObject status=JsonUtil.toJSONObject(Pdu.dp.get("js.c.common.apply_status"));
	        if (status!=null){
	            status0=JsonUtil.getJsonData(status,"0");
	            status1=JsonUtil.getJsonData(status,"1");
	            status2=JsonUtil.getJsonData(status,"-1");
	            
	        }
	   
		    /*
		     * 接收父级页面传递的首页数据
		     */
	        JSONObject pb_unitData_jb=JsonUtil.toJSONObject(pb_unitData);
	        // Everything below, including the click handler, the adapters and the server request,
	        // runs only when pb_unitData parses to JSON; otherwise the page keeps its static
	        // styling only.
	        if (pb_unitData_jb!=null){
	            // Each key is a dotted path under this prefix; for example recruit_statistic is
	            // read from data.pages.main.summary.recruit_statistic.text.
	            String keypath="data.pages.main.";
	            String recruit_statistic_key=keypath+"summary.recruit_statistic.text";
	            recruit_statistic=JsonUtil.getJsonData(pb_unitData_jb,recruit_statistic_key);
	            String recruit_text_key=keypath+"summary.recruit_statistic.text1";
	            recruit_text=JsonUtil.getJsonData(pb_unitData_jb,recruit_text_key);
	            
	            String recruit_icon_key=keypath+"summary.recruit_statistic.icon";
	            String recruit_icon=JsonUtil.getJsonData(pb_unitData_jb,recruit_icon_key);
	            recruit_icon=SkbApp.jsstyle.iconStr(recruit_icon);
	            
	            String exam_entrance_text_key=keypath+"summary.exam_entrance.text";
	            String exam_entrance_text=JsonUtil.getJsonData(pb_unitData_jb,exam_entrance_text_key);
	            
	            String exam_entrance_cmd_type_key=keypath+"summary.exam_entrance.cmd_click.cmdType";
	            listCmdType=JsonUtil.getJsonData(pb_unitData_jb,exam_entrance_cmd_type_key);
	            String exam_entrance_param_key=keypath+"summary.exam_entrance.cmd_click.param";
	            listParam=JsonUtil.getJsonData(pb_unitData_jb,exam_entrance_param_key);
	            
	            String statement_key=keypath+"statement";
	            String statement=JsonUtil.getJsonData(pb_unitData_jb,statement_key);
	            
	            String for_exam_text_key=keypath+"for_exam.text";
	            String for_exam_text=JsonUtil.getJsonData(pb_unitData_jb,for_exam_text_key);
	            String for_exam_left_icon_key=keypath+"for_exam.left_icon";
	            String for_exam_left_icon=JsonUtil.getJsonData(pb_unitData_jb,for_exam_left_icon_key);
	            for_exam_left_icon=SkbApp.jsstyle.iconStr(for_exam_left_icon);
	            
	            String for_exam_list_key=keypath+"for_exam.list";
	            String for_exam_list=JsonUtil.getJsonData(pb_unitData_jb,for_exam_list_key);
	            // If the list does not parse, exambean stays empty but bomadapter is still
	            // attached.
	            List<JobInfoListBean> forexamlist=JsonUtil.toJSONArray(for_exam_list,JobInfoListBean.class);
	            if (forexamlist!=null){
	                exambean.clear();
	                exambean.addAll(forexamlist);
	            }
	            
	            Glide.with(activity).load(recruit_icon).into(signicon);
	            sign.setText(exam_entrance_text);
	            // The click handler is set here, but the sign button stays hidden until GetData
	            // sees apply_status "0" with a non-empty exam_entrance.
	            sign.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    if (detailbean != null) {
	                        // Writes the listing's exam_entrance into the parameter JSON at
	                        // options.constructParam.exam_entrance before running the command; the
	                        // result is stored back into listParam, so later clicks update the
	                        // same JSON.
	                        listParam = Pdu.dp.updateNode(listParam, "options.constructParam.exam_entrance", detailbean.exam_entrance);
	                        LogUtil.e("listParam: "+listParam);
	                        Pdu.cmd.run(activity, listCmdType, listParam);
	                    }
	                }
	            });
	            
	            // signadapter is created only inside this branch; GetData, which calls
	            // notifyDataSetChanged on it, is also only started from here.
	            signadapter = new JsexamSignAdapter(activity, topbean);
	            signlist.setAdapter(signadapter);
	            
	            line2.setVisibility(View.GONE);
	            
	            Glide.with(activity).load(for_exam_left_icon).into(bomicon);
	            bomlabel.setText(for_exam_text);
	            
	            bomadapter = new JsexamBomAdapter(activity, exambean);
	            bomlist.setAdapter(bomadapter);
	            
	            // Without an id no request is made and the header, status and time list keep their
	            // layout defaults.
	            if (!TextUtils.isEmpty(tagsId)) {
	                GetData();
	            }
	            
	            
	            bomtext.setText(statement);
	            
	            
	            
	    		urlActionWebView.requestFocus();
	            // The web view gets listParam as it is at this point, before any click has
	            // inserted exam_entrance.
	            urlActionWebView.InitClick(listCmdType,listParam);
	          //处理下载点击事件
	            urlActionWebView.setDownloadListener(new DownloadListener() {
	                @Override
	                public void onDownloadStart(String url, String userAgent, String contentDisposition,
	                                            String mimetype, long contentLength) {
	                    //判断手机版本
	                    wurl = url;
	                    // The download details are kept in fields because the permission callback
	                    // can start the download later, without these arguments.
	                    wcontentDisposition = contentDisposition;
	                    wmimetype = mimetype;
	                    // Storage permission is requested at runtime only from API 23 on; older
	                    // versions start the download directly.
	                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
	                        //先判断是否有权限
	                        if(checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
	                            StartDown();
	                        }else{
	                            // 请求参数1 请求权限string数组类型 2 请求码： int类型
	                            requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
	                            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	                        }
	                    }else{//6.0以下直接下载
	                        StartDown();
	                    }
	                }
	            });
		    }
		    
	}
	
	
	@Override
 	public void onActivityCreated(Bundle savedInstanceState) {
 		super.onActivityCreated(savedInstanceState);
 		// initData needs both the activity reference from onAttach and the views bound in
 		// onCreateView, and both are in place by this callback.
 		initData();
 	}
	
	
	/**
	 * Returns true only when the permission is currently granted to the host activity.
	 */
	public boolean checkPermission(String permission){
		return ActivityCompat.checkSelfPermission(activity , permission)==PackageManager.PERMISSION_GRANTED;
	}
	
	//当权限回调的时候判断
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Handles only the storage request made by the download listener; other request codes are
		// ignored.
		if(requestCode==REQUEST_WRITE_EXTERNAL_STORAGE){
			// Only the first result is checked because the request asks for a single permission;
			// when it is denied or the array is empty, nothing is downloaded.
			if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
				StartDown();
			}
		}
	}
	/**
	 * Pending download details written by the web view's download listener and read by StartDown.
	 */
	public String wurl;
	public String wcontentDisposition;
	public String wmimetype;
	public void StartDown() {//开始下载
		// Nothing to download until the web view has reported a URL.
		if(TextUtils.isEmpty(wurl)){
			return;
		}
		// The file name is guessed from the URL, the Content-Disposition header and the MIME type,
		// in that order of input.
		String filename = URLUtil.guessFileName(wurl, wcontentDisposition, wmimetype);
		// Saves into the shared public Downloads directory, for example Downloads/guide.pdf for a
		// file name guide.pdf.
		String filepath= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+File.separator+filename;
		new DownloadTask(activity).execute(wurl,filepath,filename);
	}
	
	/**
	 * Request code sent with requestPermissions and matched in onRequestPermissionsResult.
	 */
	private final int REQUEST_WRITE_EXTERNAL_STORAGE = 0;
	
	// 获取活动详情
	private void GetData() {
		// The request body is a JSON object holding only the listing id, such as {"id":"123"}.
		JSONObject d = new JSONObject();
		d.put("id", tagsId);
		
		// Calls the "get" action on the host activity's unit; the reply arrives in one of the two
		// callbacks below.
		new Api(Config.serverkey, activity.unit.unitKey, "get", d.toString(),
				new ApiCallBack() {
					
						@Override
						public void onResponse(String response, boolean isSuccess) {

							JSONObject backjb = JsonUtil.toJSONObject(response);
							// A reply that does not parse as JSON shows the generic busy alert at
							// the else branch further down.
							if ((backjb != null)) {
							JSONObject rt = backjb.getJSONObject("rt");
							
								boolean s = rt.getBooleanValue("s");
								// A true "s" means "d" holds the listing; otherwise "d" is read as
								// an object with a "msg" to show.
								if (s == true) {
									String data = JsonUtil.getJsonData(rt, "d");
									detailbean = JsonUtil.toJSONObject(data,DetailBean.class);
									if (detailbean != null) {
										toptitle.setText(detailbean.title);
										toptime.setText(getSpannableString3(detailbean.release_organ," · "+detailbean.release_time));
										
										// The recruit line falls back to recruit_text when both
										// counts are empty; otherwise each empty count becomes "0"
										// before the checks below.
										if(TextUtils.isEmpty(detailbean.job_num)&&TextUtils.isEmpty(detailbean.needed_num)){
											signnum.setText(recruit_text);
										}else{
										    // From here on, job_num and needed_num are non-empty,
										    // and they also reach SetTabData in this form.
										    if(TextUtils.isEmpty(detailbean.job_num)){
										        detailbean.job_num="0";
                                            }
                                            if (TextUtils.isEmpty(detailbean.needed_num)){
                                                detailbean.needed_num="0";
                                            }
                                                // Two zero counts are treated like two missing ones.
                                                if (detailbean.job_num.equals("0")&&detailbean.needed_num.equals("0")){
                                                    signnum.setText(recruit_text);
                                                }else {
                                                    // The template uses x for the number of people and y
                                                    // for the number of positions, with a full-width
                                                    // comma between the two parts.
                                                    if (TextUtils.isEmpty(recruit_statistic)){
                                                        recruit_statistic="共招 x 人，y 个职位";
                                                    }
                                                    // The recruit line is only set when the template has
                                                    // exactly two parts around the full-width comma;
                                                    // otherwise signnum keeps its previous text.
                                                    String[] split = recruit_statistic.split("，");
                                                    if (split.length==2){
                                                        // Only people are known: for "共招 x 人" with
                                                        // needed_num "12" this gives "共招 12 人", and
                                                        // getSpannableString2 highlights the number from
                                                        // index 3 to 5.
                                                        if (detailbean.job_num.equals("0")&&!detailbean.needed_num.equals("0")){
                                                            String replace = split[0];
                                                            String str = split[0].replace("x", detailbean.needed_num);
                                                            signnum.setText(getSpannableString2(str,replace,detailbean.needed_num));
                                                        }else if (!detailbean.job_num.equals("0")&&detailbean.needed_num.equals("0")){
                                                            // Only positions are known: "y 个职位" with job_num "5"
                                                            // becomes "5 个职位", and getSpannableString4
                                                            // highlights from index 0, so the number has to open
                                                            // this part.
                                                            String replace1 = split[1].replace("y", detailbean.job_num);
                                                            signnum.setText(getSpannableString4(replace1, detailbean.job_num));
                                                        }else{
                                                            // The text before the first x gives the offset of
                                                            // the first number; the filled-in text is written
                                                            // back into the field recruit_statistic in place of
                                                            // the template.
                                                            String[] split1 = recruit_statistic.split("x");
                                                            recruit_statistic=recruit_statistic.replace("x",detailbean.needed_num);
                                                            recruit_statistic=recruit_statistic.replace("y",detailbean.job_num);
                                                            // With needed_num "12" and job_num "5" the text is
                                                            // "共招 12 人，5 个职位"; the spans cover 3 to 5 and 8 to
                                                            // 9.
                                                            signnum.setText(getSpannableString(recruit_statistic, detailbean.needed_num, detailbean.job_num, split1[0]));
                                                        }
                                                    }
                                                }
                                                
										}
										
										// brochure_content is loaded as a URL; without it the web
										// view is hidden.
										if(!TextUtils.isEmpty(detailbean.brochure_content)){
										    urlActionWebView.loadUrl(detailbean.brochure_content);
										}else{
										    urlActionWebView.setVisibility(View.GONE);
										}
										
										// Defaults for every status: the sign button hidden and
										// the separator shown; only the "0" branch below can
										// reverse this.
										notsignline.setVisibility(View.VISIBLE);
										sign.setVisibility(View.GONE);
										
										// Status "0" gets the orange badge, "1" the green one, and
										// any other value the grey badge with the label read from
										// key "-1".
										if (detailbean.apply_status.equals("0")){
										    signstatus.setTextColor(Color.parseColor("#FF7E3D"));
						                    signstatus.setBackground(gdstart);
						                    signstatus.setText(status0);
						                    
						                    // The entrance button shows only for status "0" when
						                    // the listing gives an exam_entrance to put into
						                    // listParam on click.
						                    if (!TextUtils.isEmpty(detailbean.exam_entrance)){
	                                            line2.setVisibility(View.VISIBLE);
	                                            sign.setVisibility(View.VISIBLE);
	                                            notsignline.setVisibility(View.GONE);
	                                        }
										}else if (detailbean.apply_status.equals("1")){
										    signstatus.setTextColor(Color.parseColor("#61C288"));
						                    signstatus.setBackground(gding);
						                    signstatus.setText(status1);
										}else{
										    // Grey badge for every status other than "0" and "1".
										    signstatus.setTextColor(Color.parseColor("#9599A2"));
						                    signstatus.setBackground(gdend);
						                    signstatus.setText(status2);
										}
										
										// Hands the bean and the job and notice counts to the
										// activity, which owns the tab data.
										activity.SetDetailBean(detailbean);
										activity.SetTabData(detailbean.job_num, detailbean.notice_num);
										
										// The time list is refilled in place; a missing time_list
										// leaves it empty.
										topbean.clear();
										if (detailbean.time_list != null) {
											
												topbean.addAll(detailbean.time_list);
											
										}
										
										// The sign block is hidden only when it has neither time
										// entries nor a visible entrance button.
										if(topbean.size()==0&&sign.getVisibility()==View.GONE){
										    signll.setVisibility(View.GONE);
										}else{
										    // With no time entries but a visible button, only the
										    // list is hidden; nothing here makes the list visible
										    // again.
										    if(topbean.size()==0){
										        signlist.setVisibility(View.GONE);
										    }
										    signll.setVisibility(View.VISIBLE);
										    
										    // The shadow is applied each time the block is shown.
										    ShadowUtils.GetShaDow(signll,Style.white1,Color.parseColor("#DFE3E5"),60,0,0);
										}
										signadapter.notifyDataSetChanged();
										
										// An empty recommend string hides the whole bottom
										// section, so exambean keeps the for_exam list but is not
										// shown.
										if (TextUtils.isEmpty(detailbean.recommend)){
										    bomll.setVisibility(View.GONE);
							                bomline.setVisibility(View.GONE);
							                bomicon.setVisibility(View.GONE);
							                bomlabel.setVisibility(View.GONE);
							                bomlist.setVisibility(View.GONE);
										}else{
										    // recommend is a JSON array string; if it does not
										    // parse, exambean and the bottom list keep the
										    // for_exam entries.
										    List<JobInfoListBean> recomendlist=JsonUtil.toJSONArray(detailbean.recommend,JobInfoListBean.class);
								            if (recomendlist!=null){
								                for (int i=0;i<recomendlist.size();i++){
									                JobInfoListBean bean=recomendlist.get(i);
								                    // Each recommended item takes text, icon and
								                    // cmd_click from a for_exam entry of the same type;
								                    // the loop does not stop at a match, so the last
								                    // matching entry wins.
								                    for (int j=0;j<exambean.size();j++){
								                        if (bean.type.equals(exambean.get(j).type)){
								                            recomendlist.get(i).text=exambean.get(j).text;
								                            recomendlist.get(i).icon=exambean.get(j).icon;
								                            recomendlist.get(i).cmd_click=exambean.get(j).cmd_click;
								                        }
								                    }
								                }
								            // The bottom list then shows the recommended items in
								            // server order, in place of the for_exam list.
								            exambean.clear();
								            exambean.addAll(recomendlist);
								            bomadapter.notifyDataSetChanged();
								        }
										}				       
									}
								} else {
									// On failure "d" is read as an object and its "msg" is shown.
									JSONObject d = rt.getJSONObject("d");
									Alert.open(d.getString("msg"));
								}
							} else {
				    			// The reply was empty or not a JSON object.
				    			Alert.open("服务器忙") ;
				    		}
						}
						@Override
						public void onError(String msg) {
							// Transport or request errors are shown as sent by the Api callback.
							Alert.open(msg);
						}
				},  activity).request();
	
	}
	
	/**
	 * Highlights two numbers in green bold: needed_num right after the title prefix, and job_num
	 * right after the first comma.
	 */
	private SpannableStringBuilder getSpannableString(String recruit, String needed_num,String job_num,String title){
    	SpannableStringBuilder ssb = new SpannableStringBuilder();
    	try {
    		String text = recruit;
	    	String sub = needed_num;
	    	String sub2 = job_num;
	    	String title_sub = title;
	    	
	    	// For prefix "共招 " and needed_num "12" the first span runs from 3 to 5.
	    	int start  = title_sub.length();
	    	int end = start + sub.length();
	    	int start2 = start;
	    	int end2 = end;
	    	// The second span starts one character after the first full-width comma, or else after
	    	// the first ASCII comma; with neither, it repeats the first range.
	    	if(text.split("，").length==2){
	    		start2 = text.split("，")[0].length() + 1;//可能有逗号
	    		end2 = start2 + sub2.length();
	    	}else if(text.split(",").length==2){
	    		start2 = text.split(",")[0].length() + 1;//可能有逗号
	    		end2 = start2 + sub2.length();
	    	}
	    	
	    	ssb.append(text);
	    	//设置文字颜色
	        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#61C288"));
	        ssb.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
	        ssb.setSpan(boldSpan, start, end , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	     
	        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#61C288"));
	        ssb.setSpan(foregroundColorSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        StyleSpan boldSpan2 = new StyleSpan(android.graphics.Typeface.BOLD);
	        ssb.setSpan(boldSpan2, start2, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
    	} catch (Exception e) {
    		// Any failure while setting spans, such as a range beyond the text, leaves the text
    		// without spans.
    		ssb = new SpannableStringBuilder(recruit);
    	}
        return ssb;
    }
	
	/**
	 * The title is the template part that still holds x; its text before the x gives the offset at
	 * which the inserted number starts.
	 */
	private SpannableStringBuilder getSpannableString2(String recruit, String title, String job_num){
	    SpannableStringBuilder ssb = new SpannableStringBuilder();
	    try {
	        String text = recruit;
	        String sub = job_num;
	        String title_sub = title;
	        
	        int start = 0;
	        // If the title has no single x to split on, the highlight starts at 0.
	        String[] title_split = title_sub.split("x");
	        if(title_split.length==2){
	            start = title_split[0].length();
	        }
	        int end = start + sub.length();
	        ssb.append(text);
	        //设置文字颜色
	        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#61C288"));
	        ssb.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
	        ssb.setSpan(boldSpan, start, end , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);      
	    } catch (Exception e) {
	        ssb = new SpannableStringBuilder(recruit);
	    }
	    return ssb;
	}
	/**
	 * Highlights the first job_num.length() characters, which the caller fills with the job count.
	 */
	private SpannableStringBuilder getSpannableString4(String recruit, String job_num){
        SpannableStringBuilder ssb = new SpannableStringBuilder();
      try {
          String text = recruit;
          String sub = job_num;
          
          int start = 0;
          // For "5 个职位" and job_num "5" the span is 0 to 1.
          int end = start + sub.length();
          ssb.append(text);
          //设置文字颜色
          ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#61C288"));
          ssb.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
          ssb.setSpan(boldSpan, start, end , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);     
          } catch (Exception e) {
              ssb = new SpannableStringBuilder(recruit);
          }
        return ssb;
  }
	 /**
	  * Joins the two parts and bolds the two characters just after the first part, which the
	  * caller fills with " · ".
	  */
	 private SpannableStringBuilder getSpannableString3(String start1,String start2){
	    SpannableStringBuilder ssb = new SpannableStringBuilder();
	    try{
	        
	        int start = start1.length();
	        StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);
	        // For the parts "ABC" and " · 09:00" the bold span is 3 to 5, covering the space and
	        // the dot.
	        int end1 = start + 2;
	        ssb.append(start1+start2);      
	        ssb.setSpan(boldSpan, start, end1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	    }catch(Exception e){
	        // If setting the span fails, the plain joined text is used.
	        ssb.append(start1+start2);
	    }
	    
	    return ssb;
	} 
	
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The cast requires the host to be JsExamActivity; any other host fails here with a
		// ClassCastException.
		activity = (JsExamActivity) context;
	}
}
