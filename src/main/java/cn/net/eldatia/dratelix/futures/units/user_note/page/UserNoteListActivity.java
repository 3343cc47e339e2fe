/*
 * Shows a paged list of the user's notes. initData reads the launch bundle and a JSON config
 * string holding the list-click command, the back-button command and icon, and the empty-list
 * text. initView builds the recycler view with its load-more footer, and doBusiness sends the
 * first get_note_list request. Each request sends the filter keys plus the last_id cursor, and the
 * cursor that comes back drives paging. requestSeq tags every request so that only the newest
 * reply or error is applied. reload restarts from the first page, and tapping a row runs the
 * configured command with that note's qid and the filter keys.
 */
package cn.net.eldatia.dratelix.futures.units.user_note.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.user_note.adapter.UserNoteListAdapter;
import cn.net.eldatia.dratelix.futures.units.user_note.model.UserNoteListBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserNoteListActivity extends BaseActivity implements RecyclerArrayAdapter.OnItemClickListener {

    /**
     * Filter value from the launch bundle, sent unchanged with every list request; clazzStr also
     * picks the "noted" value on item click.
     */
    private String type;
    private String clazzStr;
    private String point_key;
    private String qs_key;
    private String qv_key;
    /**
     * Paging cursor: when it is empty, the next reply is treated as a first page and replaces the
     * list; otherwise the server is asked to continue after it.
     */
    private String last_id;
    /**
     * Bumped once per request; callbacks whose captured number no longer matches are dropped, so a
     * slow older reply cannot overwrite a newer one.
     */
    private int requestSeq;

    /**
     * The left icon, left container and title use ids from the cn.net.sylera R class, and the rest
     * use this app's R.
     */
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.erv_note_list)
    EasyRecyclerView ervNoteList;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;

    private UserNoteListAdapter userNoteListAdapter;


    @Override
    public void initData(Bundle bundle) {
        getIntent();
        // bundle is dereferenced directly, so it must not be null; absent keys simply give null
        // strings.
        type = bundle.getString("type");
        clazzStr = bundle.getString("class");
        point_key = bundle.getString("point_key");
        qs_key = bundle.getString("qs_key");
        qv_key = bundle.getString("qv_key");
        last_id = bundle.getString("last_id");
        notelist = bundle.getString("notelist");

        // notelist is the page config; values are read from it with dotted paths such as
        // "cmd_listclick.cmdType".
        com.alibaba.fastjson.JSONObject notelistJson = JsonUtil.toJSONObject(notelist);
        cmd_listclick_cmdType = JsonUtil.getJsonData(notelistJson, "cmd_listclick.cmdType");
        cmd_listclick_param = JsonUtil.getJsonData(notelistJson, "cmd_listclick.param");
        JSONObject topbar_json = JsonUtil.toJSONObject(JsonUtil.getJsonData(notelistJson, "topbar.btn_left"));
        btn_left_cmdType = JsonUtil.getJsonData(topbar_json, "cmd_click.cmdType");
        btn_left_param = JsonUtil.getJsonData(topbar_json, "cmd_click.param");
        back_url = JsonUtil.getJsonData(topbar_json, "icon");
        // The raw icon value is mapped through the app style before initView binds it to the left
        // image.
        back_url = SkbApp.style.iconStr(back_url);

        noitem_text = JsonUtil.getJsonData(notelistJson, "noitem_text");

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        ButterKnife.bind(this, view);
        ervNoteList.setLayoutManager(new LinearLayoutManager(this));
        // 10dp gray6 gap between rows, with no divider drawn after the last row.
        DividerDecoration divider = new DividerDecoration(Style.gray6, DensityUtil.dp2px(this, 10.0F), 0, 0);
        divider.setDrawLastItem(false);
        ervNoteList.addItemDecoration(divider);
        userNoteListAdapter = new UserNoteListAdapter(this);
        ervNoteList.setAdapter(userNoteListAdapter);
        // Reaching the footer requests the next page with whatever last_id the previous reply
        // left.
        userNoteListAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                loadUserNoteListData();
            }
        });
        userNoteListAdapter.setNoMore(R.layout.view_nomore);
        userNoteListAdapter.setOnItemClickListener(this);

        //设置样式
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityUserNoteList.setBackgroundColor(Style.gray6);
        barLayout.setBackgroundColor(Style.white1);
        // EasyRecyclerView shows this view while the adapter has no rows; its text comes from the
        // config read in initData.
        View emptyView = View.inflate(this, R.layout.view_note_empty, null);
        ((TextView)(emptyView.findViewById(R.id.tv_empty))).setText(noitem_text);
        ervNoteList.setEmptyView(emptyView);


        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));


        //set icon
        CommonUtil.bindImgWithColor(back_url, Style.black2, ivTopbarLeft);


    }

    @Override
    public void doBusiness() {
        // The first request uses the last_id from the bundle, so a non-empty one continues from
        // that cursor and does not clear the list.
        loadUserNoteListData();
        passivecmd();
    }

    private void loadUserNoteListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("class", clazzStr);
        // Empty strings become null; fastjson leaves null values out of the serialized JSON by
        // default, so those keys are not sent.
        map.put("point_key", TextUtils.isEmpty(point_key) ? null : point_key);
        map.put("qs_key", TextUtils.isEmpty(qs_key) ? null : qs_key);
        map.put("qv_key", TextUtils.isEmpty(qv_key) ? null : qv_key);
        map.put("last_id", TextUtils.isEmpty(last_id) ? null : last_id);

        String pduJsonStr = new JSONObject(map).toJSONString();
        final int seq = ++requestSeq;
        // The callback closes over seq, so each response can be checked against the newest request
        // number.
        new Api(unit.unitKey, "get_note_list", pduJsonStr, new ApiCallBack() {

            @Override
            public void onResponse(String data, boolean success) {
                // Stale reply: a newer request was started after this one, for example by reload.
                if(seq != requestSeq) return;
                if(TextUtils.isEmpty(data)) return;
                // Expected reply shape is {"rt":{"s":bool,"d":{...}}}; nothing changes when s is
                // false.
                JSONObject rtObj = JsonUtil.toJSONObject(data).getJSONObject("rt");
                if(rtObj.getBooleanValue("s")){
                    JSONObject dObj = rtObj.getJSONObject("d");
                    // Must run before last_id is overwritten below, because an empty cursor is
                    // what marks this reply as a first page.
                    if(TextUtils.isEmpty(last_id)) userNoteListAdapter.clear();
                    // The returned id is the cursor for the next load-more. If it comes back
                    // empty, this is the last page and load-more is stopped.
                    last_id = dObj.getString("last_id");
                    String title = dObj.getString("title");
                    tvTopbarTitle.setText(title);

                    // Each entry is a question with qc, qid and notes, and every note becomes its
                    // own row. For example, 2 questions with 3 and 1 notes give 4 rows.
                    JSONArray jsonArray = dObj.getJSONArray("list_data");
                    List listData = new ArrayList();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject itemJson = jsonArray.getJSONObject(i);
                            String qc = itemJson.getString("qc");
                            String qid = itemJson.getString("qid");
                            JSONArray noteArray = itemJson.getJSONArray("notes");
                            // Questions without a notes array add no rows.
                            if(noteArray == null) continue;
                            for(int j = 0; j < noteArray.size(); j++){
                                JSONObject startJson = noteArray.getJSONObject(j);
                                UserNoteListBean userNoteListBean = JsonUtil.toJSONObject(startJson.toJSONString(), UserNoteListBean.class);
                                userNoteListBean.qid = qid;
                                // Strips inline image tags, so "Solve [img=a.png] now" becomes
                                // "Solve  now".
                                userNoteListBean.qc = qc.replaceAll("\\[img=..*?\\]", "");
                                listData.add(userNoteListBean);
                            }
                        }
                    }
                    // Appends to the rows already shown; on a first page the list was cleared
                    // above.
                    userNoteListAdapter.addAll(listData);
                    // Done after adding, so the final page's rows are shown before the no-more
                    // footer.
                    if(TextUtils.isEmpty(last_id)) userNoteListAdapter.stopMore();

                }
            }

            @Override
            public void onError(String err) {
                if(seq != requestSeq) return;
                // Pauses the footer rather than stopping it; existing rows and the cursor stay
                // unchanged.
                userNoteListAdapter.pauseMore();
            }
        }, this).request();
    }

    @Override
    public void onConstructUnitData(String data, boolean success, String originData) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_note_list;
    }

    /**
     * Clearing the cursor makes the next reply replace the list, and the new request number
     * discards any reply still in flight.
     */
    @Override
    public void reload(String data) {
        last_id = null;
        loadUserNoteListData();
    }

    @Override
    public void onItemClick(int pos) {
        UserNoteListBean item = userNoteListAdapter.getItem(pos);
        // The parameter is parsed again on each click, so values put below never carry over to the
        // next tap.
        JSONObject json = JsonUtil.toJSONObject(cmd_listclick_param);
        // cmd_listclick.param must contain options.constructParam, which receives the note and
        // filter values.
        JSONObject optionsobj = json.getJSONObject("options").getJSONObject("constructParam");
        optionsobj.put("qid", item.qid);

        // "mynote" sends noted=1 and "updnote" sends noted=2; any other class sends no noted
        // value.
        switch (clazzStr){
            case "mynote":
                optionsobj.put("noted", "1");
                break;
            case "updnote":
                optionsobj.put("noted", "2");
                break;
        }
        // Keys are renamed for the command: point_key goes to point, qs_key to qsid and qv_key to
        // qvid, with empty values sent as null.
        optionsobj.put("point", TextUtils.isEmpty(point_key) ? null : point_key);
        optionsobj.put("qsid", TextUtils.isEmpty(qs_key) ? null : qs_key);
        optionsobj.put("qvid", TextUtils.isEmpty(qv_key) ? null : qv_key);
        Pdu.cmd.run(this, cmd_listclick_cmdType, json.toJSONString());
    }

    /**
     * The left top-bar button and the system back key both run the configured left command.
     */
    @OnClick(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    public void onClick() {
        Pdu.cmd.run(this,btn_left_cmdType,btn_left_param);
    }
    @Override
    public void onBackPressed(){
        Pdu.cmd.run(this,btn_left_cmdType,btn_left_param);
    }

    private String notelist, cmd_listclick_cmdType, cmd_listclick_param, btn_left_cmdType, btn_left_param, back_url,noitem_text;

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.ll_middle_type1)
    LinearLayout llMiddleType1;
    @BindView(R.id.ll_middle_type2)
    LinearLayout llMiddleType2;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;
    @BindView(R.id.activity_user_note_list)
    LinearLayout activityUserNoteList;

}
