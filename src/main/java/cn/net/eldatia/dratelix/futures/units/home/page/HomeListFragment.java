/*
 * Builds a scrolling home page list. Arguments supply a subject key, a key, unit data and video
 * data; onActivityCreated then builds an ordered list of block descriptors plus filtered JSON
 * strings for banners, menus, projects, videos, chapter points and question sets, and hands them
 * all to a HomepagerlistAdapter shown in a vertical RecyclerView. Each Get* method reads its
 * source from datas when that array is set, or otherwise from a Pdu.dp entry. It keeps only the
 * entries that match the current subject key and CommonUtil.getSubjectgroupKey(), then serializes
 * them. The parent HomeFragment and other callers drive video playback through onPausePlay,
 * fullScreen and InitFull, which share the ishome and iskey flags. startapi posts change_subject;
 * when it succeeds and startfirstload(true) came first, banners, menus and question sets are
 * rebuilt.
 */
package cn.net.eldatia.dratelix.futures.units.home.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.model.ADBannerBean;
import cn.net.eldatia.dratelix.futures.model.KonwledgeModel;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.utils.Tool;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.home.adapter.HomepagerlistAdapter;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeMenuNewBean;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeProjectBean;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeQuestionSetBean;
import cn.net.eldatia.dratelix.futures.units.home.model.HomeVodBean;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class HomeListFragment extends BaseFragment{

    /**
     * Serialized JSON produced by GetProject, GetVodplayer, GetChapterlist and Getquestlist;
     * initview passes all four to the adapter constructor.
     */
    String strprodata,strvoddata,chapterlist,questlist;
    /**
     * Bundle keys written by newInstance and read back in onCreate, in this order: subject key,
     * key, unit data, video data.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    /**
     * Every list filter uses this subject key. When it is empty, it is refilled from the
     * "p.user.setting.subject" entry before lists are built.
     */
    String subjectkey;
    String voddata;
    String alldata;
    /**
     * Unit JSON taken from the arguments; initview reads only its data.blocks_config path.
     */
    String pb_unitData;
    String keys;
    private HomepagerlistAdapter mAdapter;
    String chapter;
    @BindView(R.id.homelist_recyc) RecyclerView mRecyclerView;
    /**
     * When non-null, the Get* methods read fixed positions of this array instead of Pdu.dp
     * entries: 0 banner, 1 menu, 3 question sets, 4 user question sets, 5 points, 6 special
     * subjects.
     */
    JSONArray datas;
    String banner;
    String menu;
    private String rightJson = "data.topbar.right.btn.";

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    /**
     * Puts the four strings into the arguments Bundle so that onCreate can restore them, including
     * after the fragment is recreated.
     */
    public static HomeListFragment newInstance(String subjectKey, String key,String unitData,String vodData) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, subjectKey);
        args.putString(ARG_PARAM2, key);
        args.putString(ARG_PARAM3, unitData);
        args.putString(ARG_PARAM4, vodData);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ordered block descriptors passed to the adapter. initview and InitFull clear and refill this
     * same instance rather than assigning a new array.
     */
    private JSONArray blockArray;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments these fields stay null. subjectkey is then filled later from the
        // stored setting, and GetVodplayer returns "" because voddata is empty.
        if (getArguments() != null) {
            subjectkey = getArguments().getString(ARG_PARAM1);
            keys = getArguments().getString(ARG_PARAM2);
            pb_unitData = getArguments().getString(ARG_PARAM3);
            voddata = getArguments().getString(ARG_PARAM4);
        }
    }

    /**
     * Set to false when a change_subject request starts and back to true when it answers or fails.
     * startfirstload sets it to true and initData sets it to false.
     */
    private boolean isload = true;
    /**
     * Set by sethomestatus, and by fullScreen(true) to record whether playback was running.
     * onPausePlay reads it to choose between a plain refresh and stopping playback.
     */
    private boolean ishome = false;

    /**
     * Set by getkey. The next onPausePlay that takes the stop path uses it and resets it to false.
     */
    private boolean iskey = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_newhomelist, null);
        // Binding fills mRecyclerView, so it has to happen before the field is used below.
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setBackgroundColor(Style.white1);
        return view;
    }

    HomeFragment fragment;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When this fragment is not nested, getParentFragment returns null and the null checks in
        // startload and startfirstload skip the callback. A parent of another type makes this cast
        // throw ClassCastException.
        fragment= (HomeFragment) getParentFragment();
        // Runs here rather than in onCreate because it attaches the adapter to mRecyclerView,
        // which exists only after onCreateView.
        initview();

    }

    private void initview() {
        JSONObject Advertising=new JSONObject();
        Advertising.put("blockID","blocks_advertising");

        JSONObject Menu=new JSONObject();
        Menu.put("blockID","blocks_menu");

        JSONObject Chapter=new JSONObject();
        Chapter.put("blockID","blocks_exer_chapter");

        JSONObject Project=new JSONObject();
        Project.put("blockID","blocks_project");

        JSONObject Vodplayer=new JSONObject();
        Vodplayer.put("blockID","blocks_vodplayer");

        JSONObject Points=new JSONObject();
        Points.put("blockID","blocks_points");

        JSONObject Questionset=new JSONObject();
        Questionset.put("blockID","blocks_special");

        JSONObject none=new JSONObject();
        none.put("blockID","blocks_nothing");

        // Every Get* call below filters on subjectkey, so it must be set before they run.
        if (TextUtils.isEmpty(subjectkey)){
            subjectkey = Pdu.dp.get("p.user.setting.subject");
        }
        banner=GetBanner();
        menu=GetMenu();
        strprodata=GetProject();
        strvoddata= GetVodplayer();
        chapterlist=GetChapterlist();
        questlist=Getquestlist();
        // blockArray is created only on the first call. Later calls clear and reuse the same
        // instance.
        if (blockArray==null){
            blockArray=new JSONArray();
        }
        blockArray.clear();

        // The order of these adds fixes the order in blockArray: advertising, menu, project,
        // vodplayer, points, special, nothing. InitFull(false) restores this same order.
        blockArray.add(Advertising);
        blockArray.add(Menu);
        blockArray.add(Project);
        blockArray.add(Vodplayer);
        blockArray.add(Points);
        blockArray.add(Questionset);
        blockArray.add(none);

        // Only the data.blocks_config part of the unit JSON reaches the adapter, next to the block
        // list.
        String list_jsonData= JsonUtil.getJsonData(JsonUtil.toJSONObject(pb_unitData),"data.blocks_config");
        // The adapter is created only once. Later calls attach the existing adapter and its keys
        // to the current list and redraw it.
        if (mAdapter==null){
            mAdapter=new HomepagerlistAdapter(getActivity(),blockArray,list_jsonData,banner,menu,chapter,strprodata,strvoddata,chapterlist,questlist);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setKey(keys,subjectkey,mRecyclerView);
        }else if (mAdapter!=null){
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setKey(keys,subjectkey,mRecyclerView);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void Initvoddata(String voddata) {
        this.voddata = voddata;
    }

    /**
     * Returns the adapter's state, or 0 when no adapter exists yet. The state is read before
     * onPausePlay runs, so with show set to true the returned value is the state from before
     * pausing.
     */
    public int listvodstate(boolean show){
        int ischeck=0;
        if (mAdapter!=null){
            ischeck = mAdapter.listvodstate();
        }
        if (show) {
            onPausePlay();
        }
        return ischeck;
    }

    /**
     * Picks one of three paths. If the player is not playing, or ishome is false: with iskey set,
     * it refreshes with false, clears iskey and pauses; without iskey, it refreshes with true and
     * stops. Otherwise it only refreshes with false and clears ishome. Example: fullScreen(true)
     * while playing sets ishome; the next onPausePlay while still playing only refreshes, and the
     * call after that reaches the stop path.
     */
    public void onPausePlay() {

        if (mAdapter != null) {
            boolean playing = mAdapter.getplyerstatus();
            if (!ishome || !playing) {
                if (iskey) {
                    mAdapter.refreshdata(false);
                    iskey = false;
                    mAdapter.onPausePlay();
                }else {
                    mAdapter.refreshdata(true);
                    mAdapter.StopPlay();
                }
            }else if (ishome && playing){
                mAdapter.refreshdata(false);
                ishome = false;
            }
        }
    }

    public void StopPlay(){
        if (null!=mAdapter){
            mAdapter.StopPlay();
        }
    }

    /**
     * With full set to false nothing changes. With full set to true, the adapter gets
     * fullScreen(playing) and ishome records whether playback was running.
     */
    public void fullScreen(boolean full) {


        if (mAdapter != null) {

            boolean playing = false;
            if (mAdapter!=null){
                playing =mAdapter.getplyerstatus();
            }
            if (full) {
                if (playing) {
                    mAdapter.fullScreen(true);
                    ishome = true;
                }else {
                    ishome = false;
                    mAdapter.fullScreen(false);
                }
            }

        }


    }

    /**
     * With change set to true, the list is reduced to the single vodplayer block on a black
     * background. With change set to false, the seven-block order from initview returns on a white
     * background. The adapter's InitFull runs first in both cases.
     */
    public void InitFull(boolean change){
        if (mAdapter!=null){

            mAdapter.InitFull(change);

        }
        if (change){

            JSONObject Vodplayer=new JSONObject();
            Vodplayer.put("blockID","blocks_vodplayer");

            // Clearing before the add leaves exactly one vodplayer entry.
            blockArray.clear();
            blockArray.add(Vodplayer);

            mRecyclerView.setBackgroundColor(Style.black1);

        }else {

            mRecyclerView.setBackgroundColor(Style.white1);

            JSONObject Advertising=new JSONObject();
            Advertising.put("blockID","blocks_advertising");

            JSONObject Menu=new JSONObject();
            Menu.put("blockID","blocks_menu");

            JSONObject Chapter=new JSONObject();
            Chapter.put("blockID","blocks_exer_chapter");

            JSONObject Project=new JSONObject();
            Project.put("blockID","blocks_project");

            JSONObject Vodplayer=new JSONObject();
            Vodplayer.put("blockID","blocks_vodplayer");

            JSONObject Points=new JSONObject();
            Points.put("blockID","blocks_points");

            JSONObject Questionset=new JSONObject();
            Questionset.put("blockID","blocks_special");

            JSONObject none=new JSONObject();
            none.put("blockID","blocks_nothing");
            blockArray.clear();
            blockArray.add(Advertising);
            blockArray.add(Menu);
            blockArray.add(Project);
            blockArray.add(Vodplayer);
            blockArray.add(Points);
            blockArray.add(Questionset);
            blockArray.add(none);

        }

        // This if has no braces, so the refresh and notifyDataSetChanged below run only when
        // change is true; with false the adapter is not notified here.
        if (change)
        if (mAdapter!=null){
            mAdapter.refreshdata(false);
            mAdapter.notifyDataSetChanged();
        }

    }



    public void sethomestatus(boolean outor) {
        ishome=outor;
    }

    public void getkey(boolean isk) {
        iskey=isk;
    }

    /**
     * Rebuilds the video JSON from the current voddata, passes it to the adapter, then initData
     * clears isload and isrefresh.
     */
    private void refreshvod() {
        if (TextUtils.isEmpty(subjectkey)){
            subjectkey = Pdu.dp.get("p.user.setting.subject");
        }
        strvoddata= GetVodplayer();
        if (mAdapter!=null){
            if (null!=mAdapter){
                mAdapter.setvoddata(strvoddata);
            }
        }
        initData();

    }

    public void VolumeRefresh() {
        if (null!=mAdapter){
            mAdapter.VolumeRefresh();

        }
    }

    public void exitFullScreen() {

        if (null!=mAdapter){
            mAdapter.getVodplayer().fullBack();
        }


    }

    /**
     * refreshvod has already passed strvoddata to the adapter; this call passes it again and also
     * redraws the list.
     */
    public void refreshload() {
        refreshvod();
        if (mAdapter!=null){
            mAdapter.setvoddata(strvoddata);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes the current subjectkey to the stored setting, then calls the parent's starttime when
     * a parent exists.
     */
    public void startload() {
        setSubjectkey(subjectkey);
        if (null!=fragment){
            fragment.starttime();
        }
    }

    private  boolean isrefresh ;
    /**
     * The refresh flag is kept until the change_subject response arrives; only when it is true
     * does that response trigger refreshcalculate.
     */
    public void startfirstload(boolean refresh) {
        isrefresh=refresh;
        if (TextUtils.isEmpty(subjectkey)){
            subjectkey = Pdu.dp.get("p.user.setting.subject");
        }
        isload = true;

        setSubjectkey(subjectkey);
        if (null!=fragment){
            fragment.starttime();
        }
    }

    /**
     * Sends whatever subjectkey currently holds; startfirstload fills it first when it is empty.
     */
    public void startapi() {
        SetData(subjectkey);
    }

    private void setSubjectkey(String value) {
        Pdu.dp.set("p.user.setting.subject",value,false);
    }

    /**
     * Sends {"subject": subjectkey} as home/change_subject with the activity. On a parsed
     * response, rt.s being true together with isrefresh leads to refreshcalculate, and a false
     * rt.s is only logged. A response that is not a JSON object is passed to Alert.open, as is any
     * error text.
     */
    private void SetData(String subjectkey) {
        isload=false;
        JSONObject jo = new JSONObject();
        jo.put("subject",subjectkey);
        new Api("home", "change_subject", jo.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {
                isload=true;
                JSONObject resultObj = JsonUtil.toJSONObject(response);
                if (resultObj!=null){
                    JSONObject rt= resultObj.getJSONObject("rt");
                    if (rt.getBooleanValue("s")) {
                        if (isrefresh) {
                            refreshcalculate();
                        }
                    }else {
                        LogUtil.e("success_result" + response);
                    }
                }else {
                    Alert.open("服务器忙"+response);
                    LogUtil.e("success_result" + response);
                }



            }

            @Override
            public void onError(String errorInfo) {
                isload = true;
                Alert.open(errorInfo);


            }
        }, getActivity()).request();
    }

    /**
     * Rebuilds banner, menu, chapterlist and questlist, but passes only questlist and banner to
     * the adapter through setSpecial. initData then clears isrefresh, so the next response
     * refreshes only after another startfirstload(true).
     */
    private void refreshcalculate() {

        banner=GetBanner();
        menu=GetMenu();
        chapterlist=GetChapterlist();
        questlist=Getquestlist();
        if (mAdapter!=null){
            if (null!=mAdapter){
                mAdapter.setSpecial(questlist,banner);
                mAdapter.notifyDataSetChanged();

            }

        }
        initData();

    }

    private void initData() {
        isload=false;
        isrefresh = false;

    }

    /**
     * Filters in two passes. The first drops banners whose subject_key is empty and keeps the rest
     * only if subject_key contains "all" or subjectkey. The second keeps a banner if sg_key is
     * empty, contains "all", or contains the subject group key.
     */
    private String GetBanner() {
        String ht =datas!=null? datas.get(0).toString(): Pdu.dp.get("p.advertising.home_banner");

        JSONObject jb = JsonUtil.toJSONObject(ht);
        if (null == jb) {
            // A source that does not parse to a JSON object gives an empty array string.
            return "[]";
        }
        JSONArray ja = jb.getJSONArray("datas");
        List<ADBannerBean> banners = ja.toJavaList(ADBannerBean.class);
        // After a removal, i is stepped back so that the element shifted into slot i is checked.
        // Example: removing index 2 of [a,b,c,d] moves d to index 2, and i-- followed by i++
        // checks it.
        for (int i = 0; i < banners.size(); i++) {
            String subjectkeys =banners.get(i).subject_key;
            if (TextUtils.isEmpty(subjectkeys)){
                banners.remove(i);
                i--;
            }else {
                // contains tests for a substring, not list membership. A subject_key of
                // "math,physics" is kept for subject "math", and also for subject "mat".
                if (banners.get(i).subject_key.contains("all")){

                }else if (subjectkeys.contains(subjectkey)){

                }else {
                    banners.remove(i);
                    i--;
                }
            }
        }

        String chartid= CommonUtil.getSubjectgroupKey();

        for (int i = 0; i < banners.size(); i++) {

            String sg_keys = banners.get(i).sg_key;
            if (TextUtils.isEmpty(sg_keys)) {

            } else {

                if (sg_keys.contains("all")) {

                } else if (sg_keys.contains(chartid )) {

                } else {
                    banners.remove(i);
                    i--;
                }
            }
        }
        return JSON.toJSONString(banners);
    }

    /**
     * Parses the menu list, with an unparsable source treated as empty so the result is "[]".
     * Menus are then filtered on subject_key ("all" or containing subjectkey) and on sg_key in the
     * same way as banners.
     */
    private String GetMenu() {
        String hs = datas!=null?datas.get(1).toString():Pdu.dp.get("p.menu");
        List<HomeMenuNewBean> menus = JsonUtil.toJSONArray(hs, HomeMenuNewBean.class);
        if (null == menus) {
            menus = new ArrayList<>();
        }
        for (int i = 0; i < menus.size(); i++) {
            if (menus.get(i).getSubject_key().contains("all")){

            }else  if (menus.get(i).getSubject_key().contains(subjectkey)){

            }else {
                menus.remove(i);
                i--;
            }
        }

        String chartid= CommonUtil.getSubjectgroupKey();

        for (int i = 0; i < menus.size(); i++) {

            String sg_keys = menus.get(i).sg_key;
            if (TextUtils.isEmpty(sg_keys)) {

            } else {

                if (sg_keys.contains("all")) {

                } else if (sg_keys.contains(chartid )) {

                } else {
                    menus.remove(i);
                    i--;
                }
            }
        }

        return JSON.toJSONString(menus);
    }

    /**
     * A project whose subject_key contains "all" skips the subject check. Any other project is
     * kept only if subject_list parses to a JSON array that has an element exactly equal to
     * subjectkey. The sg_key pass then works as in GetBanner.
     */
    private String GetProject() {
        if (TextUtils.isEmpty(subjectkey)){
            subjectkey = Pdu.dp.get("p.user.setting.subject");
        }
        String ps = datas!=null? datas.get(6).toString(): Pdu.dp.get("p.special_subject");
        List<HomeProjectBean> projects = JsonUtil.toJSONArray(ps, HomeProjectBean.class);
        if (null == projects) {
            projects = new ArrayList<>();
        }

        for (int i = 0; i < projects.size(); i++) {
            if (!projects.get(i).subject_key.contains("all")) {

                JSONArray ja = JsonUtil.toJSONArray(projects.get(i).subject_list);
                if (ja==null){
                    projects.remove(i);
                    i--;
                    continue;
                }
                boolean next = false;
                for (int k = 0; k < ja.size(); k++) {
                    // Exact equality here, unlike the substring tests on subject_key: subject
                    // "mat" does not match an element "math".
                    if (ja.get(k).equals(subjectkey)) {
                        next = true;
                    }
                }
                if (!next) {
                    projects.remove(i);
                    i--;
                }
            }
        }

        String chartid= CommonUtil.getSubjectgroupKey();

        for (int i = 0; i < projects.size(); i++) {

            String sg_keys = projects.get(i).sg_key;
            if (TextUtils.isEmpty(sg_keys)) {

            } else {

                if (sg_keys.contains("all")) {

                } else if (sg_keys.contains(chartid )) {

                } else {
                    projects.remove(i);
                    i--;
                }
            }
        }



        return JSON.toJSONString(projects);
    }

    /**
     * Returns "" rather than "[]" when voddata is empty. Entries come from rt.d only when rt.s is
     * true. After the sg_key pass, a video is kept only if subject_list is a non-empty array with
     * an element whose string form equals subjectkey. There is no "all" bypass for videos.
     */
    private String GetVodplayer() {
        if (TextUtils.isEmpty(subjectkey)){
            subjectkey = Pdu.dp.get("p.user.setting.subject");
        }
        if (TextUtils.isEmpty(voddata)){
            return "";
        }
        List<HomeVodBean> vodplayers = new ArrayList<>();
        JSONObject jsonJSONObject = JsonUtil.toJSONObject(voddata);
        if (null != jsonJSONObject) {
            JSONObject rt = jsonJSONObject.getJSONObject("rt");
            if (rt.getBooleanValue("s")) {
                List<HomeVodBean> vodBeans = JsonUtil.toJSONArray(JsonUtil.getJsonData(rt, "d"), HomeVodBean.class);
                if (null == vodBeans) {
                    vodBeans = new ArrayList<>();
                }

                String chartid= CommonUtil.getSubjectgroupKey();

                for (int i = 0; i < vodBeans.size(); i++) {

                    String sg_keys = vodBeans.get(i).sg_key;
                    if (TextUtils.isEmpty(sg_keys)) {

                    } else {

                        if (sg_keys.contains("all")) {

                        } else if (sg_keys.contains(chartid )) {

                        } else {
                            vodBeans.remove(i);
                            i--;
                        }
                    }
                }

                vodplayers.addAll(vodBeans);
            }
        }

        for (int i = 0; i < vodplayers.size(); i++) {
            JSONArray ja = JsonUtil.toJSONArray(vodplayers.get(i).subject_list);
            if (ja==null){
                vodplayers.remove(i);
                i--;
                continue;
            }
            // An empty subject_list removes the video, as an unparsable one does.
            if (ja.size() > 0) {
                boolean next = false;

                for (int j = 0; j < ja.size(); j++) {
                    if (ja.get(j).toString().equals(subjectkey)) {
                        next = true;
                    }
                }
                if (!next) {
                    vodplayers.remove(i);
                    i--;
                }
            }else{
                vodplayers.remove(i);
                i--;
            }
        }



        return JSON.toJSONString(vodplayers);
    }

    /**
     * Serializes the area-filtered point model from trimData.
     */
    private String GetChapterlist() {

                KonwledgeModel knowledgeList;
                knowledgeList = trimData();


                return JSON.toJSONString(knowledgeList);
            }

    /**
     * Goes through every key of the question-set source and keeps only the keys listed in the
     * per-subject block entry. It sets status and statusText from usability, then applies the
     * sg_key filter. free gives 4 with text2 when the goods check passes, else 2 with text1.
     * identity gives 4 only when both checks pass, else 3 with identity_name plus text3. product
     * gives 4 when qualified, else 1 with a price. course is dropped, and other values are added
     * unchanged.
     */
    private String Getquestlist() {
               String hp=datas!=null? datas.get(3).toString():Pdu.dp.get("p.question_set");
                String us=datas!=null? datas.get(4).toString():Pdu.dp.get("u.user_question_set_list");
                // When this list is missing, no key matches and the result is an empty list.
                JSONArray jp = Pdu.dp.getJsonArray("p.home_block.question_set." + subjectkey);
                JSONObject ju = JsonUtil.toJSONObject(us);


                String ptext = JsonUtil.getJsonData(ju, "data.area_list.status_text.text1");
                String utext = JsonUtil.getJsonData(ju, "data.area_list.status_text.text2");
                String itext = JsonUtil.getJsonData(ju, "data.area_list.status_text.text3");

                List<HomeQuestionSetBean> homelist = new ArrayList<>();
                try {
                    org.json.JSONObject hpObject = new org.json.JSONObject(hp);
                    Iterator<String> listino = hpObject.keys();
                    while (listino.hasNext()) {
                        String key = listino.next();
                        if (jp!=null){
                            for (int i = 0; i < jp.size (); i++) {
                                // The key is compared with each list element using equals, so only
                                // string elements can match.
                                if (key.equals(jp.get(i))) {
                                    JSONObject ju1 = JsonUtil.toJSONObject(hpObject.getString(key));
                                    if (null==ju1){
                                        continue;
                                    }
                                    HomeQuestionSetBean obj = JsonUtil.toJSONObject(ju1, HomeQuestionSetBean.class);
                                    String usability = obj.getUsability();
                                    switch (usability) {
                                        case "free":
                                            if (CommonUtil.checkVirtualGoods("question_set", obj.getNo())) {
                                                obj.status = 4;
                                                obj.statusText = utext;

                                            } else {
                                                obj.status = 2;
                                                obj.statusText = ptext;

                                            }
                                            homelist.add(obj);

                                            break;
                                        // Question sets marked course are never added to homelist.
                                        case "course":


                                            break;
                                        case "identity":
                                            if (CommonUtil.checkQualification("question_set", obj.getNo())) {
                                                if (CommonUtil.checkVirtualGoods("question_set", obj.getNo())) {
                                                    obj.status = 4;
                                                    obj.statusText = utext;


                                                } else {
                                                    obj.status = 3;
                                                    obj.statusText = obj.getIdentity_name() + itext;

                                                }
                                            } else {
                                                obj.status = 3;
                                                obj.statusText = obj.getIdentity_name() + itext;

                                            }

                                            homelist.add(obj);

                                            break;
                                        case "product":
                                            if (CommonUtil.checkQualification("question_set", obj.getNo())) {
                                                obj.status = 4;
                                                obj.statusText = utext;

                                            } else {
                                                obj.status = 1;
                                                // The first case marked defaultX supplies the price;
                                                // for example, amount 98 gives "¥ 98". If no case is
                                                // marked, statusText keeps its parsed value.
                                                for (int j = 0; j < obj.case_list.size(); j++) {
                                                    QuestionSetBean.CaseListBean listBean = obj.case_list.get(j);
                                                    if (listBean.defaultX) {
                                                        obj.statusText = "¥ " + listBean.amount;

                                                        break;
                                                    }
                                                }

                                            }
                                            homelist.add(obj);

                                            break;
                                        default:
                                            homelist.add(obj);

                                            break;
                                    }

                                }
                            }
                        }


                    }

                    String chartid= CommonUtil.getSubjectgroupKey();

                    for (int i = 0; i < homelist.size(); i++) {

                        String sg_keys = homelist.get(i).sg_key;
                        if (TextUtils.isEmpty(sg_keys)) {

                        } else {

                            if (sg_keys.contains("all")) {

                            } else if (sg_keys.contains(chartid )) {

                            } else {
                                homelist.remove(i);
                                i--;
                            }
                        }
                    }


                } catch (JSONException e) {
                    // A parse failure ends the processing: entries already added are still
                    // returned, but the sg_key pass is skipped. If hp itself does not parse, the
                    // result is "[]".
                    e.printStackTrace();
                }
                return JSON.toJSONString(homelist);
            }

    /**
     * Loads the point model for the current subject, then narrows it in place to the current area
     * groups.
     */
    private KonwledgeModel trimData() {
        KonwledgeModel konwledgeList;
        konwledgeList = getKonwledges(subjectkey);

        screenKonwledges(konwledgeList);
        return konwledgeList;
    }

    /**
     * The point data is keyed by subject. The value for this subject is wrapped under "point" so
     * it maps onto KonwledgeModel's point field. Example: {"math":[p1,p2]} with subject "math"
     * becomes {"point":[p1,p2]}.
     */
    private KonwledgeModel getKonwledges(String subject) {
        KonwledgeModel konwledgeList;
        Map<String, Object> konwledge;
        Map wrapperMap = new HashMap();
        String pointData=datas!=null? datas.get(5).toString(): Pdu.dp.get("p.point");
        konwledge = JsonUtil.toJSONObject(pointData, Map.class);
        wrapperMap.put("point", konwledge.get(subject));
        JSONObject wrapperObj = new JSONObject(wrapperMap);
        konwledgeList = JsonUtil.toJSONObject(wrapperObj.toJSONString(),
                KonwledgeModel.class);
        return konwledgeList;
    }

    /**
     * 筛选知识点
     */
    private void screenKonwledges(KonwledgeModel chapterList) {
        //根据区域筛选知识点
        List<Tool.AreaGroup> areaGroups = Tool.getCurAreaGroup();
        // With no current area groups the points stay unfiltered. Otherwise points with an empty
        // area, or an area matching no group key, are dropped.
        if (areaGroups.size() > 0) {
            if (chapterList.point != null && chapterList.point.size() > 0) {
                List<PointBean> list = new ArrayList<>();
                for (int i = 0; i < chapterList.point.size(); i++) {
                    PointBean pointBean = chapterList.point.get(i);
                    for (Tool.AreaGroup areaGroup : areaGroups) {
                        if (!TextUtils.isEmpty(pointBean.area)) {
                            if (areaGroup.getKey().equals(pointBean.area)) {
                                list.add(pointBean);
                                break;
                            }
                        }
                    }
                }
                // Clearing and refilling keeps the same list instance inside chapterList, and the
                // break keeps a point from being added twice when several groups share its area.
                chapterList.point.clear();
                chapterList.point.addAll(list);
            }
        }
    }
}
