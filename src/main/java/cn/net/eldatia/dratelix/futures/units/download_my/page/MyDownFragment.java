/*
 * Shows the courses that have finished downloads as a list, with an empty-state view when none
 * remain. getData builds the list on an io thread from three record stores: DownVideoUtil and
 * NewCacheVideoUtil, which hold per-course id lists, and CacheVideoUtil, which holds status-2
 * video records. It keeps only courses found in the "p.course" config and counts each course's
 * finished items and total size. It also deletes records and directories that no longer match a
 * file or a known course. The result is handed to MyDownLoadAdapter on the main thread, and a
 * tapped row either opens DownLoadActivity or runs the host activity's course command.
 */
package cn.net.eldatia.dratelix.futures.units.download_my.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.Config;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownLoadingBean;
import cn.net.eldatia.dratelix.futures.units.download_downloading.model.DownloadobjBean;
import cn.net.eldatia.dratelix.futures.units.download_my.adapter.MyDownLoadAdapter;
import cn.net.eldatia.dratelix.futures.units.download_my.util.CacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.DownVideoUtil;
import cn.net.eldatia.dratelix.futures.units.download_my.util.NewCacheVideoUtil;
import cn.net.eldatia.dratelix.futures.units.user_course_vod.util.VideoPlayerUtil;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyDownFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "MyDownFragment";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_no_item)
    FrameLayout fl_no_item;
    private String type;
    MyDownLoadAdapter adapter;
    List<DownloadobjBean> list;
    /**
     * Both stores are initialised in onCreateView before getData reads them on the io thread.
     */
    NewCacheVideoUtil newcache = new NewCacheVideoUtil();
    DownVideoUtil downutil = new DownVideoUtil();
    /**
     * One aggregate per course that appears only in CacheVideoUtil's status-2 records; courseno
     * holds the same course numbers so contains() can find an existing aggregate.
     */
    List<DownloadobjBean> oldcourseno;
    List<String> courseno;
    /**
     * Course config read from Pdu under "p.course"; an entry survives getData only when its course
     * number is a key here.
     */
    JSONObject courseObject;
    private VideoPlayerUtil vp;
    /**
     * Set in onAttach, so the host must be a MyDownLoadActivity or the cast there throws.
     */
    private MyDownLoadActivity activity;
    private Subscription subscription;

    public MyDownFragment() {
    }

    /**
     * The argument is stored under ARG_PARAM1 and read back into type by onCreate.
     */
    public static MyDownFragment newInstance(String param1) {
        MyDownFragment fragment = new MyDownFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
        }
    }

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_recyclerview, null);
        ButterKnife.bind(this, view);
        // Initialised here so that getData's background work can query both stores.
        newcache.init();
        downutil.init();
        // If any step here throws, no data is loaded and the empty view is shown in its place.
        try {
            View empty = CommonUtil.getEmptyView(activity.noItem);
            fl_no_item.addView(empty);
            vp = new VideoPlayerUtil();
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            courseObject = Pdu.dp.getJsonObject("p.course");
            getData();
        } catch (Exception e) {
            LogUtil.e(TAG + " onCreateView: " + e);
            fl_no_item.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Every call starts from fresh lists, so a later call rebuilds the whole result rather than
     * adding to it; the adapter made on the first call is given the new list.
     */
    public void getData() {
        oldcourseno = new ArrayList<>();
        courseno = new ArrayList<>();
        list = new ArrayList<>();
        subscription = Observable.create(new Observable.OnSubscribe<List<DownloadobjBean>>() {
            @Override
            public void call(Subscriber<? super List<DownloadobjBean>> subscriber) {
                // The list is read from the store once, as a JSON string, and then parsed into
                // beans below.
                String json = newcache.getVideoDownList().toJSONString();
                LogUtil.e(" json  " + json);
                try {
                    List<DownloadobjBean> checklist = downutil.getVideoDownList();
                    List<DownloadobjBean> newlist = JsonUtil.toJSONArray(json, DownloadobjBean.class);
                    // Store entries from downutil form the base list; newlist entries are checked
                    // against them.
                    list.addAll(checklist);
                    // merge the new cache entries, joining those of a course already in the list
                    if (newlist != null) {
                        for (int j = 0; j < newlist.size(); j++) {
                            // count ends equal to checklist.size() only when no checklist course
                            // matches, e.g. checklist A,B and new entry C gives 2 == 2 and C is
                            // added, while new entry B sets -1 and is merged.
                            int count = 0;
                            for (int i = 0; i < checklist.size(); i++) {
                                if (newlist.get(j).courseno.equals(checklist.get(i).courseno)) {
                                    count = -1;
                                    break;
                                } else {
                                    count++;
                                }
                            }
                            if (count == checklist.size()) {
                                list.add(newlist.get(j));
                            } else {
                                // Ids are appended to every list entry with the same course
                                // number, creating the id list when it is null.
                                for (int i = 0; i < list.size(); i++) {
                                    if (newlist.get(j).courseno.equals(list.get(i).courseno)) {
                                        if (newlist.get(j).live != null) {
                                            if (list.get(i).live == null) {
                                                list.get(i).live = new ArrayList<String>();
                                            }
                                            list.get(i).live.addAll(newlist.get(j).live);
                                        }
                                        if (newlist.get(j).vod != null) {
                                            if (list.get(i).vod == null) {
                                                list.get(i).vod = new ArrayList<String>();
                                            }
                                            list.get(i).vod.addAll(newlist.get(j).vod);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Courses missing from the config are dropped; i-- re-checks the index that
                    // the next element shifts into.
                    for (int i = 0; i < list.size(); i++) {
                        String courseNo = list.get(i).courseno;
                        JSONObject jsonObject = courseObject.getJSONObject(courseNo);
                        if (jsonObject == null) {
                            list.remove(i);
                            i--;
                        }
                    }

                    // Each course gets num and size from its ids: one item and its size for each
                    // id whose record has cachestatus 2.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).vod != null || list.get(i).live != null) {
                            if (list.get(i).vod != null) {
                                for (int i1 = 0; i1 < list.get(i).vod.size(); i1++) {
                                    String id = list.get(i).vod.get(i1);
                                    // downutil is checked first, and newcache's JSON record is
                                    // used only when downutil has none.
                                    DownLoadingBean download = downutil.GetDownInfo(id, "vod");
                                    if (download == null) {
                                        String jsonVod = newcache.GetDownInfo(id, "vod");
                                        DownLoadingBean oldDownLoading = JsonUtil.toJSONObject(jsonVod, DownLoadingBean.class);
                                        if (oldDownLoading == null) {
                                            // An id known to neither store is removed from the
                                            // course's list, and i1-- keeps the following id from
                                            // being skipped.
                                            list.get(i).vod.remove(i1);
                                            i1--;
                                        } else if (oldDownLoading.cachestatus == 2) {
                                            list.get(i).size += oldDownLoading.size;
                                            list.get(i).num += 1;
                                        }
                                    } else if (download.cachestatus == 2) {
                                        list.get(i).size += download.size;
                                        list.get(i).num += 1;
                                    }
                                }
                            }
                            if (list.get(i).live != null) {
                                for (int i1 = 0; i1 < list.get(i).live.size(); i1++) {
                                    String id = list.get(i).live.get(i1);
                                    DownLoadingBean download = downutil.GetDownInfo(id, "live");
                                    if (download == null) {
                                        String jsonLive = newcache.GetDownInfo(id, "live");
                                        DownLoadingBean oldDownLoading = JsonUtil.toJSONObject(jsonLive, DownLoadingBean.class);
                                        if (oldDownLoading == null) {
                                            list.get(i).live.remove(i1);
                                            i1--;
                                        } else if (oldDownLoading.cachestatus == 2) {
                                            list.get(i).size += oldDownLoading.size;
                                            list.get(i).num += 1;
                                        }
                                    } else if (download.cachestatus == 2) {
                                        list.get(i).size += download.size;
                                        list.get(i).num += 1;
                                    }
                                }
                            }
                        }
                    }
                    // Courses with no finished item are removed, so only courses with something to
                    // show remain.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).num == 0) {
                            list.remove(i);
                            i--;
                        }
                    }
                    // Status-2 records from CacheVideoUtil are folded into the courses built above
                    // or turned into courses of their own.
                    List<DownLoadingBean> oldlist = JsonUtil.toJSONArray(CacheVideoUtil.getInstance().getVideoStatus(2).toJSONString(), DownLoadingBean.class);
                    if (oldlist.size() > 0) {
                        // Both branches treat records the same way; this one first searches list
                        // for the course, while the branch for an empty list sends every course
                        // straight to oldcourseno.
                        if (list.size() > 0) {
                            for (int i = 0; i < oldlist.size(); i++) {
                                    JSONObject jsonObject = courseObject.getJSONObject(oldlist.get(i).courseNo);
                                    if (jsonObject != null) {
                                        // A record whose file is gone is deleted and not counted.
                                        File file = new File(oldlist.get(i).DownPath);
                                        if (!file.exists()) {
                                            CacheVideoUtil.getInstance().deleteVideo(oldlist.get(i).id);
                                            continue;
                                        }
                                        // Example: two records for course X, which is not in list;
                                        // the first makes an aggregate with num 1 and adds X to
                                        // courseno, and the second finds X and raises it to num 2.
                                        if (courseno.contains(oldlist.get(i).courseNo)) {
                                            for (int k = 0; k < oldcourseno.size(); k++) {
                                                if (oldcourseno.get(k).courseno.equals(oldlist.get(i).courseNo)) {
                                                    oldcourseno.get(k).size += oldlist.get(i).size;
                                                    oldcourseno.get(k).num += 1;
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        int j = 0;
                                        // Linear search for the course among the entries already
                                        // built; j == list.size() means it is absent.
                                        while (j < list.size() && !oldlist.get(i).courseNo.equals(list.get(j).courseno)) {
                                            j++;
                                        }
                                        if (j < list.size()) {
                                            list.get(j).num += 1;
                                            list.get(j).size += oldlist.get(i).size;
                                        } else {
                                            courseno.add(oldlist.get(i).courseNo);
                                            DownloadobjBean download = new DownloadobjBean();
                                            download.courseno = oldlist.get(i).courseNo;
                                            download.num = 1;
                                            download.size = oldlist.get(i).size;
                                            oldcourseno.add(download);
                                        }
                                    } else {
                                        // A course missing from the config has all its records
                                        // deleted and its directory, Config.VIDEO_URL plus the
                                        // course number, removed.
                                        CacheVideoUtil.getInstance().deleteVideoByCourseNo(oldlist.get(i).courseNo);
                                        String id = Config.VIDEO_URL + oldlist.get(i).courseNo;
                                        vp.deleteDir(id);
                                    }
                            }
                        } else {
                            // Same handling as above, except that every known course with a file
                            // goes to oldcourseno.
                            for (int i = 0; i < oldlist.size(); i++) {
                                JSONObject jsonObject = courseObject.getJSONObject(oldlist.get(i).courseNo);
                                if (jsonObject != null) {
                                    File file = new File(oldlist.get(i).DownPath);
                                    if (!file.exists()) {
                                        CacheVideoUtil.getInstance().deleteVideo(oldlist.get(i).id);
                                        continue;
                                    }
                                    if (courseno.contains(oldlist.get(i).courseNo)) {
                                        for (int k = 0; k < oldcourseno.size(); k++) {
                                            if (oldcourseno.get(k).courseno.equals(oldlist.get(i).courseNo)) {
                                                oldcourseno.get(k).size += oldlist.get(i).size;
                                                oldcourseno.get(k).num += 1;
                                                break;
                                            }
                                        }
                                        continue;
                                    }
                                    courseno.add(oldlist.get(i).courseNo);
                                    DownloadobjBean download = new DownloadobjBean();
                                    download.courseno = oldlist.get(i).courseNo;
                                    download.num = 1;
                                    download.size = oldlist.get(i).size;
                                    oldcourseno.add(download);
                                } else {
                                    CacheVideoUtil.getInstance().deleteVideoByCourseNo(oldlist.get(i).courseNo);
                                    String id = Config.VIDEO_URL + oldlist.get(i).courseNo;
                                    vp.deleteDir(id);
                                }
                            }
                        }

                        // These courses are appended after the others, so they show at the end of
                        // the list.
                        if (oldcourseno.size() > 0) {
                            list.addAll(oldcourseno);
                        }
                    }
                } catch (Exception e) {
                    // Any failure empties the whole result, so the screen shows the empty state
                    // rather than a partial list.
                    list.clear();
                }
                // The list is emitted once; the main-thread callback below is what updates the UI.
                subscriber.onNext(list);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<DownloadobjBean>>() {
            @Override
            public void call(List<DownloadobjBean> downloadobjBeans) {
                LogUtil.e("已缓存课程大小:::  " + downloadobjBeans.size());
                try {
                    // The adapter is made once and then reused; both paths pass the list field,
                    // which is the same object as downloadobjBeans.
                    if (adapter == null) {
                        adapter = new MyDownLoadAdapter(getActivity(), list);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.setList(getActivity(), list);
                    }
                    // Exactly one of the list and the empty view is visible, chosen by the
                    // adapter's item count.
                    if (adapter.getItemCount() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        fl_no_item.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        fl_no_item.setVisibility(View.GONE);
                    }
                    adapter.setOnItemClickListener(new MyDownLoadAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, int position, String title, String no) {
                            // Courses that pass checkVirtualGoods open DownLoadActivity for a
                            // result with unit, title and number; the rest are opened through Pdu.
                            if (CommonUtil.checkVirtualGoods("course", no)) {
                                Intent intent = new Intent(activity, DownLoadActivity.class);
                                intent.putExtra("unit", activity.unit);
                                intent.putExtra("title", title);
                                intent.putExtra("no", no);
                                activity.startActivityForResult(intent, MyDownLoadActivity.REQUEST_CODE);
                                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.activity_stay);
                            }else{
                                // The tapped course number is written into the activity's course
                                // parameters at options.constructParam.no before its course
                                // command runs.
                                activity.courseParam = Pdu.dp.updateNode(activity.courseParam, "options.constructParam.no", no);
                                Pdu.cmd.run(activity, activity.courseCmdType, activity.courseParam);
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unsubscribing keeps a pending result from reaching the adapter and views after the
        // fragment is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so activity is set when noItem and unit are read.
        activity = (MyDownLoadActivity) context;
    }
}
