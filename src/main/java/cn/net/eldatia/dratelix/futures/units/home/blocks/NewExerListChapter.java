/*
 * Binds the chapter-practice expandable list. Button, icon and confirmation settings are read from
 * feature. The chapter tree is parsed and merged with per-point progress on an io thread, and the
 * adapter is created or refreshed on the main thread. Merging walks the PointBean tree
 * recursively: it fills each point's own counts and a comprehensive total that includes its
 * descendants, and it flags children whose key is in the static pobean list. setUI returns true at
 * once while the list fills in asynchronously, and the adapter is created once per instance.
 */
package cn.net.eldatia.dratelix.futures.units.home.blocks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import cn.net.eldatia.dratelix.futures.model.KonwledgeModel;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.units.home.adapter.HomeNewExerChapterListAdapter;
import cn.net.eldatia.dratelix.futures.units.home.viewholder.HomenewHolder;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewExerListChapter {
    private HomeNewExerChapterListAdapter mExpandAdapter;
    public String subjectkey;
    /**
     * Static list shared by every instance; both tree walks mark a child's isthird when its key
     * appears here, and an empty list marks nothing.
     */
    public static List<PointBean> pobean = new ArrayList<>();
    private PopupWindow popupWindow;
    private String btn_doexercise;
    private String icon_list;
    private String confirmTitle;
    private String confirmBtns;
    /**
     * Command type and JSON param of the do-exercise button's cmd_click, filled from feature.
     */
    private String doexerCmdType = "";
    private String doexerParam;

    private String subjectswitchbar_cmdType;
    private String subjectswitchbar_param;

    /**
     * 设置章节练习列表内容
     *
     * @param holder 章节练习列表视图
     * @param context 上下文
     * @param feature 配置数据
     * @return 是否展示
     */
    public boolean setUI(final HomenewHolder.ExerListViewHolder holder, final Context context, JSONObject feature,
            final Activity activity, final String subjectkey, final String chapterlist,
            final String progress) {
        this.subjectkey = subjectkey;
        holder.exline.setBackgroundColor(Style.white1);
        if(feature !=null){
            // btn_doexercise is kept as raw JSON text; it is parsed just below and also handed to
            // the adapter unparsed.
            this.btn_doexercise = JsonUtil.getJsonData(feature, "pointlist.btn_doexercise");
            this.icon_list = JsonUtil.getJsonData(feature, "pointlist.icon_list");

            JSONObject btnObject = JsonUtil.toJSONObject(btn_doexercise);

            if(btnObject!=null){
                JSONObject cmdObject = btnObject.getJSONObject("cmd_click");
                this.doexerCmdType = cmdObject.getString("cmdType");
                JSONObject jsonObject = cmdObject.getJSONObject("param");
                if(jsonObject!=null){
                    this.doexerParam = jsonObject.toJSONString();
                }
            }

            // Whenever feature is non-null it must contain confirm with title and btns, or the
            // next lines throw NullPointerException.
            JSONObject confirm = feature.getJSONObject("confirm");

            confirmTitle = confirm.getString("title");
            JSONArray jsonArray = confirm.getJSONArray("btns");
            confirmBtns = jsonArray.toJSONString();
        }

        // trimData runs on an io thread and the result is handled on the main thread; only onNext
        // is emitted, and an error reaching the stream hides exline.
        Observable
                .create(new Observable.OnSubscribe<KonwledgeModel>() {
                    @Override
                    public void call(Subscriber<? super KonwledgeModel> subscriber) {
                        subscriber.onNext(trimData(chapterlist, progress));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KonwledgeModel>() {
                    @Override
                    public void call(final KonwledgeModel konwledgeModel) {
                        // A null model, from empty chapterlist, hides exline instead of touching
                        // the adapter.
                        if (konwledgeModel != null) {
                            // The first result creates and attaches the adapter; later binds on
                            // the same instance only swap in the new model.
                            if (mExpandAdapter == null) {
                                mExpandAdapter = new HomeNewExerChapterListAdapter(activity, konwledgeModel,btn_doexercise ,icon_list);
                                holder.expandListView.setAdapter(mExpandAdapter);
                            } else {
                                mExpandAdapter.setNewData(konwledgeModel);
                                mExpandAdapter.notifyDataSetChanged();
                            }
                            // exline is hidden when the model has no point list or an empty one.
                            if(konwledgeModel != null){
                                if(konwledgeModel.point != null){
                                    if(konwledgeModel.point.size() ==0){
                                        holder.exline.setVisibility(View.GONE);
                                    }
                                }else{
                                    holder.exline.setVisibility(View.GONE);
                                }
                            }
                            // Returning true consumes the click, so a group with no children never
                            // expands; returning false lets the list expand or collapse it
                            // normally.
                            holder.expandListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                                @Override
                                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                                    int count = mExpandAdapter.getChildrenCount(groupPosition);
                                    if (count <= 0) {
                                        return true;
                                    } else {
                                        parent.isGroupExpanded(groupPosition);
                                        return false;
                                    }
                                }
                            });
                        } else {
                            holder.exline.setVisibility(View.GONE);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        holder.exline.setVisibility(View.GONE);
                    }
                });

        return true;

    }

    /**
     * Null or empty chapterlist yields null, which the subscriber treats as nothing to show.
     */
    private KonwledgeModel trimData(String chapterlist, String progress) {
        if (TextUtils.isEmpty(chapterlist)) {
            return null;
        }
        return statisticalKonwledges(JsonUtil.toJSONObject(chapterlist, KonwledgeModel.class), progress);
    }

    /**
     * Progress is merged only when the model has points; with no progress text, every point's
     * counts are reset to zero.
     */
    private KonwledgeModel statisticalKonwledges(KonwledgeModel model, String progress) {
        if (model.point != null && model.point.size() != 0) {
            if (!TextUtils.isEmpty(progress)) {
                Map progressMap = JsonUtil.toJSONObject(progress, Map.class);
                model.point = setKonwledgeData(model.point, progressMap);
            } else {
                setKonwledgeInitData(model.point);
            }
        }
        return model;
    }

    /**
     * Mutates the given points in place and returns the same list. Example: point A with done 2
     * and leaf children B (done 3) and C (done 1) gets B.allDone 3, C.allDone 1 and A.allDone 3 +
     * 1 + 2 = 6.
     */
    private List<PointBean> setKonwledgeData(List<PointBean> points, Map<String, Object> progressMap) {
        for (PointBean point : points) {
            Object value = progressMap.get(point.key);
            if (value != null) {
                // Each progress entry must be a JSON object; getIntValue gives 0 for a missing
                // field.
                JSONObject progressObject = (JSONObject) value;
                point.consolidate = progressObject.getIntValue("consolidate");
                point.done = progressObject.getIntValue("done");
                point.wrong = progressObject.getIntValue("wrong");
            }
            // A point that already has a comprehensive total keeps it, and its children are not
            // walked for totals.
            if (point.comprehensive == null) {
                if (point.child != null) {
                    // 汇总子知识点的统计数据
                    PointBean.Comprehensive childTotal = new PointBean.Comprehensive();
                    // The recursive call fills each child's totals first so they can be summed
                    // here.
                    for (PointBean child : setKonwledgeData(point.child, progressMap)) {
                        childTotal.allConsolidate += child.comprehensive.allConsolidate;
                        childTotal.allDone += child.comprehensive.allDone;
                        childTotal.allWrong += child.comprehensive.allWrong;
                    }
                    point.comprehensive = new PointBean.Comprehensive();
                    point.comprehensive.allConsolidate = childTotal.allConsolidate + point.consolidate;
                    point.comprehensive.allDone = childTotal.allDone + point.done;
                    point.comprehensive.allWrong = childTotal.allWrong + point.wrong;
                } else {
                    point.comprehensive = new PointBean.Comprehensive();
                    point.comprehensive.allConsolidate = point.consolidate;
                    point.comprehensive.allDone = point.done;
                    point.comprehensive.allWrong = point.wrong;
                }
            }
            // 标记出现在 pobean 中的子知识点
            if (pobean.size() > 0 && point.child != null && point.child.size() > 0) {
                for (int i = 0; i < pobean.size(); i++) {
                    for (int j = 0; j < point.child.size(); j++) {
                        if (pobean.get(i).key.equals(point.child.get(j).key)) {
                            point.child.get(j).isthird = true;
                        }
                    }
                }
            }
        }
        return points;
    }

    /**
     * Same walk without progress: own counts are set to zero, and a fresh comprehensive total is
     * created only where none exists, recursing into children just in that case.
     */
    private void setKonwledgeInitData(List<PointBean> points) {
        for (PointBean point : points) {
            point.consolidate = 0;
            point.done = 0;
            point.wrong = 0;
            if (point.comprehensive == null) {
                point.comprehensive = new PointBean.Comprehensive();
                if (point.child != null) {
                    setKonwledgeInitData(point.child);
                }
            }
            // 标记出现在 pobean 中的子知识点
            if (pobean.size() > 0 && point.child != null && point.child.size() > 0) {
                for (int i = 0; i < pobean.size(); i++) {
                    for (int j = 0; j < point.child.size(); j++) {
                        if (pobean.get(i).key.equals(point.child.get(j).key)) {
                            point.child.get(j).isthird = true;
                        }
                    }
                }
            }
        }
    }

    private void showPopWin(HomenewHolder.ExerListViewHolder holder, Activity activity) {
    }
}
