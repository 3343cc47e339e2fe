/*
 * Static helpers for an Android client. Most of them read JSON text from the Pdu.dp store
 * (question sets, volumes, subjects, knowledge points and the user's progress counters), merge the
 * counters into newly parsed model beans and return lists for display. The class keeps no state:
 * each data method rereads the store on every call, so results match the store at that moment.
 * Other helpers build empty-state views, adjust layout params and tab spacing, load images with
 * Glide, check permissions, network, WeChat and ownership, and trim strings. getclientcode returns
 * a value only after getLaunchclientcode has saved one under the same preference key.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.model.KonwledgeModel;
import cn.net.eldatia.dratelix.futures.model.NoteChapterBean;
import cn.net.eldatia.dratelix.futures.model.PointBean;
import cn.net.eldatia.dratelix.futures.model.QVArrangeBean;
import cn.net.eldatia.dratelix.futures.model.QVArrangeExamBean;
import cn.net.eldatia.dratelix.futures.model.QuestionSetBean;
import cn.net.eldatia.dratelix.futures.model.QuestionVolumeBean;
import cn.net.eldatia.dratelix.futures.model.SubjectBean;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.utils.Tool;
import cn.net.eldatia.dratelix.futures.units.js_home.model.ExamTypeBean;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.model.AreaSubjectGroupModel;
import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExamBean;
import cn.net.eldatia.dratelix.futures.units.user_question_set.model.QuestionExerBean;
import cn.net.eldatia.dratelix.futures.units.user_subject.model.SubjectModel;
import cn.net.eldatia.dratelix.futures.utils.glide.MySimpleTarget;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class CommonUtil {
    /**
     * Posts rather than runs, so r always executes on a later turn of the mainHandler queue, even
     * when the caller is already on that thread. Anything that must happen before r has to be done
     * before this call.
     */
    public static void runOnUIThread(Runnable r) {
        SkbApp.mainHandler.post(r);
    }

    /**
     * Builds a JSON string with exactly three keys: unitKey, options and action. options is
     * serialized by fastjson as it is, so a map or bean becomes a nested object inside the result.
     */
    public static String genClickEventJson(String unitkey, Object options, String action) {
        JSONObject json = new JSONObject();
        json.put("unitKey", unitkey);
        json.put("options", options);
        json.put("action", action);
        return json.toJSONString();
    }

    /**
     * 从父布局移除自己
     *
     * @param child 要移除的控件，为null时不做处理
     */
    public static void removewSelfFromParent(View child) {
        // Nothing happens for a null view or a view with no parent. Once detached, the view can be
        // added to another container, which Android refuses while the view still has a parent.
        if (child != null) {
            ViewParent parent = child.getParent();
            if (parent != null) {
                // Only a ViewGroup can remove children; any other kind of ViewParent is left
                // untouched and the view stays attached.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(child);
                }
            }
        }
    }

    /**
     * Builds the arrangement list of one question set, keyed by QuestionKey, and fills each entry
     * with the user's exercise counters and question totals. Type 1 entries are single volumes
     * filled directly. Type 2 entries are groups whose children are filled and then summed into
     * the group. Returns an empty list when the set itself is missing and null when the set has no
     * qv_arrange array, so callers must handle both results.
     */
    public static List<QVArrangeBean> getQVArrangeList(String QuestionKey) {
        // Three separate store reads: per-volume exercise progress, the set definition under
        // p.question_set.<key>, and per-volume metadata. Both volume maps are keyed by volume
        // number (bean.no or childBean.no).
        String exerciseSetVolumeText = Pdu.dp.get("p.user.process.exercise.set.volume");
        String questionSetText = Pdu.dp.get("p.question_set" + "." + QuestionKey);
        String questionVolumeText = Pdu.dp.get("p.question_volume");
        JSONObject exercise_set_volume = JsonUtil.toJSONObject(exerciseSetVolumeText);
        JSONObject question_set = JsonUtil.toJSONObject(questionSetText);
        JSONObject question_volume = JsonUtil.toJSONObject(questionVolumeText);
        // A set the store lacks parses to null and yields an empty list, which is distinct from
        // the null returned at the end.
        if (question_set==null){
            return new ArrayList<>();
        }
        JSONArray question_set_qv_arrange = question_set.getJSONArray("qv_arrange");

        if (question_set_qv_arrange != null) {
            List<QVArrangeBean> list = question_set_qv_arrange.toJavaList(QVArrangeBean.class);

            for (int i = 0; i < list.size(); i++) {
                QVArrangeBean bean = list.get(i);
                // Only types 1 and 2 are touched; entries of any other type are returned exactly
                // as parsed.
                switch (bean.type) {
                    case 1: {
                        if (exercise_set_volume != null) {
                            // A volume with no progress entry keeps the counters it was parsed
                            // with. When the entry exists, all six counters are overwritten, and
                            // getIntValue gives 0 for any field that is absent.
                            JSONObject jsono = exercise_set_volume.getJSONObject(bean.no);
                            if (jsono != null) {

                                bean.consolidate = jsono.getIntValue("consolidate");
                                bean.done = jsono.getIntValue("done");
                                bean.favorited = jsono.getIntValue("favorited");
                                bean.noted = jsono.getIntValue("noted");
                                bean.updnoted = jsono.getIntValue("updnoted");
                                bean.wrong = jsono.getIntValue("wrong");
                            }
                        }
                        if (question_volume != null) {
                            JSONObject jsono = question_volume.getJSONObject(bean.no);
                            if (jsono != null) {
                                // questiontotal comes from volume metadata, not from progress, so
                                // a volume can show a total with no recorded progress.
                                bean.questiontotal = jsono.getIntValue("questiontotal");

                            }
                        }
                    }
                    break;

                    case 2: {
                        // A null child list leaves the group's counters as parsed.
                        List<QVArrangeBean.ChildBean> child = bean.child;
                        if (child != null) {
                            for (int j = 0; j < child.size(); j++) {

                                QVArrangeBean.ChildBean childBean = child.get(j);
                                // Each child is filled exactly like a type 1 entry, using its own
                                // volume number.
                                if (exercise_set_volume != null) {
                                    JSONObject jsono = exercise_set_volume.getJSONObject(childBean.no);
                                    if (jsono != null) {
                                        childBean.consolidate = jsono.getIntValue("consolidate");
                                        childBean.done = jsono.getIntValue("done");
                                        childBean.favorited = jsono.getIntValue("favorited");
                                        childBean.noted = jsono.getIntValue("noted");
                                        childBean.updnoted = jsono.getIntValue("updnoted");
                                        childBean.wrong = jsono.getIntValue("wrong");

                                    }
                                }

                                if (question_volume != null) {
                                    JSONObject jsono = question_volume.getJSONObject(childBean.no);
                                    if (jsono != null) {
                                        childBean.questiontotal = jsono.getIntValue("questiontotal");
                                    }
                                }

                                // Each child's counters are added onto the group's, which are not
                                // reset first. Example: a group parsed with zero counters, and
                                // children with questiontotal 20 and 30 and done 5 and 0, ends
                                // with questiontotal 50 and done 5. A child with no progress entry
                                // still adds its parsed counters.
                                bean.consolidate += childBean.consolidate;
                                bean.done += childBean.done;
                                bean.favorited += childBean.favorited;
                                bean.noted += childBean.noted;
                                bean.updnoted += childBean.updnoted;
                                bean.wrong += childBean.wrong;
                                bean.questiontotal += childBean.questiontotal;
                            }
                        }
                    }

                    break;
                }
            }
            // Returns the list converted from qv_arrange, now carrying the filled counters.
            return list;
        } else {
            // Null, not an empty list, marks a set with no arrangement; getQVArrangeList2 returns
            // an empty list in this case instead.
            return null;
        }
    }

    /**
     * Fills counters the same way as getQVArrangeList, but into QuestionExerBean, whose children
     * are QuestionExerBean as well. It returns an empty list for both a missing set and a missing
     * qv_arrange, never null from these checks.
     */
    public static List<QuestionExerBean> getQVArrangeList2(String QuestionKey) {
        String exerciseSetVolumeText = Pdu.dp.get("p.user.process.exercise.set.volume");
        String questionSetText = Pdu.dp.get("p.question_set" + "." + QuestionKey);
        String questionVolumeText = Pdu.dp.get("p.question_volume");
        JSONObject exercise_set_volume = JsonUtil.toJSONObject(exerciseSetVolumeText);
        JSONObject question_set = JsonUtil.toJSONObject(questionSetText);
        JSONObject question_volume = JsonUtil.toJSONObject(questionVolumeText);
        if (question_set==null){
            return new ArrayList<>();
        }
        JSONArray question_set_qv_arrange = question_set.getJSONArray("qv_arrange");
        if (question_set_qv_arrange == null) {
            return new ArrayList<>();
        }
        List<QuestionExerBean> list = question_set_qv_arrange.toJavaList(QuestionExerBean.class);
        if (list != null) {

            for (int i = 0; i < list.size(); i++) {
                QuestionExerBean bean = list.get(i);
                switch (bean.type) {
                    case 1: {
                        if (exercise_set_volume != null) {
                            JSONObject jsono = exercise_set_volume.getJSONObject(bean.no);
                            if (jsono != null) {

                                bean.consolidate = jsono.getIntValue("consolidate");
                                bean.done = jsono.getIntValue("done");
                                bean.favorited = jsono.getIntValue("favorited");
                                bean.noted = jsono.getIntValue("noted");
                                bean.updnoted = jsono.getIntValue("updnoted");
                                bean.wrong = jsono.getIntValue("wrong");
                            }
                        }
                        if (question_volume != null) {
                            JSONObject jsono = question_volume.getJSONObject(bean.no);
                            if (jsono != null) {
                                bean.questiontotal = jsono.getIntValue("questiontotal");

                            }
                        }
                    }
                    break;

                    case 2: {
                        // Children share the parent's bean type, but only their counters are read
                        // here. A child's own type and child list are ignored, so only one level
                        // of nesting is summed.
                        List<QuestionExerBean> child = bean.child;
                        if (child != null) {
                            for (int j = 0; j < child.size(); j++) {

                                QuestionExerBean childBean = child.get(j);
                                if (exercise_set_volume != null) {
                                    JSONObject jsono = exercise_set_volume.getJSONObject(childBean.no);
                                    if (jsono != null) {
                                        childBean.consolidate = jsono.getIntValue("consolidate");
                                        childBean.done = jsono.getIntValue("done");
                                        childBean.favorited = jsono.getIntValue("favorited");
                                        childBean.noted = jsono.getIntValue("noted");
                                        childBean.updnoted = jsono.getIntValue("updnoted");
                                        childBean.wrong = jsono.getIntValue("wrong");

                                    }
                                }

                                if (question_volume != null) {
                                    JSONObject jsono = question_volume.getJSONObject(childBean.no);
                                    if (jsono != null) {
                                        childBean.questiontotal = jsono.getIntValue("questiontotal");
                                    }
                                }

                                // Adds onto the group's parsed counters without resetting them, as
                                // in getQVArrangeList.
                                bean.consolidate += childBean.consolidate;
                                bean.done += childBean.done;
                                bean.favorited += childBean.favorited;
                                bean.noted += childBean.noted;
                                bean.updnoted += childBean.updnoted;
                                bean.wrong += childBean.wrong;
                                bean.questiontotal += childBean.questiontotal;
                            }
                        }
                    }

                    break;
                }
            }
        }

        return list;
    }

    /**
     * Turns an exam arrangement array into the entries that can be shown. Each entry gets pattern
     * from volume metadata and status and score from the user's exam progress; entries whose
     * pattern is 0 are dropped. A type 2 group is kept only if at least one child survives, and
     * its child list is replaced by the survivors. Entries of any type other than 1 or 2 never
     * reach the result. qv_arrange must be non-null, since it is converted before any check.
     */
    public static List<QVArrangeExamBean> getQVArrangeExamList(JSONArray qv_arrange) {
        String questionVolumeText = Pdu.dp.get("p.question_volume");
        String examVolumeText = Pdu.dp.get("p.user.process.exam.volume");
        JSONObject question_volume = JsonUtil.toJSONObject(questionVolumeText);
        JSONObject exam_volume = JsonUtil.toJSONObject(examVolumeText);
        List<QVArrangeExamBean> listarrang = qv_arrange.toJavaList(QVArrangeExamBean.class);

        // Collects only the entries that pass the pattern checks; listarrang itself is never
        // filtered.
        List<QVArrangeExamBean> listexam = new ArrayList<>();
        if (listarrang != null) {
            for (int i = 0; i < listarrang.size(); i++) {
                QVArrangeExamBean arrangBean = listarrang.get(i);
                switch (arrangBean.type) {
                    case 1: {

                        // A type 1 entry is added only when the volume metadata map exists at all.
                        // When the map exists but lacks this volume, the entry is still added with
                        // its pattern as parsed.
                        if (question_volume != null) {
                            JSONObject jsonQuestionVolume = question_volume.getJSONObject(arrangBean.no);
                            if (jsonQuestionVolume != null) {
                                arrangBean.pattern = jsonQuestionVolume.getIntValue("pattern");
                                // This continue leaves the switch and moves to the next
                                // arrangement, so a pattern-0 single volume is never added and its
                                // exam status is never read.
                                if (arrangBean.pattern == 0) {
                                    continue;
                                }
                            }
                            if (exam_volume != null) {
                                JSONObject jsonExamVolume = exam_volume.getJSONObject(arrangBean.no);
                                if (jsonExamVolume != null) {
                                    // status is read as a string and score as a float from the
                                    // exam progress entry; getFloatValue gives 0 when score is
                                    // absent.
                                    arrangBean.status = jsonExamVolume.getString("status");

                                    arrangBean.score = jsonExamVolume.getFloatValue("score");
                                }
                            }
                            listexam.add(arrangBean);
                        }
                    }

                    break;

                    case 2: {

                        List<QVArrangeExamBean.ChildBean> child = arrangBean.child;
                        boolean flag = false;

                        List<QVArrangeExamBean.ChildBean> list = new ArrayList<>();
                        if (child != null) {
                            for (int j = 0; j < child.size(); j++) {
                                QVArrangeExamBean.ChildBean childBean = child.get(j);
                                // Status and score are filled before the pattern check. Children
                                // dropped below therefore also have them set, even though they
                                // never reach the result.
                                if (exam_volume != null) {
                                    JSONObject jsoExam = exam_volume.getJSONObject(childBean.no);
                                    if (jsoExam != null) {

                                        childBean.status = jsoExam.getString("status");

                                        childBean.score = jsoExam.getFloatValue("score");

                                    }
                                }

                                // A child is kept only when its metadata exists and its pattern is
                                // non-zero. A child with no metadata is dropped, unlike a type 1
                                // entry with no metadata, which is kept.
                                if (question_volume != null) {
                                    JSONObject jsoQuestion = question_volume.getJSONObject(childBean.no);
                                    if (jsoQuestion != null) {
                                        childBean.pattern = jsoQuestion.getIntValue("pattern");
                                        if (childBean.pattern == 0) {
                                            // Continues the child loop, skipping only this child.
                                            continue;
                                        } else {
                                            list.add(childBean);
                                            flag = true;

                                        }
                                    }
                                }

                            }

                        }

                        // Example: children with pattern 0, pattern 2 and no metadata leave one
                        // survivor, so the group is added with a single child. With patterns 0 and
                        // 0 the group is left out entirely.
                        if (flag) {

                            // Replaces the group's child list with the survivors, so the caller
                            // sees only children that can be shown.
                            arrangBean.child = list;
                            listexam.add(arrangBean);
                        }
                        flag = false;
                    }

                    break;
                }
            }
        }

        return listexam;

    }
    /**
     * Filters exactly like getQVArrangeExamList and produces QuestionExamBean entries whose
     * children are QuestionExamBean too. The pattern rules and the group-survival rule are
     * identical.
     */
    public static List<QuestionExamBean> getQVArrangeExamList2(JSONArray qv_arrange) {
        String questionVolumeText = Pdu.dp.get("p.question_volume");
        String examVolumeText = Pdu.dp.get("p.user.process.exam.volume");
        JSONObject question_volume = JsonUtil.toJSONObject(questionVolumeText);
        JSONObject exam_volume = JsonUtil.toJSONObject(examVolumeText);
        List<QuestionExamBean> listarrang = qv_arrange.toJavaList(QuestionExamBean.class);

        List<QuestionExamBean> listexam = new ArrayList<>();
        if (listarrang != null) {
            for (int i = 0; i < listarrang.size(); i++) {
                QuestionExamBean arrangBean = listarrang.get(i);
                switch (arrangBean.type) {
                    case 1: {

                        if (question_volume != null) {
                            JSONObject jsonQuestionVolume = question_volume.getJSONObject(arrangBean.no);
                            if (jsonQuestionVolume != null) {
                                arrangBean.pattern = jsonQuestionVolume.getIntValue("pattern");
                                if (arrangBean.pattern == 0) {
                                    continue;
                                }
                            }
                            if (exam_volume != null) {
                                JSONObject jsonExamVolume = exam_volume.getJSONObject(arrangBean.no);
                                if (jsonExamVolume != null) {
                                    arrangBean.status = jsonExamVolume.getString("status");

                                    arrangBean.score = jsonExamVolume.getFloatValue("score");
                                }
                            }
                            listexam.add(arrangBean);
                        }
                    }

                    break;

                    case 2: {

                        List<QuestionExamBean> child = arrangBean.child;
                        boolean flag = false;

                        List<QuestionExamBean> list = new ArrayList<>();
                        if (child != null) {
                            for (int j = 0; j < child.size(); j++) {
                                QuestionExamBean childBean = child.get(j);
                                if (exam_volume != null) {
                                    JSONObject jsoExam = exam_volume.getJSONObject(childBean.no);
                                    if (jsoExam != null) {

                                        childBean.status = jsoExam.getString("status");

                                        childBean.score = jsoExam.getFloatValue("score");

                                    }
                                }

                                if (question_volume != null) {
                                    JSONObject jsoQuestion = question_volume.getJSONObject(childBean.no);
                                    if (jsoQuestion != null) {
                                        childBean.pattern = jsoQuestion.getIntValue("pattern");
                                        if (childBean.pattern == 0) {
                                            continue;
                                        } else {
                                            list.add(childBean);
                                            flag = true;

                                        }
                                    }
                                }

                            }

                        }

                        if (flag) {

                            arrangBean.child = list;
                            listexam.add(arrangBean);
                        }
                        flag = false;
                    }

                    break;
                }
            }
        }

        return listexam;

    }


    /**
     * Lists the user's owned question sets for the current subject that have at least one note,
     * answer note, favorite or wrong question. The kind is chosen by type: mynote, updnote,
     * favorited or wrong. Each kept set gets questionVolumeBeanList with only its volumes whose
     * counter is positive, and the set's counter grows by their sum. Sets with a non-positive sum
     * or no qv list are removed. With no exercise progress stored, the result is empty. An
     * unrecognised type lists no volumes and removes no set that has a qv list.
     */
    public static List<QuestionSetBean> get_NWFdata(String type) {
        List<QuestionSetBean> listQuestion = new ArrayList<>();
        // The current subject key, used below as the filter on each set's subject_key.
        String subjectKey = Pdu.dp.get("p.user.setting.subject");

        String virtualGoodsText = Pdu.dp.get("p.user.virtual_goods.question_set");

        String exerciseSetVolumeText = Pdu.dp.get("p.user.process.exercise.set.volume");
        String questionSetText = Pdu.dp.get("p.question_set");
        String questionVolumeText = Pdu.dp.get("p.question_volume");
        JSONObject question_volume = JsonUtil.toJSONObject(questionVolumeText);
        JSONObject question_set = JsonUtil.toJSONObject(questionSetText);
        // Walks every question set in the catalog; a set is a candidate only if its key appears in
        // the user's owned question-set array.
        if (question_set != null) {
            Set<Map.Entry<String, Object>> entrySetFirst = question_set.entrySet();
            boolean isHolder = false;
            for (Map.Entry<String, Object> entryFirst : entrySetFirst) {
                String key = entryFirst.getKey();
                isHolder = false;
                // A missing owned-set array leaves isHolder false for every entry, so no set is
                // collected.
                JSONArray question_set_json = JsonUtil.toJSONArray(virtualGoodsText);
                if (question_set_json != null) {
                    isHolder = question_set_json.contains(key);
                }
                if (isHolder) {
                    Object value = entryFirst.getValue();
                    // Catalog values must be JSON objects for this cast to succeed.
                    JSONObject question_set_ok = (JSONObject) value;
                    QuestionSetBean questionSetBean = question_set_ok.toJavaObject(QuestionSetBean.class);
                    // An owned set is kept when its subject_key contains the current subject key;
                    // subject_key must be non-null for owned sets.
                    if (questionSetBean.subject_key.contains(subjectKey)) {
                        listQuestion.add(questionSetBean);
                    }
                }
            }
        }

        JSONObject exercise_set_volume = JsonUtil.toJSONObject(exerciseSetVolumeText);
        // Everything below depends on exercise progress. Without it, the else branch clears the
        // list, so even owned sets are not returned.
        if (exercise_set_volume != null) {

            for (int i = 0; i < listQuestion.size(); i++) {
                QuestionSetBean questionSetBean = listQuestion.get(i);
                // Created fresh for each set, so a set's volume list holds only its own volumes
                // that pass the counter check.
                List<QuestionVolumeBean> questionlist = new ArrayList<>();
                if (questionSetBean.qv != null) {
                    for (int j = 0; j < questionSetBean.qv.size(); j++) {
                        String qv = questionSetBean.qv.get(j);
                        String json_data = JsonUtil.getJsonData(question_volume, qv);
                        // A volume with no metadata ends the scan of this set. Later volumes in qv
                        // are not examined, but volumes already collected are kept.
                        if (TextUtils.isEmpty(json_data)) {
                            break;
                        }

                        QuestionVolumeBean questionVolumeBean = JsonUtil.toJSONObject(json_data, QuestionVolumeBean.class);

                        // Volumes without a progress entry contribute nothing to the set and are
                        // not listed.
                        JSONObject jsoexercise_set_volume = exercise_set_volume.getJSONObject(qv);
                        if (jsoexercise_set_volume != null) {
                            int intType = -1;
                            // type is mapped to an index for each volume. Any other string, done
                            // included, gives -1, which matches no case below.
                            switch (type) {
                                case "mynote"://笔记
                                    intType = 0;
                                    break;
                                case "updnote"://答疑
                                    intType = 1;
                                    break;
                                case "favorited"://收藏
                                    intType = 2;
                                    break;
                                case "wrong"://错题
                                    intType = 3;
                                    break;
                            }
                            // Only the chosen counter is read. A volume is listed only if that
                            // counter is positive, and the counter is stored on the volume bean
                            // and added to the set. Example: type wrong with volumes at wrong 3
                            // and 0 lists only the first volume and raises the set's wrong by 3.
                            switch (intType) {
                                case 0: {
                                    int noted = jsoexercise_set_volume.getIntValue("noted");
                                    if (noted > 0) {
                                        questionSetBean.noted += noted;
                                        questionVolumeBean.noted = noted;
                                        questionlist.add(questionVolumeBean);
                                    }

                                }
                                break;
                                case 1: {
                                    int updnoted = jsoexercise_set_volume.getIntValue("updnoted");
                                    if (updnoted > 0) {
                                        questionSetBean.updnoted += updnoted;
                                        questionVolumeBean.updnoted = updnoted;
                                        questionlist.add(questionVolumeBean);
                                    }

                                }
                                break;
                                case 2: {
                                    int favorited = jsoexercise_set_volume.getIntValue("favorited");
                                    if (favorited > 0) {
                                        questionSetBean.favorited += favorited;
                                        questionVolumeBean.favorited = favorited;
                                        questionlist.add(questionVolumeBean);

                                    }
                                }
                                break;

                                case 3: {
                                    int wrong = jsoexercise_set_volume.getIntValue("wrong");
                                    if (wrong > 0) {
                                        questionSetBean.wrong += wrong;
                                        questionVolumeBean.wrong = wrong;
                                        // For wrong, consolidate is copied and summed alongside,
                                        // but only for volumes that already passed the wrong > 0
                                        // check.
                                        int consolidate = jsoexercise_set_volume.getIntValue("consolidate");
                                        questionSetBean.consolidate += consolidate;
                                        questionVolumeBean.consolidate = consolidate;
                                        questionlist.add(questionVolumeBean);

                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Assigned even when empty, so every set kept below has a non-null volume
                    // list.
                    questionSetBean.questionVolumeBeanList = questionlist;
                    int type1 = -1;
                    switch (type) {
                        case "mynote"://笔记
                            type1 = 0;
                            break;
                        case "updnote"://答疑
                            type1 = 1;
                            break;
                        case "favorited"://收藏
                            type1 = 2;
                            break;
                        case "wrong"://错题
                            type1 = 3;
                            break;
                    }
                    // Drops the set when its counter for the chosen type is not positive after
                    // summing. That counter started from the value parsed from the catalog.
                    switch (type1) {
                        case 0: {
                            if (questionSetBean.noted <= 0) {
                                listQuestion.remove(i);
                                // Stepping i back after the removal keeps the loop from skipping
                                // the set that shifted into position i.
                                i--;
                            }
                        }
                        break;
                        case 1: {
                            if (questionSetBean.updnoted <= 0) {
                                listQuestion.remove(i);
                                i--;
                            }
                        }
                        break;
                        case 2: {
                            if (questionSetBean.favorited <= 0) {
                                listQuestion.remove(i);
                                i--;
                            }
                        }
                        break;
                        case 3: {
                            if (questionSetBean.wrong <= 0) {
                                listQuestion.remove(i);
                                i--;
                            }
                        }
                        break;
                    };
                } else {
                    // A set without a qv list has no volumes, so it is dropped from the result.
                    listQuestion.remove(i);
                    i--;
                }
            }
        } else {
            // No exercise progress means nothing can be counted, so the result is an empty list
            // rather than sets with zero counters.
            listQuestion.clear();
        }
        return listQuestion;
    }

    //第二个带有具体项目key获取的方法
    public static List<QuestionSetBean> get_NWFdata2(String type, String key) {

        // Works exactly like get_NWFdata, except that the subject key matched against subject_key
        // is passed in as key instead of read from the user setting. Callers can therefore list
        // sets for a subject other than the current one.
        List<QuestionSetBean> listQuestion = new ArrayList<>();
        String virtualGoodsText = Pdu.dp.get("p.user.virtual_goods.question_set");

        String exerciseSetVolumeText = Pdu.dp.get("p.user.process.exercise.set.volume");
        String questionSetText = Pdu.dp.get("p.question_set");
        String questionVolumeText = Pdu.dp.get("p.question_volume");
        JSONObject question_volume = JsonUtil.toJSONObject(questionVolumeText);
        JSONObject question_set = JsonUtil.toJSONObject(questionSetText);
        if (question_set != null) {
            Set<Map.Entry<String, Object>> entrySetFirst = question_set.entrySet();
            boolean isHolder = false;
            for (Map.Entry<String, Object> entryFirst : entrySetFirst) {
                String keyFirst = entryFirst.getKey();
                isHolder = false;
                JSONArray question_set_json = JsonUtil.toJSONArray(virtualGoodsText);
                if (question_set_json != null) {
                    isHolder = question_set_json.contains(keyFirst);
                }
                if (isHolder) {
                    Object value = entryFirst.getValue();
                    JSONObject question_set_ok = (JSONObject) value;
                    QuestionSetBean questionSetBean = question_set_ok.toJavaObject(QuestionSetBean.class);
                    // The only difference from get_NWFdata: the subject filter uses the given key.
                    if (questionSetBean.subject_key.contains(key)) {
                        listQuestion.add(questionSetBean);
                    }
                }
            }
        }

        JSONObject exercise_set_volume = JsonUtil.toJSONObject(exerciseSetVolumeText);
        if (exercise_set_volume != null) {

            for (int i = 0; i < listQuestion.size(); i++) {
                QuestionSetBean questionSetBean = listQuestion.get(i);
                List<QuestionVolumeBean> questionlist = new ArrayList<>();
                if (questionSetBean.qv != null) {
                    for (int j = 0; j < questionSetBean.qv.size(); j++) {
                        String qv = questionSetBean.qv.get(j);
                        String json_data = JsonUtil.getJsonData(question_volume, qv);
                        if (TextUtils.isEmpty(json_data)) {
                            break;
                        }

                        QuestionVolumeBean questionVolumeBean = JsonUtil.toJSONObject(json_data, QuestionVolumeBean.class);

                        JSONObject jsoexercise_set_volume = exercise_set_volume.getJSONObject(qv);
                        if (jsoexercise_set_volume != null) {
                            int intType = -1;
                            switch (type) {
                                case "mynote"://笔记
                                    intType = 0;
                                    break;
                                case "updnote"://答疑
                                    intType = 1;
                                    break;
                                case "favorited"://收藏
                                    intType = 2;
                                    break;
                                case "wrong"://错题
                                    intType = 3;
                                    break;
                            }
                            switch (intType) {
                                case 0: {
                                    int noted = jsoexercise_set_volume.getIntValue("noted");
                                    if (noted > 0) {
                                        questionSetBean.noted += noted;
                                        questionVolumeBean.noted = noted;
                                        questionlist.add(questionVolumeBean);
                                    }

                                }
                                break;
                                case 1: {
                                    int updnoted = jsoexercise_set_volume.getIntValue("updnoted");
                                    if (updnoted > 0) {
                                        questionSetBean.updnoted += updnoted;
                                        questionVolumeBean.updnoted = updnoted;
                                        questionlist.add(questionVolumeBean);
                                    }

                                }
                                break;
                                case 2: {
                                    int favorited = jsoexercise_set_volume.getIntValue("favorited");
                                    if (favorited > 0) {
                                        questionSetBean.favorited += favorited;
                                        questionVolumeBean.favorited = favorited;
                                        questionlist.add(questionVolumeBean);

                                    }
                                }
                                break;

                                case 3: {
                                    int wrong = jsoexercise_set_volume.getIntValue("wrong");
                                    if (wrong > 0) {
                                        questionSetBean.wrong += wrong;
                                        questionVolumeBean.wrong = wrong;
                                        int consolidate = jsoexercise_set_volume.getIntValue("consolidate");
                                        questionSetBean.consolidate += consolidate;
                                        questionVolumeBean.consolidate = consolidate;
                                        questionlist.add(questionVolumeBean);

                                    }
                                }
                                break;
                            }
                        }
                    }
                    questionSetBean.questionVolumeBeanList = questionlist;
                    int type1 = -1;
                    switch (type) {
                        case "mynote"://笔记
                            type1 = 0;
                            break;
                        case "updnote"://答疑
                            type1 = 1;
                            break;
                        case "favorited"://收藏
                            type1 = 2;
                            break;
                        case "wrong"://错题
                            type1 = 3;
                            break;
                    }
                    switch (type1) {
                        case 0: {
                            if (questionSetBean.noted <= 0) {
                                listQuestion.remove(i);
                                i--;
                            }
                        }
                        break;
                        case 1: {
                            if (questionSetBean.updnoted <= 0) {
                                listQuestion.remove(i);
                                i--;
                            }
                        }
                        break;
                        case 2: {
                            if (questionSetBean.favorited <= 0) {
                                listQuestion.remove(i);
                                i--;
                            }
                        }
                        break;
                        case 3: {
                            if (questionSetBean.wrong <= 0) {
                                listQuestion.remove(i);
                                i--;
                            }
                        }
                        break;
                    }
                    ;
                } else {
                    listQuestion.remove(i);
                    i--;
                }
            }
        } else {
            listQuestion.clear();
        }
        return listQuestion;
    }

    //收藏章节数据得到收藏的题目总数
    public static int get_SCdata(String key) {
        // Returns the favorited count recorded for one chapter-practice subject key. Gives 0 when
        // the progress map, the key or the field is missing.
        int sum = 0;
        JSONObject exersubject = Pdu.dp.getJsonObject("p.user.process.exercise.chapter.subject");

        if (exersubject != null) {
            JSONObject exersubjectcommit = exersubject.getJSONObject(key);
            if (exersubjectcommit != null) {
                sum += exersubjectcommit.getIntValue("favorited");
            }
        }
        return sum;
    }
    //笔记章节数据，得到笔记数
    public static int get_SCnote(String key) {
        // Same lookup as get_SCdata but returns the noted count; gives 0 when anything on the path
        // is missing.
        int sum = 0;
        JSONObject exersubject = Pdu.dp.getJsonObject("p.user.process.exercise.chapter.subject");
        if (exersubject != null) {
            JSONObject exersubjectcommit = exersubject.getJSONObject(key);
            if (exersubjectcommit != null) {
                sum += exersubjectcommit.getIntValue("noted");
            }
        }

        return sum;
    }

    //本地获取章节数据
    public static NoteChapterBean getNoteChapterBean2(String type,String proingKey) {
        // Builds the chapter view for subject proingKey in three steps: the subject-level counter
        // for the type, then the knowledge-point tree filtered by the user's current area groups,
        // then a filter on non-zero totals. Returns null when there is no chapter progress, no
        // entry for the subject, or a non-positive subject counter for mynote, updnote, favorited
        // or wrong. It also returns null when no points are left after the area filter. The last
        // kept point is flagged isEnd.
        NoteChapterBean noteChapterBean = new NoteChapterBean();
        // Chapter progress summary keyed by subject key; empty text means no chapter practice has
        // been stored.
        String exersubject = Pdu.dp.get("p.user.process.exercise.chapter.subject");
        if (TextUtils.isEmpty(exersubject)) {
            return null;
        }
        /**
         * 章节练习科目key，章节数据（）
         */
        Map<String, JSONObject> mapExersubject = JsonUtil.toJSONObject(exersubject, Map.class);
        JSONObject keyIsExer = mapExersubject.get(proingKey);
        if (keyIsExer == null) {
            return null;
        }
        // done and unknown types map to -1 and skip the subject-level check, so only the four
        // listed types can return null at this step.
        int intType = -1;
        switch (type) {
            case "mynote"://笔记
                intType = 0;
                break;
            case "updnote"://答疑
                intType = 1;
                break;
            case "favorited"://收藏
                intType = 2;
                break;
            case "wrong"://错题
                intType = 3;
                break;
        }
        switch (intType){
            case 0: {
                int noted = keyIsExer.getIntValue("noted");
                // The subject must have a positive count for the chosen type. Otherwise null is
                // returned before the point tree is read; the same rule holds in the next three
                // cases.
                if (noted > 0) {
                    noteChapterBean.noted = noted;

                } else {
                    return null;
                }
            }
            break;
            case 1: {
                int updnoted = keyIsExer.getIntValue("updnoted");
                if (updnoted > 0) {
                    noteChapterBean.updnoted = updnoted;

                } else {
                    return null;
                }
            }
            break;
            case 2: {
                int favorited = keyIsExer.getIntValue("favorited");
                if (favorited > 0) {
                    noteChapterBean.favorited = favorited;

                } else {
                    return null;
                }
            }
            break;

            case 3: {
                int wrong = keyIsExer.getIntValue("wrong");
                if (wrong > 0) {
                    noteChapterBean.wrong = wrong;
                    // For wrong, the consolidate count is carried along without a positivity
                    // check.
                    int consolidate = keyIsExer.getIntValue("consolidate");
                    noteChapterBean.consolidate = consolidate;

                } else {
                    return null;
                }
            }
            break;
        }

        // p.point maps a subject key to that subject's point list.
        String pointClass = Pdu.dp.get("p.point");

        Map<String, JSONObject> mapclassify_point = JsonUtil.toJSONObject(pointClass, Map.class);

        // The subject's list is wrapped under the key point and reserialized, so the whole tree
        // parses into KonwledgeModel in one step.
        Map<String, Object> map = new HashMap<>();
        map.put("point", mapclassify_point.get(proingKey));
        JSONObject jsonClassify = new JSONObject(map);

        String strClassify = jsonClassify.toJSONString();
        KonwledgeModel konwledgeModel = JsonUtil.toJSONObject(strClassify, KonwledgeModel.class);
        // Area filtering applies only when the user has at least one current area group; with
        // none, all points are kept.
        List<Tool.AreaGroup> curAreaGroup = Tool.getCurAreaGroup();
        if (curAreaGroup.size() > 0 && konwledgeModel.point != null && konwledgeModel.point.size() > 0) {
            List<PointBean> pointBeans = new ArrayList<>();
            for (int i = 0; i < konwledgeModel.point.size(); i++) {

                // A top-level point is kept when its area equals the key of any current group. The
                // break stops at the first match, so a point is added at most once. Points with a
                // null or empty area are always dropped here, and children are not filtered by
                // area.
                for (Tool.AreaGroup areaGroup : curAreaGroup) {
                    PointBean pointBean = konwledgeModel.point.get(i);

                    if (pointBean.area != null) {
                        if (!TextUtils.isEmpty(pointBean.area)) {
                            if (areaGroup.getKey().equals(pointBean.area)) {
                                pointBeans.add(pointBean);
                                break;
                            }
                        }
                    }
                }
            }
            // Refills the same list object, so the model keeps its list reference.
            konwledgeModel.point.clear();
            konwledgeModel.point.addAll(pointBeans);
        }
        String chapter = Pdu.dp.get("p.user.process.exercise.chapter.point");
        // An empty point list after filtering leads to the null return in the else branch.
        if (konwledgeModel.point != null && konwledgeModel.point.size() != 0) {
            // With chapter progress, counters and totals are filled from it. Without it, points
            // lacking totals get all-zero totals, and for the five known types the filter below
            // then removes them, which can leave an empty but non-null point list.
            if (!TextUtils.isEmpty(chapter)) {
                JSONObject jsonChapter = JsonUtil.toJSONObject(chapter);

                // setKonwledgeData also drops leaf points that have no progress entry, so the tree
                // can shrink here.
                List<PointBean> pointBeans = setKonwledgeData(konwledgeModel.point, jsonChapter,type);
                konwledgeModel.point = pointBeans;
            }else {
                setKonwledgeInitData(konwledgeModel.point);
            }
            // done reuses the filter with index 4, which reads allDone. Unknown types keep -1 and
            // remove nothing.
            int pointType = intType;
            if (type.equals("done")) {//做过的
                pointType = 4;
            }
            // Filters top-level points only, using totals that include their children. A kept
            // point may still contain children whose totals are zero.
            for (int i = 0; i < konwledgeModel.point.size(); i++) {
                PointBean pointBean = konwledgeModel.point.get(i);
                switch (pointType){
                    case 0: {
                        if (pointBean.comprehensive.allNoted == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;
                    case 1: {
                        if (pointBean.comprehensive.allUpdnoted == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;
                    case 2: {
                        if (pointBean.comprehensive.allFavorited == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;

                    case 3: {
                        if (pointBean.comprehensive.allWrong == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;
                    case 4: {
                        if (pointBean.comprehensive.allDone == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;
                }

            }
            noteChapterBean.point = konwledgeModel.point;
            // Marks the final point so the view can tell which entry is last. With an empty list,
            // size is -1 and nothing is marked, but the bean is still returned.
            int size = noteChapterBean.point.size() - 1;
            if (size >= 0) {
                noteChapterBean.point.get(size).isEnd = true;
            }

            return noteChapterBean;
        } else {
            return null;
        }
    }



    //本地获取章节数据
    public static NoteChapterBean getNoteChapterBean(String type) {
        // Produces the same result as getNoteChapterBean2, but the subject key comes from the
        // p.user.setting.subject store value instead of a parameter.
        NoteChapterBean noteChapterBean = new NoteChapterBean();
        String exersubject = Pdu.dp.get("p.user.process.exercise.chapter.subject");
        if (TextUtils.isEmpty(exersubject)) {
            return null;
        }
        String subjectKey = Pdu.dp.get("p.user.setting.subject");

        /**
         * 章节练习科目key，章节数据（）
         */
        Map<String, JSONObject> mapExersubject = JsonUtil.toJSONObject(exersubject, Map.class);
        // A missing subject setting, or no progress stored for that subject, returns null.
        JSONObject keyIsExer = mapExersubject.get(subjectKey);
        if (keyIsExer == null) {
            return null;
        }
        int intType = -1;
        switch (type) {
            case "mynote"://笔记
                intType = 0;
                break;
            case "updnote"://答疑
                intType = 1;
                break;
            case "favorited"://收藏
                intType = 2;
                break;
            case "wrong"://错题
                intType = 3;
                break;
        }
        switch (intType){
            case 0: {
                int noted = keyIsExer.getIntValue("noted");
                if (noted > 0) {
                    noteChapterBean.noted = noted;

                } else {
                    return null;
                }
            }
            break;
            case 1: {
                int updnoted = keyIsExer.getIntValue("updnoted");
                if (updnoted > 0) {
                    noteChapterBean.updnoted = updnoted;

                } else {
                    return null;
                }
            }
            break;
            case 2: {
                int favorited = keyIsExer.getIntValue("favorited");
                if (favorited > 0) {
                    noteChapterBean.favorited = favorited;

                } else {
                    return null;
                }
            }
            break;

            case 3: {
                int wrong = keyIsExer.getIntValue("wrong");
                if (wrong > 0) {
                    noteChapterBean.wrong = wrong;
                    int consolidate = keyIsExer.getIntValue("consolidate");
                    noteChapterBean.consolidate = consolidate;

                } else {
                    return null;
                }
            }
            break;
        }

        String pointClass = Pdu.dp.get("p.point");

        Map<String, JSONObject> mapclassify_point = JsonUtil.toJSONObject(pointClass, Map.class);

        Map<String, Object> map = new HashMap<>();
        map.put("point", mapclassify_point.get(subjectKey));
        JSONObject jsonClassify = new JSONObject(map);

        String strClassify = jsonClassify.toJSONString();
        KonwledgeModel konwledgeModel = JsonUtil.toJSONObject(strClassify, KonwledgeModel.class);
        List<Tool.AreaGroup> curAreaGroup = Tool.getCurAreaGroup();
        if (curAreaGroup.size() > 0 && konwledgeModel.point != null && konwledgeModel.point.size() > 0) {
            List<PointBean> pointBeans = new ArrayList<>();
            for (int i = 0; i < konwledgeModel.point.size(); i++) {

                for (Tool.AreaGroup areaGroup : curAreaGroup) {
                    PointBean pointBean = konwledgeModel.point.get(i);

                    if (pointBean.area != null) {
                        if (!TextUtils.isEmpty(pointBean.area)) {
                            if (areaGroup.getKey().equals(pointBean.area)) {
                                pointBeans.add(pointBean);
                                break;
                            }
                        }
                    }
                }
            }
            konwledgeModel.point.clear();
            konwledgeModel.point.addAll(pointBeans);
        }
        String chapter = Pdu.dp.get("p.user.process.exercise.chapter.point");
        if (konwledgeModel.point != null && konwledgeModel.point.size() != 0) {
            if (!TextUtils.isEmpty(chapter)) {
                JSONObject jsonChapter = JsonUtil.toJSONObject(chapter);

                List<PointBean> pointBeans = setKonwledgeData(konwledgeModel.point, jsonChapter,type);
                konwledgeModel.point = pointBeans;
            }else {
                setKonwledgeInitData(konwledgeModel.point);
            }
            int pointType = intType;
            if (type.equals("done")) {//做过的
                pointType = 4;
            }
              // Same top-level filter as in getNoteChapterBean2. Removing and stepping i back
              // keeps the next point from being skipped.
              for (int i = 0; i < konwledgeModel.point.size(); i++) {
                PointBean pointBean = konwledgeModel.point.get(i);
                switch (pointType){
                    case 0: {
                        if (pointBean.comprehensive.allNoted == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;
                    case 1: {
                        if (pointBean.comprehensive.allUpdnoted == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;
                    case 2: {
                        if (pointBean.comprehensive.allFavorited == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;

                    case 3: {
                        if (pointBean.comprehensive.allWrong == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;
                    case 4: {
                        if (pointBean.comprehensive.allDone == 0) {
                            konwledgeModel.point.remove(i);
                            i--;
                        }
                    }
                    break;
                }

            }
            noteChapterBean.point = konwledgeModel.point;
            int size = noteChapterBean.point.size() - 1;
            if (size >= 0) {
                noteChapterBean.point.get(size).isEnd = true;
            }

            return noteChapterBean;
        } else {
            return null;
        }
    }


    /**
     * Fills each point with its chapter progress for the given type and computes its comprehensive
     * totals, recursing into children. The list is changed in place and returned. Leaf points
     * (child == null) without a progress entry are removed; branches without one are kept so their
     * children can still count. Only the counter matching type is copied, and the others keep
     * their parsed values. Totals are computed only when comprehensive is null, so an existing
     * comprehensive is left as is.
     */
    private static List<PointBean> setKonwledgeData(List<PointBean> point, JSONObject jsonChapter,String type) {
        for (int i = 0; i < point.size(); i++) {
            PointBean pointBean = point.get(i);
            // Progress is looked up by point key in one flat chapter map at every level of the
            // tree.
            JSONObject jsonObject = jsonChapter.getJSONObject(pointBean.key);
            if (jsonObject != null) {
                int intType = -1;
                switch (type) {
                    case "mynote"://笔记
                        intType = 0;
                        break;
                    case "updnote"://答疑
                        intType = 1;
                        break;
                    case "favorited"://收藏
                        intType = 2;
                        break;
                    case "wrong"://错题
                        intType = 3;
                        break;
                    case "done"://做过的
                        intType = 4;
                        break;
                }
                switch (intType) {
                    case 0: {
                        pointBean.noted = jsonObject.getIntValue("noted");

                    }
                    break;
                    case 1: {
                        pointBean.updnoted = jsonObject.getIntValue("updnoted");

                    }
                    break;
                    case 2: {
                        pointBean.favorited = jsonObject.getIntValue("favorited");


                    }
                    break;

                    case 3: {
                        // For wrong, consolidate is copied too, as elsewhere in this class.
                        pointBean.wrong = jsonObject.getIntValue("wrong");
                        pointBean.consolidate = jsonObject.getIntValue("consolidate");
                    }
                    break;
                    case 4: {
                        pointBean.done = jsonObject.getIntValue("done");
                    }
                    break;
                }
            } else {
                // Removes the leaf and steps i back so the point now at index i is not skipped.
                // continue skips the totals step for the removed point.
                if (pointBean.child == null) {
                    point.remove(i);
                    i--;
                    continue;
                }
            }
            if (pointBean.comprehensive == null) {
                if (pointBean.child != null) {
                    // The recursion fills and may shrink the child list in place; the returned
                    // list is that same list.
                    List<PointBean> pointBeans = setKonwledgeData(pointBean.child, jsonChapter,type);
                    PointBean.Comprehensive comprehensive = new PointBean.Comprehensive();
                    // After the recursion, every remaining child has a comprehensive, either
                    // computed or already present, so the sum reads no null.
                    for (PointBean bean : pointBeans) {
                        comprehensive.allConsolidate += bean.comprehensive.allConsolidate;
                        comprehensive.allDone += bean.comprehensive.allDone;
                        comprehensive.allWrong += bean.comprehensive.allWrong;
                        comprehensive.allNoted += bean.comprehensive.allNoted;
                        comprehensive.allUpdnoted += bean.comprehensive.allUpdnoted;
                        comprehensive.allFavorited += bean.comprehensive.allFavorited;
                    }
                    pointBean.comprehensive = new PointBean.Comprehensive();
                    // A branch's total is its own counter plus its children's totals. Example for
                    // wrong: a branch with wrong 1 and leaf children with wrong 2 and 0 gets
                    // allWrong 1 + 2 + 0 = 3.
                    pointBean.comprehensive.allConsolidate = pointBean.consolidate + comprehensive.allConsolidate;
                    pointBean.comprehensive.allDone = pointBean.done + comprehensive.allDone;
                    pointBean.comprehensive.allWrong = pointBean.wrong + comprehensive.allWrong;
                    pointBean.comprehensive.allNoted = pointBean.noted + comprehensive.allNoted;
                    pointBean.comprehensive.allUpdnoted = pointBean.updnoted + comprehensive.allUpdnoted;
                    pointBean.comprehensive.allFavorited = pointBean.favorited + comprehensive.allFavorited;
                } else {
                    // A leaf's total is just its own counter.
                    pointBean.comprehensive = new PointBean.Comprehensive();
                    pointBean.comprehensive.allConsolidate = pointBean.consolidate;
                    pointBean.comprehensive.allDone = pointBean.done;
                    pointBean.comprehensive.allWrong = pointBean.wrong;
                    pointBean.comprehensive.allNoted = pointBean.noted;
                    pointBean.comprehensive.allUpdnoted = pointBean.updnoted;
                    pointBean.comprehensive.allFavorited = pointBean.favorited;
                }
            }
        }
        return point;
    }
    /**
     * Gives every point that lacks comprehensive an all-zero one and recurses into its children.
     * Points that already hold comprehensive are left alone, and so are their children.
     */
    private static void setKonwledgeInitData( List<PointBean> point) {
        for (PointBean pointBean : point) {
            if (pointBean.comprehensive == null) {
                pointBean.comprehensive = new PointBean.Comprehensive();
                if (pointBean.child != null) {
                    setKonwledgeInitData(pointBean.child);
                }
            }
        }
    }

    /**
     * Finds the bean for the user's current subject in the current subject group's subject list. A
     * top-level match is returned at once. A child match is recorded and the scan of later
     * top-level subjects continues, so a later top-level match wins and a later child match
     * replaces an earlier one. Returns null when nothing matches or no subject list parses.
     */
    public static SubjectBean getSubject() {
        String subject = Pdu.dp.get("p.subject");
        String subjectgroup = Pdu.dp.get("p.user.setting.subjectgroup");
        String subjectMark = Pdu.dp.get("p.user.setting.subject");

        Map<String, JSONObject> mapSubject = JsonUtil.toJSONObject(subject, Map.class);

        // The group's list is wrapped under subject and reserialized so it parses into
        // SubjectModel. A missing catalog leaves the map empty and so yields no subject list.
        Map<String, Object> map = new HashMap<>();
        if (mapSubject != null) {
            map.put("subject", mapSubject.get(subjectgroup));
        }

        JSONObject jsonSubject = new JSONObject(map);

        String strSubject = jsonSubject.toJSONString();
        SubjectModel subjectModel = JsonUtil.toJSONObject(strSubject, SubjectModel.class);

        if (subjectModel != null && subjectModel.subject != null) {
            SubjectBean subjectBeanMark = null;
            for (int i = 0; i < subjectModel.subject.size(); i++) {
                SubjectBean subjectBeanTop = subjectModel.subject.get(i);
                boolean equals = subjectMark.equals(subjectBeanTop.key);
                if (equals) {
                    return subjectBeanTop;
                } else {
                    if (subjectBeanTop.child != null) {
                        for (int j = 0; j < subjectBeanTop.child.size(); j++) {
                            SubjectBean subjectBean = subjectBeanTop.child.get(j);
                            boolean equals1 = subjectMark.equals(subjectBean.key);
                            if (equals1) {
                                subjectBeanMark = subjectBean;
                                // This break ends only the child loop; the outer loop continues
                                // over the remaining top-level subjects.
                                break;
                            }

                        }
                    }
                }
            }
            return subjectBeanMark;
        }


        return null;
    }

    /**
     * Looks up the display name for key in the current subject group, using the same search order
     * as getSubject(). A top-level match returns its name at once, and a child match is remembered
     * while the scan continues. The last child match therefore wins unless a later top-level
     * subject matches. Returns null when nothing matches.
     */
    public static String getSubject(String key) {
        String subject = Pdu.dp.get("p.subject");
        String subjectgroup = Pdu.dp.get("p.user.setting.subjectgroup");

        Map<String, JSONObject> mapSubject = JsonUtil.toJSONObject(subject, Map.class);

        Map<String, Object> map = new HashMap<>();
        if (mapSubject != null) {
            map.put("subject", mapSubject.get(subjectgroup));
        }

        JSONObject jsonSubject = new JSONObject(map);

        String strSubject = jsonSubject.toJSONString();
        SubjectModel subjectModel = JsonUtil.toJSONObject(strSubject, SubjectModel.class);

        if (subjectModel != null && subjectModel.subject != null) {
            String strate = null;
            for (int i = 0; i < subjectModel.subject.size(); i++) {
                SubjectBean subjectBean = subjectModel.subject.get(i);
                boolean equals = key.equals(subjectBean.key);
                if (equals) {
                    return subjectBean.name;
                } else {
                    if (subjectBean.child != null) {
                        for (int j = 0; j < subjectBean.child.size(); j++) {
                            SubjectBean subjectBeanA = subjectBean.child.get(j);
                            boolean equals1 = key.equals(subjectBeanA.key);
                            if (equals1) {
                                strate = subjectBeanA.name;
                               break;
                            }

                        }
                    }
                }
            }
            return strate;
        }


        return null;
    }


    /**
     * Chooses which subject group key to use: the saved key, unless the group catalog overrides
     * it. With exactly one group, that group's key always wins. With several groups, the first
     * group is used when the saved key is empty or absent from the catalog text. Without a
     * parsable catalog or group list, the saved key is returned unchanged, even when empty.
     */
    public static String getSubjectgroupKey() {
        String marksubjectgroupkey = Pdu.dp.get("p.user.setting.subjectgroup");
        String subjectGroup = Pdu.dp.get("p.subjectgroup");
        String subjectgroupBeanKey = marksubjectgroupkey;
        AreaSubjectGroupModel areaSubjectGroupModel = JsonUtil.toJSONObject(subjectGroup, AreaSubjectGroupModel.class);
        if (areaSubjectGroupModel != null) {
            if (areaSubjectGroupModel.subjectgroup != null) {

                // A single group fixes the choice regardless of the saved key.
                if (areaSubjectGroupModel.subjectgroup.size() == 1) {
                    subjectgroupBeanKey = areaSubjectGroupModel.subjectgroup.get(0).key;
                } else {
                    if (TextUtils.isEmpty(marksubjectgroupkey)) {
                        LogUtil.e("当前考试为空   ");
                        // The size check guards an empty group list; in that case the saved value,
                        // possibly empty, is kept.
                        if (areaSubjectGroupModel.subjectgroup.size() > 0) {
                            subjectgroupBeanKey = areaSubjectGroupModel.subjectgroup.get(0).key;
                        }

                    } else {
                        // This is a substring test on the raw catalog JSON, not a match against
                        // group keys. The saved key counts as present if it appears anywhere in
                        // that text; for example, g1 is found in text containing g12.
                        boolean boolkey = subjectGroup.contains(marksubjectgroupkey);
                        if (!boolkey) {
                            LogUtil.e("bu   包含当前考试    ");
                            if (areaSubjectGroupModel.subjectgroup.size() > 0) {
                                subjectgroupBeanKey = areaSubjectGroupModel.subjectgroup.get(0).key;
                            }

                        }
                    }
                }
            }
        }

        return subjectgroupBeanKey;


    }

    /**
     * 获取图片下载目录，不存在时创建
     *
     * @return 目录路径
     */
    public static String setImageDownPath() {

        // Returns the image download directory path, always ending in a slash, and creates the
        // directory when it does not exist. When external storage is mounted, it is a hidden
        // folder on external storage named after the package with a fixed suffix. Otherwise it is
        // a folder under the app cache directory named by that same suffix.
        String filePathDown = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断sd卡是否存在
            filePathDown = CommonUtil.getSDPath() + "/"
                    + "." + SkbApp.getmContext().getPackageName() + "2119" + "/";
            File filePath = new File(filePathDown);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
        } else {
            // The internal cache directory is used when external storage is not mounted.
            filePathDown = SkbApp.getmContext().getCacheDir().getAbsolutePath()
                    .toString()
                    + "/2119/";
            File filePath = new File(filePathDown);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
        }
        return filePathDown;
    }

    /**
     * 获取SD卡根目录路径
     *
     * @return 路径
     */
    public static String getSDPath() {
        // Returns the external storage root path when external storage is mounted.
        File sdDir = null;
        // 判断sd卡是否存在
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
        }
        return sdDir.toString();

    }
    /**
     * Inflates the note empty-state layout and fills it from a JSON string. icon is turned into a
     * load address by SkbApp.style.iconStr and loaded with Glide, and text goes into the label.
     * Unlike getJsEmptyView, there is no fallback for data that does not parse.
     */
    public static View getEmptyView(String data) {
        View view = View.inflate(SkbApp.getmContext(), R.layout.view_note_empty, null);
        ImageView iv_icon= view.findViewById(R.id.iv_icon);
        TextView tv_empty= view.findViewById(R.id.tv_empty);

        JSONObject jsonObject= JsonUtil.toJSONObject(data);

        String icon = JsonUtil.getJsonData(jsonObject, "icon");
        String icon1 = SkbApp.style.iconStr(icon);
        Glide.with(SkbApp.getmContext()).load(icon1).into(iv_icon);
        tv_empty.setText(JsonUtil.getJsonData(jsonObject,"text"));
        return view;
    }
    /**
     * Inflates the js empty-state layout with an icon, a message and an optional action label.
     * Tapping the label runs cmd_click.cmdType with cmd_click.param through Pdu.cmd, and the label
     * is hidden when btn_text is empty. When data does not parse, a bundled icon and a fixed
     * placeholder text appear in both labels, and no click handler is attached.
     */
    public static View getJsEmptyView(String data, Context context) {
        View view = View.inflate(context, R.layout.jsview_note_empty, null);
        ImageView js_iv_icon= view.findViewById(R.id.jsiv_icon);

        TextView jstv_emptysearch= view.findViewById(R.id.jstv_emptysearch);
        TextView jstv_empty= view.findViewById(R.id.jstv_empty);
        // Sizes go through SkbApp.jsstyle.fontsize: 30 for the message and 34 for the action
        // label, each with a fixed color.
        jstv_emptysearch.setTextSize(SkbApp.jsstyle.fontsize(30,false));
        jstv_emptysearch.setTextColor(Color.parseColor("#9599A2"));
        jstv_empty.setTextSize(SkbApp.jsstyle.fontsize(34,false));
        jstv_empty.setTextColor(Color.parseColor("#7A8499"));

        JSONObject jsonObject= JsonUtil.toJSONObject(data);
        if (jsonObject!=null){
            String icon = JsonUtil.getJsonData(jsonObject, "icon");
            String icon1 = SkbApp.jsstyle.iconStr(icon);
            Glide.with(SkbApp.getmContext()).load(icon1).into(js_iv_icon);
            jstv_emptysearch.setText(JsonUtil.getJsonData(jsonObject,"text"));
            String btn_text = JsonUtil.getJsonData(jsonObject, "btn_text");
            jstv_empty.setText(btn_text);
            if (TextUtils.isEmpty(btn_text)){
                jstv_empty.setVisibility(View.GONE);
            }
            // Both values are read when the view is built and captured as finals for the listener,
            // so later store changes do not affect the click.
            final String CmdTpye = JsonUtil.getJsonData(jsonObject, "cmd_click.cmdType");
            final String param = JsonUtil.getJsonData(jsonObject, "cmd_click.param");
            jstv_empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pdu.cmd.run(context, CmdTpye, param);
                }
            });
        }else {
            js_iv_icon.setImageResource(R.drawable.notcontent);
            jstv_emptysearch.setText("暂无内容");
            jstv_empty.setText("暂无内容");
        }
        return view;
    }
    /**
     * Same layout and behavior as getJsEmptyView. The two text views swap sizes here, with
     * jstv_empty at 30 and jstv_emptysearch at 34, and both use Style.black1.
     */
    public static View getJsSearchEmptyView(String data, Context context) {//这个方法主要是检索用的
        View view = View.inflate(context, R.layout.jsview_note_empty, null);
        ImageView js_iv_icon= view.findViewById(R.id.jsiv_icon);

        TextView jstv_empty= view.findViewById(R.id.jstv_empty);
        TextView jstv_emptysearch= view.findViewById(R.id.jstv_emptysearch);
        jstv_empty.setTextSize(SkbApp.jsstyle.fontsize(30,false));
        jstv_empty.setTextColor(Style.black1);
        jstv_emptysearch.setTextSize(SkbApp.jsstyle.fontsize(34,false));
        jstv_emptysearch.setTextColor(Style.black1);
        JSONObject jsonObject= JsonUtil.toJSONObject(data);
        if (jsonObject!=null){
            String icon = JsonUtil.getJsonData(jsonObject, "icon");
            String icon1 = SkbApp.jsstyle.iconStr(icon);
            Glide.with(SkbApp.getmContext()).load(icon1).into(js_iv_icon);
            jstv_emptysearch.setText(JsonUtil.getJsonData(jsonObject,"text"));
            String btn_text = JsonUtil.getJsonData(jsonObject, "btn_text");
            jstv_empty.setText(btn_text);
            if (TextUtils.isEmpty(btn_text)){
                jstv_empty.setVisibility(View.GONE);
            }
            final String CmdTpye = JsonUtil.getJsonData(jsonObject, "cmd_click.cmdType");
            final String param = JsonUtil.getJsonData(jsonObject, "cmd_click.param");
            jstv_empty.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Pdu.cmd.run(context, CmdTpye, param);
                }
            });
        }else {
            js_iv_icon.setImageResource(R.drawable.notcontent);
            jstv_emptysearch.setText("暂无内容");
            jstv_empty.setText("暂无内容");
        }
        return view;
    }
    /**
     * Decides whether the user may use item id of category, using the store values
     * p.<category>.<id>.usability and associated_no. free always passes. product passes when the
     * user's qualification array for the category lists id. identity and course defer to the
     * associated item, with the usability value as the new category. Any other usability value
     * gives false.
     */
    public static boolean checkQualification(String category, String id) {
        boolean result = false;
        String usability = Pdu.dp.get("p." + category + "." + id + "." + "usability");
        String associated_no = Pdu.dp.get("p." + category + "." + id + "." + "associated_no");
        int intUsability = -1;
        // The store must hold a usability value for the item, since a switch on a null string
        // throws NullPointerException.
        switch (usability) {
            case "free":
                intUsability = 0;
                break;
            case "product":
                intUsability = 1;
                break;
            case "identity":
                intUsability = 2;
                break;
            case "course":
                intUsability = 3;
                break;
        }
        switch (intUsability) {
            case 0: {
                result = true;
            }
            break;
            case 1: {
                String await = Pdu.dp.get("p.user.qualification" + "." + category);
                // An empty stored qualification value leaves result false.
                if (!TextUtils.isEmpty(await)) {
                    JSONArray qualification = JsonUtil.toJSONArray(await);
                    result = qualification.contains(id);
                }
            }
            break;
            case 2:
            case 3: {
                // Recurses until a free rule, a product rule or an unrecognised value ends the
                // chain. Example: category X, id 7 with usability course and associated_no C1
                // becomes checkQualification(course, C1), which reads p.course.C1.usability.
                result = checkQualification(usability, associated_no);
            }
        }
        return result;
    }

    /**
     * 判断虚拟商品指定类型中，是否包含key
     *
     * @param type 商品类别
     * @param key  商品key
     * @return true 包含, false 不包含
     */
    public static boolean checkVirtualGoods(String type, String key) {
        // Reads the owned-goods array at p.user.virtual_goods.<type>; a missing or unparsable
        // array means the key is not owned.
        String virtualGoods = Pdu.dp.get("p.user.virtual_goods" + "." + type);
        JSONArray virtualGoodsArray = JsonUtil.toJSONArray(virtualGoods);
        boolean result = false;
        if (virtualGoodsArray != null) {
            result = virtualGoodsArray.contains(key);
        }
        return result;
    }

    /**
     * Lists every owned question set whose subject_key contains subjectKey, with counters summed
     * from exercise progress over its volumes. Unlike get_NWFdata, it keeps sets with zero counts
     * or no volumes, and it sums done as well.
     */
    public static List<QuestionSetBean> getEnableQuestionSetList(String subjectKey) {
        List<QuestionSetBean> list = new ArrayList<>();
        String question_strSet = Pdu.dp.get("p.question_set");
        JSONArray question_virtual = JsonUtil.toJSONArray(Pdu.dp.get("p.user.virtual_goods.question_set"));
        JSONObject volumejson = JsonUtil.toJSONObject(Pdu.dp.get("p.user.process.exercise.set.volume"));
        Map<String, Object> map_set = (Map<String, Object>) JsonUtil.toJSONObject(question_strSet, Map.class);

        if (map_set != null) {
            Set<Map.Entry<String, Object>> entries = map_set.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // A missing ownership array makes every set ineligible. Missing progress only
                // leaves the counters as parsed.
                boolean isHol = question_virtual != null && question_virtual.contains(key);
                if (isHol) {
                    // Each catalog value is turned back into text with toString and parsed into
                    // QuestionSetBean.
                    QuestionSetBean questionSetBean = JsonUtil.toJSONObject(value.toString(), QuestionSetBean.class);
                    boolean isMatching = questionSetBean != null && questionSetBean.subject_key.contains(subjectKey);
                    if (isMatching) {
                        if (questionSetBean.qv != null) {
                            for (int i = 0; i < questionSetBean.qv.size(); i++) {
                                String qv = questionSetBean.qv.get(i);
                                if (volumejson != null) {
                                    JSONObject jsonObject = volumejson.getJSONObject(qv);
                                    if (jsonObject != null) {
                                        // Counters add onto the parsed values for every volume
                                        // that has a progress entry. Example: volumes at done 4
                                        // and 6 raise the set's done by 10.
                                        questionSetBean.consolidate += jsonObject.getIntValue("consolidate");
                                        questionSetBean.done += jsonObject.getIntValue("done");
                                        questionSetBean.favorited += jsonObject.getIntValue("favorited");
                                        questionSetBean.noted += jsonObject.getIntValue("noted");
                                        questionSetBean.updnoted += jsonObject.getIntValue("updnoted");
                                        questionSetBean.wrong += jsonObject.getIntValue("wrong");
                                    }
                                }

                            }
                        }
                        list.add(questionSetBean);
                    }

                }
            }

        }

        return list;
    }

    /**
     * Loads url as a bitmap and hands it to MySimpleTarget together with color and all the views.
     * views[0] must exist, because its application context starts the load, which ties the request
     * to the application rather than to an activity.
     */
    public static void bindImgWithColor(final String url, @ColorInt final int color, final ImageView... views) {
        Glide.with(views[0].getContext().getApplicationContext())
                .load(url).asBitmap().into(new MySimpleTarget(color, views));
    }

    /**
     * Shows or collapses a LinearLayout that is a RecyclerView item root; its layout params must
     * be RecyclerView.LayoutParams or the cast throws. Hiding sets GONE and zero size. Showing
     * restores wrap-content height and match-parent width, and setLayoutParams applies either
     * change.
     */
    public static void setRvVisibility(boolean isShow, LinearLayout linearLayout) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        if (isShow) {//显示的情况
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            params.width = RecyclerView.LayoutParams.MATCH_PARENT;
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
        }
        linearLayout.setLayoutParams(params);
    }

    /**
     * 获取已保存的 clientcode
     *
     * @param context 上下文
     * @return clientcode，未保存时为空字符串
     */
    @SuppressLint("MissingPermission")
    public static String getclientcode(Context context) {

        // Only reads the stored code, which stays empty until getLaunchclientcode has saved one in
        // the common preferences.
        if (context == null) {
            return "";
        }
        SharedPreferencesHelper sph_common = new SharedPreferencesHelper(context, "common");
        return (String) sph_common.getSharedPreference("clientcode", "");
    }

    /**
     * Returns true when at least one of perms is not granted yet, so true means a request is still
     * needed. An empty array gives false.
     */
    public static boolean getcheckSelfPermission(Activity context, String[] perms) {
        List<String> permission = new ArrayList<>();
        permission.clear();
        for (int i = 0; i < perms.length; i++) {
            if (ContextCompat.checkSelfPermission(context, perms[i]) != PackageManager.PERMISSION_GRANTED) {
                permission.add(perms[i]);
            }

        }
        return permission.size() > 0 ? true : false;
    }

    /**
     * 启动时 调用的方法， 获取 cleintcode
     *
     * @param context 上下文
     * @return clientcode
     */
    @SuppressLint("MissingPermission")
    public static String getLaunchclientcode(Context context) {
        // Returns the client code saved in the common preferences. On first use it creates and
        // saves one, so later calls and getclientcode return the same value.
        String Android_id = "";
        if (context == null) {
            return "";
        }
        SharedPreferencesHelper sph_common = new SharedPreferencesHelper(context, "common");

        String clientcode = (String) sph_common.getSharedPreference("clientcode", "");
        if (clientcode.equals("")) {
            // From Android 10 (API 29), the ANDROID_ID setting is read directly. Below that, the
            // TelephonyManager device ID is tried first when READ_PHONE_STATE is granted. The
            // ANDROID_ID setting is the fallback when the permission is denied, the service is
            // missing or any exception occurs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Android_id = Settings.System.getString(SkbApp.getmContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                LogUtil.e("   系统版本29获取----------------------- " + Android_id);

            } else {
                /**
                 * 检测是否有 android.permission.READ_PHONE_STATE
                 */
                if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    try {
                        TelephonyManager Tel = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                        if (Tel != null) {
                            Android_id = Tel.getDeviceId();
                            LogUtil.e("   根据权限获取deviceid---------------------- " + Android_id);
                        } else {
                            Android_id = Settings.System.getString(SkbApp.getmContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                        }
                    } catch (Exception e) {
                        Android_id = Settings.System.getString(SkbApp.getmContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                        LogUtil.e("   获取权限后失败了，获取Android_id----------------------- " + Android_id);

                    }
                } else {
                    Android_id = Settings.System.getString(SkbApp.getmContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                    LogUtil.e("   没有imei权限，获取Android_id----------------------- " + Android_id);
                }

            }

            // If no identifier was obtained, skb_ plus the current time in milliseconds is used
            // instead.
            if (TextUtils.isEmpty(Android_id)) {
                Android_id = "skb_" + System.currentTimeMillis();
                LogUtil.e("   手动设置imei数据：----------------------- " + Android_id);
            }
            // Saving here keeps the code stable: the next call finds it and skips every lookup.
            sph_common.put("clientcode", Android_id);
            clientcode = Android_id;

        }

        return clientcode;
    }

    /**
     * Matches zero or more digits, so the empty string counts as numeric, while a sign or a
     * decimal point does not.
     */
    private static boolean isNumeric(String str) {
        if (!Pattern.compile("[0-9]*").matcher(str).matches()) {
            return false;
        } else {
            return true;
        }
    }


    private static String getmobile_model() {
        return android.os.Build.MODEL;
    }
    /**
     * 去掉小数末尾多余的0和小数点
     * @param s
     * @return
     */
    public static String subZeroAndDot(String s){
        // Trims only strings whose first dot comes after the first character: trailing zeros are
        // removed first, then a dangling dot. Examples: 3.500 becomes 3.5 and 3.000 becomes 3. 100
        // stays 100 because it has no dot, and .50 stays as is because its dot is at index 0.
        if(s.indexOf(".") > 0){
            // The end anchor makes the pattern remove the whole run of trailing zeros. In 3.500
            // the first match that reaches the end starts at the first 0 after the 5, so 00 is
            // removed.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }


    /**
     * 利用反射修改标题栏的间距
     *
     * @param tabLayout
     */
    public static void reflex(final TabLayout tabLayout) {
        // Deferred with post, so the work runs on a later turn of the view's message queue rather
        // than immediately. Each tab loses its padding, is sized to its text width and gets 10dp
        // margins on both sides. A reflection failure is printed and stops the loop, leaving the
        // remaining tabs as they were.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // 10dp is converted to pixels once and used as every tab's left and right
                    // margin.
                    int dp10 = DensityUtil.dp2px(tabLayout.getContext(), 10);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField;
                        try {
                            // The text view field is looked up as mTextView, then as textView if
                            // that name does not exist. If neither exists, the outer catch prints
                            // the error.
                            mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        } catch (NoSuchFieldException e) {
                            mTextViewField = tabView.getClass().getDeclaredField("textView");
                        }
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度，作为tab的宽度
                        int width = 0;
                        // getWidth is 0 before the text view is laid out. measure(0, 0) passes
                        // UNSPECIFIED specs, which gives its natural text width instead.
                        width = mTextView.getWidth();
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //  设置tab左右间距为10dp

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // The tab is sized exactly to its text, so only the margins separate
                        // neighbouring tabs.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Appends appkey, the fixed ver value and wb_no as query parameters. fixedUrl is expected to
     * carry no query of its own, since ? is always added. Example: base with wb_no 12 gives
     * base?appkey=K&ver=V&wb_no=12, with K from Pdu.app and V the constant above.
     */
    public static String spellShareUrl(Context context, String fixedUrl, String wb_no) {
        String appKey = Pdu.app.getAppkey();
        String ver = "a_2.1.1.9";
        StringBuilder builder = new StringBuilder(fixedUrl);
        return builder.append("?appkey=" + appKey + "&ver=" + ver + "&wb_no=" + wb_no).toString();
    }


    /**
     * 判断是否安装微信
     */
    public static boolean isWeChatAppInstalled(Context context) {
        // Asks the WeChat SDK first and accepts an installed app only when its supported API level
        // reaches the SDK minimum. Otherwise it scans installed packages for com.tencent.mm,
        // compared case-insensitively, so an installed WeChat below that level still counts.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled() && api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.MIN_SDK_INT) {
            return true;
        }
        PackageManager manager = context.getPackageManager();
        List<PackageInfo> pkgList = manager.getInstalledPackages(0);
        if (pkgList != null) {
            for (int i = 0; i < pkgList.size(); i++) {
                PackageInfo pI = pkgList.get(i);
                if (pI.packageName.equalsIgnoreCase("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    /**
     * 判断手机号是否合法
     *
     * @param phone 手机号
     * @return true 合法，false 不合法
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // Accepts exactly 11 characters starting with 1; the other characters are not checked. The
        // substring takes length - (length - 1) = 1 character, the first one. Example: an
        // 11-character string starting with 1 passes, while 12 characters or a leading 2 fail.
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        String first = phone.substring(0, phone.length() - (phone.length() - 1));
        if (first.equals("1") && phone.length() == 11) {
            return true;
        }
        return false;
    }

    /**
     * True only when there is an active network and its type is Wi-Fi; no active network gives
     * false.
     */
    public static boolean isWifi(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * Returns the package name of the top activity in the most recent task, not an activity class
     * name; getRunningTasks(1) asks for that one task.
     */
    public static String getRunningActivityName(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return activityManager.getRunningTasks(1).get(0).topActivity.getPackageName();
    }

    /**
     * Takes margins in the order left, right, top, bottom, while setMargins takes left, top,
     * right, bottom, so the values are reordered when applied. With is_dp, all four values are
     * converted from dp to pixels first. Params without margin support are wrapped in new
     * MarginLayoutParams that copy their width and height. A null view returns null; otherwise the
     * params now set on the view are returned.
     */
    public static ViewGroup.LayoutParams setViewMargin(View view, boolean is_dp, int l, int r, int t, int b) {
        if (view == null) {
            return null;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        ViewGroup.MarginLayoutParams margin;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            margin = (ViewGroup.MarginLayoutParams) params;
        } else {
            margin = new ViewGroup.MarginLayoutParams(params);
        }
        if (is_dp) {
            l = DensityUtil.dp2px(view.getContext(), l);
            t = DensityUtil.dp2px(view.getContext(), t);
            r = DensityUtil.dp2px(view.getContext(), r);
            b = DensityUtil.dp2px(view.getContext(), b);
        }
        margin.setMargins(l, t, r, b);
        view.setLayoutParams(margin);
        return margin;
    }


    /**
     * Parses the exam type list stored at js.c.exam_type. A missing or unparsable value gives a
     * new empty list, so callers never receive null.
     */
    public static  List<ExamTypeBean> Getexamtype(){
        List<ExamTypeBean> exam_type= JsonUtil.toJSONArray(Pdu.dp.get("js.c.exam_type"),ExamTypeBean.class);
            if (exam_type==null){
                return new ArrayList<>();
            }
        return exam_type;
    }

}
