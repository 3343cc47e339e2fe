/*
 * Shows exercise progress for one subject: a done/total count, a percentage ring, a correct rate
 * and a grid of counts (wrong, notes, question sets, favourites). Arguments give the subject key
 * and a JSON page configuration. initData, run from onActivityCreated, styles the views and fills
 * them from that configuration. startload or startfirstload then makes Getdata read stored data on
 * an io thread, where datainit sums the counters and posts them through hd; initRecyclerView then
 * redraws the figures on the handler's thread. The clear button opens a confirmation dialog
 * configured by the same JSON.
 */
package cn.net.eldatia.dratelix.futures.units.exer_progress.page;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.NoteChapterBean;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.pdu.widget.Confirm;
import cn.net.eldatia.dratelix.futures.ui.base.BaseFragment;
import cn.net.eldatia.dratelix.futures.units.exer_progress.adapter.UserProtfolioMenuAdapter;
import cn.net.eldatia.dratelix.futures.units.exer_progress.model.ExerproBean;
import cn.net.eldatia.dratelix.futures.units.home.widght.CircleProgressView;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.MyGridView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExerProgressListFragment extends BaseFragment {
    /**
     * Argument keys: param1 holds the subject key, param2 goes into keys, and param3 holds the
     * page-configuration JSON read in initData.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";



    private ExerProgressActivity activity;
    @BindView(R.id.newport_progress)
    public TextView pross;
    @BindView(R.id.newport_clear)
    public TextView clear;
    @BindView(R.id.newdash_view)
    public CircleProgressView dashView;
    @BindView(R.id.newport_progresslabel)
    public TextView prosslabel;
    @BindView(R.id.newport_nummark)
    public ImageView nummark;
    @BindView(R.id.newport_numlabel)
    public TextView numlabel;
    @BindView(R.id.newport_nums)
    public TextView nums;
    @BindView(R.id.newport_correctmark)
    public ImageView correctmark;
    @BindView(R.id.newport_correctlabel)
    public TextView correctlabel;
    @BindView(R.id.newport_corrects)
    public TextView corrects;
    @BindView(R.id.newport_correctstext)
    public TextView correctstext;
    @BindView(R.id.newport_line)
    public View lines;
    @BindView(R.id.newport_grid)
    public MyGridView mgrid;

    String subjectkeys;
    String keys;
    String pb_unitData;
    private boolean isload = true;
    UserProtfolioMenuAdapter adapter;
    List<ExerproBean>  prbean;
    List<ExerproBean>  infobean;
    /**
     * Text sizes turned into pixels in initData; px28 sizes the correct-rate span.
     */
    private int px18;
    private int px28;
    /**
     * Getdata starts a background read only while this is true. onCreateView sets it, and it is
     * cleared once that read has delivered its result.
     */
    boolean isfirst=false;
    /**
     * These counters are written by datainit, which can run on an io thread, and are read by
     * initRecyclerView on the handler's thread.
     */
    int allexerSize=0;
    int allDoneSize=0;
    String allDone = "0";
    int wrongSize=0;
    int trueSize=0;
    int noteSize=0;
    int favoriteSize=0;
    int quesetSize=0;
    JSONObject subjectObj;
    String subjectGroupKey;
    String processSubject;
    /**
     * A message whose obj is a List replaces the grid counts. clearrefreshdata sends an empty
     * message, which leaves numlist as it is and only redraws.
     */
    Handler hd= new Handler(){
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.obj instanceof List) {
                // The list is refilled in place because the adapter holds this same instance,
                // handed to it in initData.
                numlist.clear();
                numlist.addAll((List<String>) message.obj);
            }
            initRecyclerView();
        }
    };


    public ExerProgressListFragment() {
        // Required empty public constructor
    }

    private String confirmTitle;
    private String confirmBtns;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static ExerProgressListFragment newInstance(String param1, String param2 ,String param3) {
        ExerProgressListFragment fragment = new ExerProgressListFragment();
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
        // Without arguments, subjectkeys, keys and pb_unitData stay null.
        if (getArguments() != null) {
            subjectkeys = getArguments().getString(ARG_PARAM1);
            keys= getArguments().getString(ARG_PARAM2);
            pb_unitData = getArguments().getString(ARG_PARAM3);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so any layout params on the layout's root are not applied.
        View view = inflater.inflate(R.layout.fragment_user_portfolio, null);
        ButterKnife.bind(this, view);
        // Allows the next Getdata call to load data for this new view.
        isfirst=true;
        return view;
    }


    private void initData() {
        // The app style scales the base sizes first, and the results are then converted from sp to
        // pixels.
        int textsize1 = SkbApp.style.fontsize(18, false);
        int textsize2 = SkbApp.style.fontsize(28, false);
        px18 = DensityUtil.sp2px(getActivity(), textsize1);
        px28 = DensityUtil.sp2px(getActivity(), textsize2);


        int btnwidth=240;
        float progresslabelsize = 32;
        float progresssize = 28;

        clear.setTextSize(SkbApp.style.fontsize(24, false));
        numlabel.setTextSize(SkbApp.style.fontsize((int) progresslabelsize, false));
        correctlabel.setTextSize(SkbApp.style.fontsize((int) progresslabelsize, false));
        nums.setTextSize(SkbApp.style.fontsize((int) progresssize, false));
        corrects.setTextSize(SkbApp.style.fontsize((int) progresssize, false));
        correctstext.setTextSize(SkbApp.style.fontsize(18, false));

        lines.setBackgroundColor(Style.gray5);
        clear.setTextColor(Style.gray3);
        numlabel.setTextColor(Style.black2);
        correctlabel.setTextColor(Style.black2);
        nums.setTextColor(Style.gray2);
        corrects.setTextColor(Style.gray2);
        correctstext.setTextColor(Style.gray2);


        int co = Style.white1;
        int colorStroke = Style.gray3;
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(co);
        // Integer division: 240 / 4 gives a corner radius of 60.
        shapeDrawable.setCornerRadius(btnwidth / 4);
        shapeDrawable.setStroke(2, colorStroke);
        clear.setBackground(shapeDrawable);

        JSONObject dataobj = JsonUtil.toJSONObject(pb_unitData);
        String clearstr = JsonUtil.getJsonData(dataobj, "data.area1.btn_clear_record.text");
        confirmTitle = JsonUtil.getJsonData(dataobj, "data.area1.btn_clear_record.confirm.title");
        // The confirm object's "btns" array is turned back into a JSON string, the form
        // Confirm.open takes.
        confirmBtns = JsonUtil.toJSONObject(JsonUtil.getJsonData(dataobj, "data.area1.btn_clear_record.confirm")).getJSONArray("btns").toJSONString();
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/kerns.TTF");
        pross.setTypeface(typeface);

        String infostr  = JsonUtil.getJsonData(dataobj, "data.area2");
        String penquestr = JsonUtil.getJsonData(dataobj, "data.area3");


        clear.setText(clearstr);
        // The percentage starts at "0" until initRecyclerView has real counts.
        pross.setText(getSpannableString("0"));
        prosslabel.setText(getSpannableString3("%"));


        // Entry 0 describes the done/total row and entry 1 the correct-rate row, so the array
        // needs at least two entries.
        prbean = JsonUtil.toJSONArray(infostr, ExerproBean.class);
        if(prbean!=null) {
            String nummarkurl = SkbApp.style.iconStr(prbean.get(0).getIcon());
            Glide.with(SkbApp.getmContext()).load(nummarkurl).into(nummark);
            numlabel.setText(prbean.get(0).getText1());
            // For example, allDone "12" and allexerSize 300 give "12" + text2 + "300", and the
            // first two characters are drawn in the theme colour.
            String allnumtxt=allDone+prbean.get(0).getText2()+allexerSize;
            SpannableStringBuilder spannableStringBuilder = getSpannableStringindex(allnumtxt, allDone.length());
            nums.setText(spannableStringBuilder);
            nums.setTypeface(typeface);


            // All counts are still 0 here, so 0.0/0 is NaN, and casting NaN to int gives 0. The
            // guard below clamps a negative rate to 0.
            double d= trueSize* 100d;
            double dd=d/allDoneSize;
            int i = (int) dd;
            if (i<0){
                i=0;
            }

            String chactmarkurl = SkbApp.style.iconStr(prbean.get(1).getIcon());
            Glide.with(SkbApp.getmContext()).load(chactmarkurl).into(correctmark);
            correctlabel.setText(prbean.get(1).getText1());
            corrects.setText(getSpannableString2(i + ""));
            corrects.setTypeface(typeface);
            correctstext.setText(prbean.get(1).getText2());

        }

        numlist=new ArrayList<>();
        infobean=new ArrayList<>();

        // This replaces the empty list made just above. Grid item n takes its label and click
        // command from infobean entry n.
        infobean = JsonUtil.toJSONArray(penquestr, ExerproBean.class);
        adapter = new UserProtfolioMenuAdapter(getActivity(),infobean,numlist);
        mgrid.setAdapter(adapter);

        mgrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each item's cmd_click JSON supplies the cmdType and param that are passed to
                // Pdu.cmd.run.
                JSONObject pbobj = JsonUtil.toJSONObject(infobean.get(position).getCmd_click());
                String param = JsonUtil.getJsonData(pbobj, "param");
                String cmdType = JsonUtil.getJsonData(pbobj, "cmdType");
                Pdu.cmd.run(getActivity(), cmdType, param);
            }
        });



        // The ring starts at 0 and later takes the rounded percentage from initRecyclerView.
        dashView.setFirstProgressColor(Style.themeA7);
        dashView.setFirstProgressWidth(15.0f);
        dashView.setShadowWidth(5.0f);
        dashView.setMaxProgressColor(Style.gray4);
        dashView.setMaxProgressWidth(5.0f);
        dashView.setDotColor(Style.white1);
        dashView.setDotDiameter(8.0f);
        dashView.setCanDisplayText(false);
        dashView.setFirstProgress(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Throws ClassCastException if the host is any other activity type.
        activity = (ExerProgressActivity) getActivity();

        // Runs here because the views were bound in onCreateView and getActivity() is available
        // for assets and sizes.
        initData();
    }

    private void Getdata() {
        if (!isfirst){
            return;
        }

        // The settings and the counting run on an io thread. The emitted list is empty and serves
        // only as the signal to clear isfirst, while the counts travel to the UI through hd.
        Observable.create(new Observable.OnSubscribe<List<String>>() {//耗时操作
            @Override
            public void call(Subscriber<? super List<String>> subscriber) {
                List<String> advImage =new ArrayList<>();
                subjectGroupKey = Pdu.dp.get("p.user.setting.subjectgroup");
                subjectObj = JsonUtil.toJSONObject(Pdu.dp.get("p.subject"));
                processSubject=Pdu.dp.get("p.user.process.exercise.chapter.subject."+subjectkeys);
                datainit();
                subscriber.onNext(advImage);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 操作UI主线程
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> advImage) {
                        isfirst=false;
                    };
                });

    }

    /**
     * Has the same body as startfirstload: it saves the subject as the current setting, starts the
     * activity's timer if the activity is attached, then loads.
     */
    public void startload(){
        setSubjectkey(subjectkeys);
        if (activity != null) {
            activity.starttime();
        }
        Getdata();
    }

    public void startfirstload(){
        setSubjectkey(subjectkeys);
        if (activity!=null) {
            activity.starttime();
        }
        Getdata();
    }

    /**
     * Sends the subject to the server through a change_subject request.
     */
    public void startapi(){
        SetData(subjectkeys);
    }

    private void setSubjectkey(String subject) {
        Pdu.dp.set("p.user.setting.subject", subject, false);

    }

    private void SetData(String subject){
        JSONObject parameter = new JSONObject();
        parameter.put("subject", subject);
        // The request body is {"subject": subject}. If the response does not parse to an object,
        // the raw response is shown in an alert, and a transport error is shown as is.
        Api api = new Api("exer_progress", "change_subject", parameter.toString(), new ApiCallBack() {
            @Override
            public void onResponse(String response, boolean isSuccess) {
                JSONObject ret= JsonUtil.toJSONObject(response);
                if (ret!=null){
                    JSONObject jsonObjectrt = ret.getJSONObject("rt");
                    boolean rtsucc = jsonObjectrt.getBooleanValue("s");
                }else{
                    Alert.open("服务器忙"+response);
                }
            }

            @Override
            public void onError(String error) {
                Alert.open(error);
            }
        }, getActivity());
        api.request();
    }

    /**
     * Every counter is reset first, so repeated calls recompute the totals rather than add to the
     * old ones.
     */
    private void datainit(){
        allexerSize = 0;
        allDoneSize = 0;
        allDone = "0";
        wrongSize = 0;
        trueSize = 0;
        noteSize = 0;
        favoriteSize = 0;
        quesetSize = 0;
        List<QuestionSetBean> get_wrongdata = CommonUtil.get_NWFdata2("wrong", subjectkeys);
        NoteChapterBean get_wrongdata2 = CommonUtil.getNoteChapterBean2("wrong", subjectkeys);
        // The wrong count is the sum over the per-set entries plus the chapter bean's count, when
        // that bean exists.
        for (int i = 0; i < get_wrongdata.size(); i++) {
            wrongSize = wrongSize+ get_wrongdata.get(i).wrong;
        }
        if (get_wrongdata2 != null) {
            wrongSize= wrongSize+get_wrongdata2.wrong;
        }


        List<QuestionSetBean> get_notedata = CommonUtil.get_NWFdata2("mynote", subjectkeys);
        for (int i = 0; i < get_notedata.size(); i++) {
            noteSize = noteSize+get_notedata.get(i).noted;
        }
        // Adds the count returned by get_SCnote on top of the per-set notes.
        noteSize += CommonUtil.get_SCnote(subjectkeys);

        List<QuestionSetBean> get_favoritedata = CommonUtil.get_NWFdata2("favorited", subjectkeys);
        for (int i = 0; i < get_favoritedata.size(); i++) {
            favoriteSize = favoriteSize+get_favoritedata.get(i).favorited;
        }
        favoriteSize += CommonUtil.get_SCdata(subjectkeys);


        List<QuestionSetBean> questionSetList = CommonUtil.getEnableQuestionSetList(subjectkeys);
        for (int i = 0; i < questionSetList.size(); i++) {
            QuestionSetBean questionSetBean = questionSetList.get(i);
            allexerSize = allexerSize + questionSetBean.questiontotal;
            allDoneSize = allDoneSize + questionSetBean.done;
        }
        // The search stops at the first match, either a top-level entry whose key is the subject
        // or one of its children. For example, if the subject is the second child of the first
        // entry, that child's questiontotal is added and both loops end.
        if (subjectObj!=null) {
            JSONArray subject2sub = subjectObj.getJSONArray(subjectGroupKey);

            for (int i = 0; i < subject2sub.size(); i++) {
                JSONObject subsub = subject2sub.getJSONObject(i);
                String key = subsub.getString("key");
                if (TextUtils.equals(subjectkeys, key)) {
                    allexerSize =allexerSize+ subsub.getIntValue("questiontotal");
                    break;
                }
                JSONArray jsonArray = subsub.getJSONArray("child");
                boolean isfinish = false;
                for (int j = 0; j < jsonArray.size(); j++) {
                    JSONObject child = jsonArray.getJSONObject(j);
                    String subk = child.getString("key");
                    if (TextUtils.equals(subjectkeys, subk)) {
                        allexerSize =allexerSize+ child.getIntValue("questiontotal");
                        isfinish = true;
                        break;
                    }
                }
                if (isfinish) {
                    break;
                }
            }
        }




        JSONObject processquest = JsonUtil.toJSONObject(processSubject);
        if (processquest!=null){
            // Completed exercises recorded under this subject's process key are added to the
            // per-set done totals.
            allDoneSize += processquest.getIntValue("done");
        }
        allDone=allDoneSize+ "";


        quesetSize = questionSetList.size();
        // Wrong, notes, set count, favourites: numlist receives the counts in this order.
        List<String> counts = new ArrayList<>();
        counts.add(wrongSize+"");
        counts.add(noteSize+"");
        counts.add(quesetSize+"");
        counts.add(favoriteSize+"");


        // Hands the counts and the redraw to the main thread through hd.
        hd.obtainMessage(0, counts).sendToTarget();
    }
    /**
     * Runs the count on the calling thread, unlike Getdata. The redraw still happens on hd's
     * thread through the posted message.
     */
    public void refreshdata(){
        datainit();
    }

    /**
     * Only the done counts are zeroed. With wrongSize at 5, trueSize becomes -5, -500/0 gives
     * -Infinity, the cast gives Integer.MIN_VALUE, and the clamp shows 0.
     */
    public void clearrefreshdata(){
        allDoneSize = 0;
        allDone="0";
        hd.sendEmptyMessage(0);
    }


    List<String> numlist;
    private void initRecyclerView() {
        // Correct answers are taken as done minus wrong.
        trueSize=allDoneSize-wrongSize;
        // Rounded percentage: 45 done out of 200 gives 22.5 + 0.5 = 23.0, so 23.
        double dd=allDoneSize*100f/allexerSize+0.5f;
        int schedule = (int) dd;
        pross.setText(getSpannableString(schedule+""));
        dashView.setFirstProgress(schedule);

        String allnumtxt=allDone+prbean.get(0).getText2()+allexerSize;
        SpannableStringBuilder spannableStringBuilder = getSpannableStringindex(allnumtxt, allDone.length());
        nums.setText(spannableStringBuilder);

        // For example, 40 done with 10 wrong gives 30 correct, and 3000 / 40 = 75.
        double d= trueSize* 100d;
        double dds=d/allDoneSize;
        int ddd = (int) dds;
        if (ddd<0){
            ddd=0;
        }
        corrects.setText(getSpannableString2(ddd+""));

        adapter.notifyDataSetChanged();
        isload=false;
        // With no questions, dashes replace the figures set above and the clear button is hidden.
        if (allexerSize==0){
            nums.setText("—/—");
            corrects.setText("—");
            pross.setText("—");
            clear.setVisibility(View.GONE);
        }
    }
    /**
     * Colours the first index characters in the theme colour; index must not exceed str's length.
     */
    public SpannableStringBuilder getSpannableStringindex(String str, int index){
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Style.themeA7);
        ssb.setSpan(colorSpan,0,index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }
    private SpannableStringBuilder getSpannableString2(String str){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int start1  = spannableStringBuilder.length();
        spannableStringBuilder.append(str);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(px28), start1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Style.themeA7), start1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * Fixed 151 px, bold, black; it draws the large percentage figure.
     */
    private SpannableStringBuilder getSpannableString(String str){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int start1  = spannableStringBuilder.length();
        spannableStringBuilder.append(str);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(151), start1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Style.black2), start1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), start1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
    /**
     * Fixed 44 px; it draws the "%" label beside the percentage.
     */
    private SpannableStringBuilder getSpannableString3(String str){
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int start1  = spannableStringBuilder.length();
        spannableStringBuilder.append(str);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(44), start1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Style.black2), start1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick(R.id.newport_clear)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.newport_clear:
                // Opens the dialog with the configured title, an empty message and the button JSON
                // read in initData.
                Confirm.open(activity,confirmTitle,"",confirmBtns);
                break;
        }
    }
}
