/*
 * Shows one practice-exam item. The item id comes from the unit's construct parameters. The back
 * command, back icon, area list and intro label come from the unit data. The item is then fetched
 * from practiceexam/getItem. The response fills a header (image, name, intro) and replaces the
 * adapter's rows with the item's list entries. Tapping a row downloads its download_url into the
 * public Downloads directory. The request callback writes into header views that exist only after
 * the header has been created.
 */
package cn.net.eldatia.dratelix.futures.units.practiceexam_item.page;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.evtavik.pdu.http.Api;
import cn.net.evtavik.pdu.utils.RxUtil;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.practiceexam_item.adapter.PracticeexamItemAdapter;
import cn.net.eldatia.dratelix.futures.units.practiceexam_item.model.ExamItemBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_item.model.ExamItemListBean;
import cn.net.eldatia.dratelix.futures.units.practiceexam_itemlist.model.ErrorBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DownloadTask;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.GlideRoundTransform;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;

import java.io.File;
import java.net.URLDecoder;
import java.util.List;

public class PracticeexamItemActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the top-level "id" key of the construct parameters; it is sent as item_id on every
     * request and is also handed to the adapter.
     */
    private String item_id;
    private PracticeexamItemAdapter adapter;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.rv_practiceexam_item)
    EasyRecyclerView rvExamItem;
    @BindView(R.id.ll_practiceexam_item)
    LinearLayout activityExamItem;
    /**
     * Cleared by the first getExamList call, so every onResume after that triggers a refetch.
     */
    boolean isfirst = true; //是否第一次加载数据
    private String arealistJson;
    /**
     * Header views, assigned only when the header's onCreateView runs; the request callback sets
     * the image and texts on them.
     */
    ImageView iv;
    TextView tvTitle;
    TextView tvDesc,tvDesclabel;
    private String introtext;
    /**
     * Reset to 1 by every onRefresh; both request callbacks stop the refresh spinner only while it
     * is 1.
     */
    int page=1;
    Activity activity;
    /**
     * Command type and parameter of the top bar's left button, run by both the top-bar click and
     * the system back key.
     */
    private String backCmdtype;
    private String backParam;
    private String backIcon;

    @Override
    public void initData(Bundle bundle) {
        JSONObject data = JsonUtil.toJSONObject(unit.constructParam);
        item_id = JsonUtil.getJsonData(data,"id");
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        // Binding has to happen first, because bindStyle and setLayoutManager use the bound
        // rvExamItem.
        ButterKnife.bind(this,contentView);
        activity=this;
        bindStyle();
        rvExamItem.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }



    @Override
    public void onConstructUnitData(String pb_unitData, boolean isSuccess, String originData) {
        // Each value is read by a dotted key path under data, such as the left top-bar button's
        // click command and icon.
        JSONObject data = JsonUtil.toJSONObject(pb_unitData);

        backCmdtype = JsonUtil.getJsonData(data, "data.topbar.btn_left." + "cmd_click." + "cmdType");
        backParam = JsonUtil.getJsonData(data, "data.topbar.btn_left." + "cmd_click." + "param");

        backIcon = JsonUtil.getJsonData(data, "data.topbar.btn_left." + "icon");
        // The raw icon value is mapped through the app style, then bound tinted with black2.
        backIcon = SkbApp.style.iconStr(backIcon);

        arealistJson = JsonUtil.getJsonData(data, "data" + "." + "area_list");
        introtext = JsonUtil.getJsonData(data, "data" + "." + "intro" + "." + "title");
        CommonUtil.bindImgWithColor(backIcon, Style.black2, ivTopbarLeft);

        // The adapter is built once with the area list and item id; later calls keep that adapter
        // and its original area list and only notify it.
        if (adapter == null) {
            adapter = new PracticeexamItemAdapter(this,arealistJson,item_id);
            rvExamItem.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The header is added only when none exists, so repeated unit data does not stack headers.
        if (adapter.getHeaderCount() == 0)
        {
            if (adapter.getHeaderCount() > 0) {
                adapter.removeAllHeader();
            }

            adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
                @Override
                public View onCreateView(ViewGroup parent) {
                    // Inflates the header layout and applies fixed colours and style-scaled font
                    // sizes to the title, label and description.
                    View v = View.inflate(parent.getContext(), R.layout.view_user_examitem_header, null);
                    tvTitle = v.findViewById(R.id.tv_title);
                    iv = v.findViewById(R.id.iv);
                    tvDesclabel = v.findViewById(R.id.tv_desc_label);
                    tvDesc = v.findViewById(R.id.tv_desc);
                    tvTitle.setTextColor(Color.parseColor("#2F2F2F"));
                    tvTitle.setTextSize(SkbApp.style.fontsize(40,false));
                    tvDesc.setTextSize(SkbApp.style.fontsize(24,false));
                    tvDesc.setTextColor(Color.parseColor("#878787"));
                    tvDesclabel.setTextSize(SkbApp.style.fontsize(28,false));
                    tvDesclabel.setTextColor(Color.parseColor("#2F2F2F"));
                    return v;
                }


                @Override
                public void onBindView(View headerView) {
                    ((ViewGroup) headerView).requestDisallowInterceptTouchEvent(true);
                }
            });
        }
        // Loads the list at once, then registers pull-to-refresh and shows the spinner until a
        // request callback clears it.
        onRefresh();
        rvExamItem.setRefreshListener(this);
        rvExamItem.setRefreshing(true);

        // When a row's download_url contains %22, each %22 becomes a double quote. The first 23
        // characters are kept, and every '/' after them becomes a backslash. For example, a tail
        // of a/b%22c after character 23 becomes a\b"c. A URL shorter than 23 characters after that
        // replacement makes substring throw.
        adapter.setOnItemClickLitener((view, data1)->{
            String path=data1.download_url;
            LogUtil.e(" pdf  "+path);
            if (!TextUtils.isEmpty(path)) {
                if (path.contains("%22")) {
                    path = path.replaceAll("%22", "\"");
                    String nameStr = path.substring(23, path.length());
                    nameStr = nameStr.replaceAll("/", "\\\\");
                    String head = path.substring(0, 23);
                    path = head +nameStr;
                }
                StartDown(path);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Always starts again from the first page; each successful response replaces the whole
        // list.
        page=1;
        getExamList();
    }


    private void getExamList() {
        // Marks the first load as done, so onResume will refetch from now on.
        isfirst = false;

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("item_id", item_id);
        // The request is composed with RxUtil.io and bound to this activity's lifecycle, so the
        // subscription is disposed when that lifecycle ends.
        Api.request("practiceexam/getItem", params, JSONObject.class)
                .compose(RxUtil.io())
                .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
                .subscribe(retData -> {
                    //成功返回
                    String result=retData.toString();
                    LogUtil.e("获取结果："+result);
                    // The spinner is stopped before the response is inspected, so it clears on
                    // both success and server-reported errors.
                    if (page==1) {
                        rvExamItem.setRefreshing(false);
                    }

                    if (retData == null) {
                        Alert.open("服务器忙");
                    } else {
                        JSONObject json = JsonUtil.toJSONObject(result);
                        // A top-level error object means failure; its message is shown and the
                        // list is left unchanged.
                        JSONObject error = JsonUtil.getJSONObject(json, "error");
                        if (error == null) {
                            // The data field holds the header values plus a nested list that is
                            // parsed separately below.
                            ExamItemBean jsondata = JsonUtil.toJSONObject(JsonUtil.getJsonData(json, "data"), ExamItemBean.class);
                            if(jsondata!=null){
                                ExamItemBean examItemBean=jsondata;
                                Glide.with(activity).load(examItemBean.img) .transform(new GlideRoundTransform(activity, 5)).into(iv);
                                iv.setVisibility(View.VISIBLE);
                                tvTitle.setText(examItemBean.name);
                                tvDesc.setText(examItemBean.intro);
                                tvDesclabel.setText(introtext);

                                // Rows are replaced only when the list parses; a null result keeps
                                // the current rows.
                                List<ExamItemListBean> kjList = JsonUtil.toJSONArray(examItemBean.list, ExamItemListBean.class);
                                if(kjList!=null){
                                    adapter.clear();
                                    adapter.addAll(kjList);
                                }
                            }
                        } else {
                            ErrorBean errorBean=JsonUtil.toJSONObject(error.toJSONString(), ErrorBean.class);
                            if(errorBean!=null){
                                Alert.open(errorBean.message);
                            }
                        }
                    }

                }, thr -> {
                    // On a request or parse failure the spinner is cleared and a busy notice is
                    // shown, while the current rows stay.
                    if (page==1) {
                        rvExamItem.setRefreshing(false);
                    }
                    thr.printStackTrace();
                    Alert.open("服务器忙");
                    LogUtil.e("获取出错"+thr.toString());
                });

    }

    /**
     * Builds a local file name from the URL's last segment and starts a DownloadTask into the
     * public Downloads directory. For example, …/files/a%20b.pdf is saved as a b.pdf.
     */
    private void StartDown(String path) {
        if(TextUtils.isEmpty(path)){
            Alert.open("空链接无法下载");
            return;
        }
        String fileName="";
        // lastIndexOf gives -1 when there is no '/', so index becomes 0 and fileName stays empty.
        int index=path.lastIndexOf('/')+1;
        if(index>0){
            fileName=path.substring(index);
        }
        if(!TextUtils.isEmpty(fileName)){
            String str="";
            try {
                str = new String(fileName.getBytes(), "UTF-8");
                // Percent-decoding can produce new slashes, so the decoded name is cut again after
                // its last '/'.
                str=URLDecoder.decode(str, "UTF-8");
            } catch (Exception e) {
                LogUtil.e("  转换报错： "+fileName);
            }
            if(!TextUtils.isEmpty(str)){
                str=str.substring(str.lastIndexOf('/')+1);
            }
            // A decoded name that is empty, "." or ".." is rejected, and the raw segment is kept.
            if(!TextUtils.isEmpty(str) && !".".equals(str) && !"..".equals(str)){
                fileName=str;
            }
        }
        File path1  = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS); //公共下载目录
        // With an empty fileName this is just the Downloads directory path followed by a
        // separator.
        final String file = path1.getAbsolutePath() + File.separator + fileName; //拼接成最终路径
        DownloadTask downloadTask= new DownloadTask(this);
        // The arguments are the source URL, the destination path and the file name.
        downloadTask.execute(path,file,fileName);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The initial load comes from onConstructUnitData; this only refetches on resumes after
        // it.
        if (!isfirst) {
            onRefresh();
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_practiceexam_item;
    }

    @Override
    public void reload(String data) {

    }

    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onViewClicked() {
        // The top-bar button runs the back command from the unit data rather than simply closing
        // the screen.
        Pdu.cmd.run(this,backCmdtype,backParam);
    }
    @Override
    public void onBackPressed() {
        // super is not called, so back navigation happens only through the unit's back command.
        Pdu.cmd.run(this,backCmdtype,backParam);
    }

    private void bindStyle(){
        rvExamItem.setBackgroundColor(Style.white1);
    }
}
