/*
 * Shows all notes for one question as a paged list and lets the user open the note editor from the
 * top bar. Setup runs in initData, then initView, then doBusiness, which sends the first
 * getMoreNote request. Later pages are fetched by the adapter's load-more callback. Each response
 * is flattened into one list of header strings and NoteBean rows. isFirstRequst decides whether
 * the header sections are built, and last_n_id carries the paging cursor between calls. Saving a
 * note in the editor resets both and reloads from the top, and leaving the page hands the editor's
 * returned self value back to the caller.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import cn.net.eldatia.dratelix.futures.Config;
import android.content.Intent;
import android.os.Bundle;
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

import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.adapter.ExerMoreNoteAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_doexercise.model.NoteBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多笔记页
 */
public class ExerMoreNoteActivity extends BaseActivity {

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left)
    LinearLayout llTopbarLeft;
    @BindView(R.id.iv_topbar_right)
    ImageView ivTopbarRight;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.erv_more_note)
    EasyRecyclerView ervMoreNote;
    @BindView(R.id.activity_exer_more_note)
    LinearLayout activityExerMoreNote;
    @BindView(R.id.tv_topbar_right)
    TextView tvTopbarRight;
    @BindView(R.id.ll_topbar_right)
    LinearLayout llTopbarRight;
    @BindView(R.id.iv_topbar_middle)
    ImageView ivTopbarMiddle;
    @BindView(R.id.fl_topbar_middle)
    FrameLayout flTopbarMiddle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(R.id.bar_layout)
    RelativeLayout barLayout;

    /**
     * Holds both header strings and NoteBean items in one list. It is created in initView, so any
     * load must come after that.
     */
    private ExerMoreNoteAdapter exerMoreNoteAdapter ;

    private String back_url;
    private String writenote_url;
    private String qId;
    private String notearea_text_noselfnote;
    /**
     * Paging cursor sent as last_n_id. It is null before the first response and after a reset, and
     * is replaced by the value each successful response returns.
     */
    private String last_n_id;
    /**
     * False means the next successful response is parsed as the first page, with its self, top and
     * other sections. The callback flips it to true before parsing.
     */
    private boolean isFirstRequst = false;
    /**
     * Content of the user's own note from the first page, passed to the editor. It stays empty
     * when the response has no self entry, so the editor then receives an empty string.
     */
    private String noteSelfContent = "";
    /**
     * Set only from the editor's result and returned to the caller on leaving. It is null if no
     * note was saved during this visit.
     */
    private String self;


    private int sp36;
    @Override
    public void initData(Bundle bundle) {
        sp36 = SkbApp.style.fontsize(36, false);
        back_url = SkbApp.style.icon("back");
        writenote_url = SkbApp.style.icon("writenote");
        // qId keys both the request and the lookup of this question's data inside the response, so
        // the bundle must carry it.
        qId = bundle.getString("qId");
        notearea_text_noselfnote = bundle.getString("notearea_text_noselfnote");
    }
    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        ButterKnife.bind(this, rootView);
        ervMoreNote.setLayoutManager(new LinearLayoutManager(this));


        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
        topbarUnderline.setBackgroundColor(Style.gray4);
        activityExerMoreNote.setBackgroundColor(Style.gray5);
        barLayout.setBackgroundColor(Style.white1);

        CommonUtil.bindImgWithColor(back_url, Style.black2,
                ivTopbarLeft);

        // 右侧图标
        tvTopbarRight.setVisibility(View.INVISIBLE);
        ivTopbarRight.setVisibility(View.VISIBLE);
        CommonUtil.bindImgWithColor(writenote_url,Style.green1, ivTopbarRight);


        tvTopbarTitle.setText("笔记");

        // The adapter receives qId and the text for the case where the user has no own note when
        // it is constructed.
        exerMoreNoteAdapter = new ExerMoreNoteAdapter(this,qId,notearea_text_noselfnote);
        ervMoreNote.setAdapter(exerMoreNoteAdapter);

        // When the list reaches the load-more footer, the adapter calls loadNoteData again, which
        // sends the cursor left by the last response.
        exerMoreNoteAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadNoteData();
            }
        });
        exerMoreNoteAdapter.setNoMore(R.layout.view_nomore);

    }

    @Override
    public void doBusiness() {
        // Initial load. isFirstRequst is still false here, so the response builds the header
        // sections.
        loadNoteData();
    }

    private void loadNoteData() {
        Map<String,Object> map = new HashMap<>();
        map.put("q_id",qId);
        // last_n_id is null on the first call and after a reset.
        map.put("last_n_id",last_n_id);

        String param = new JSONObject(map).toJSONString();
        new Api(unit.unitKey, "getMoreNote", param,new ApiCallBack() {
            @Override
            public void onResponse(String result, boolean isSuccess) {
                LogUtil.i("更多笔记success_result="+result);
                JSONObject resultObj = JsonUtil.toJSONObject(result);

                // An unparsable response is ignored and nothing is added to the list.
                if(resultObj == null)
                    return;
                JSONObject rtObj = resultObj.getJSONObject("rt");
                // Only a response whose rt.s is true changes the list or the cursor. Otherwise the
                // callback does nothing.
                if (rtObj.getBooleanValue("s")) {

                    JSONObject dataObj = rtObj.getJSONObject("d");

                    // The page data sits under a key equal to this question's id.
                    JSONObject objData = dataObj.getJSONObject(qId);
                    List<Object> diyList = new ArrayList<>();
                    JSONObject selfObj = null;
                    JSONArray topArray = null;
                    JSONArray otherArray = null;
                    NoteBean bean = null ;
                    // First-page example: with self present, two top notes and three other notes,
                    // the list becomes header, self, header, top1, top2, header, other1, other2,
                    // other3. That is nine entries, with isEnd set on self, top2 and other3 so
                    // each section's last row is marked.
                    if(!isFirstRequst) {
                        isFirstRequst = true;
                        selfObj = objData.getJSONObject("self");
                        if (selfObj != null) {
                            diyList.add("我的笔记");
                            bean = JsonUtil.toJSONObject(selfObj.toJSONString(),NoteBean.class);
                            // isSelf marks the user's own note. As the only entry of its section,
                            // it is also that section's last row.
                            bean.isSelf = true;
                            bean.isEnd = true;
                            noteSelfContent = bean.c;
                            diyList.add(bean);
                        }

                        topArray = objData.getJSONArray("top");
                        // The null check sits in the loop condition, so a missing top array adds
                        // neither a header nor any items.
                        for (int i = 0; topArray != null && i < topArray.size(); i++) {
                            if (i == 0) {
                                diyList.add("精华笔记");
                            }
                            bean = JsonUtil.toJSONObject(topArray.getJSONObject(i).toJSONString(),NoteBean.class);
                            if (i == topArray.size() - 1) {
                                bean.isEnd = true;
                            }
                            diyList.add((bean));
                        }

                        otherArray = objData.getJSONArray("other");
                        for (int i = 0; otherArray != null && i < otherArray.size(); i++) {
                            if (i == 0) {
                                diyList.add("最新笔记");
                            }
                            bean = JsonUtil.toJSONObject(otherArray.getJSONObject(i).toJSONString(),NoteBean.class);
                            if (i == otherArray.size() - 1) {
                                bean.isEnd = true;
                            }
                            diyList.add((bean));
                        }
                    }else{
                        otherArray = objData.getJSONArray("other");
                        for (int i = 0; otherArray != null && i < otherArray.size(); i++) {
                            bean = JsonUtil.toJSONObject(otherArray.getJSONObject(i).toJSONString(),NoteBean.class);
                            if (i == otherArray.size() - 1) {
                            bean.isEnd = true;
                            }
                            diyList.add((bean));
                        }
                    }

                    // The cursor is stored after the items are built, so the next load-more asks
                    // for what follows this page. A missing field leaves it null.
                    last_n_id = objData.getString("last_n_id");
                    // addAll appends to the rows already shown, which is why a reload must clear
                    // the adapter first.
                    exerMoreNoteAdapter.addAll(diyList);
                }
            }

            @Override
            public void onError(String errorMsg) {
                Alert.open(errorMsg);
                // pauseMore halts the adapter's load-more after a failure. The cursor is
                // unchanged, so a resumed load asks for the same page again.
                exerMoreNoteAdapter.pauseMore();
            }
        },this).request();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exer_more_note;
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess,
                                    String originData) {

    }

    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.ll_topbar_right})
    public void onClick(View view) {
        // Both top-bar targets route here. The left one returns the same result that onBackPressed
        // does.
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Intent intent = getIntent();
                intent.putExtra("self",self);
                setResult(Config.EXER_MORE_NOTE_RESULT_CODE,intent);
                finish();
                break;
            case R.id.ll_topbar_right:
                // Opens the editor with the own-note content from the first page, or an empty
                // string if there was none.
                openWriteNoteActivity(qId,noteSelfContent);
                break;
            default:
                break;
        }
    }

    private void openWriteNoteActivity(String qId,String noteContent){
        Intent intent = new Intent(this,WriteNoteActivity.class);
        intent.putExtra("unit",unit);
        intent.putExtra("qId",qId);
        intent.putExtra("noteContent",noteContent);
        startActivityForResult(intent,Config.EXER_WRITE_NOTE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a save reported by the editor triggers a reload. Other results leave the list as it
        // is.
        if(requestCode == Config.EXER_WRITE_NOTE_REQUEST_CODE && resultCode ==Config.EXER_WRITE_NOTE_RESULT_CODE){
            self = data.getStringExtra("self");
            // The flag and cursor are reset before loadNoteData so the reload fetches the first
            // page again, with its headers. Clearing the adapter first keeps the old rows from
            // staying above the new ones.
            isFirstRequst = false;
            last_n_id = null;
            exerMoreNoteAdapter.clear();
            loadNoteData();
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back behavior so the caller always receives the result code and
        // the self extra, even when that extra is null.
        Intent intent = getIntent();
        intent.putExtra("self",self);
        setResult(Config.EXER_MORE_NOTE_RESULT_CODE,intent);
        finish();
    }
}
