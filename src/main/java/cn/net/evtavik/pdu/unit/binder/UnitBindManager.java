/*
 * Builds the table from short string keys to unit classes that the UnitBinder interface exposes,
 * plus an empty fragment table. Each call to getArrayMap creates and fills a fresh 70-entry
 * ArrayMap whose values are Class objects typed as Object. The caller owns the returned map, and
 * changes to it don't reach later calls. Most keys are the unit class name without its Unit
 * suffix, but several are not, and every lookup is exact and case-sensitive. No state is kept
 * between calls, so both methods can be called any number of times in any order.
 */
package cn.net.evtavik.pdu.unit.binder;

import androidx.annotation.Keep;

import cn.net.sylera.shikaobang.syn.ui.about.AboutUnit;
import cn.net.sylera.shikaobang.syn.ui.address.AddressUnit;
import cn.net.sylera.shikaobang.syn.ui.contact.ContactUnit;
import cn.net.sylera.shikaobang.syn.ui.correcting.CorrectingUnit;
import cn.net.sylera.shikaobang.syn.ui.coupon.CouponUnit;
import cn.net.sylera.shikaobang.syn.ui.couponexchange.CouponExchangeUnit;
import cn.net.sylera.shikaobang.syn.ui.course.CourseUnit;
import cn.net.sylera.shikaobang.syn.ui.course.collection.CourseCollectionUnit;
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseDetailUnit;
import cn.net.sylera.shikaobang.syn.ui.course.me.CourseMeUnit;
import cn.net.sylera.shikaobang.syn.ui.course.series.CourseSeriesUnit;
import cn.net.sylera.shikaobang.syn.ui.download.DownloadAbleUnit;
import cn.net.sylera.shikaobang.syn.ui.download.DownloadUnit;
import cn.net.sylera.shikaobang.syn.ui.exercise.ExerciseUnit;
import cn.net.sylera.shikaobang.syn.ui.exerciseprogress.ExerciseProgressUnit;
import cn.net.sylera.shikaobang.syn.ui.exerciserexam.ExerciseExamUnit;
import cn.net.sylera.shikaobang.syn.ui.favorite.FavoriteUnit;
import cn.net.sylera.shikaobang.syn.ui.home.HomeUnit;
import cn.net.sylera.shikaobang.syn.ui.identity.IdentityUnit;
import cn.net.sylera.shikaobang.syn.ui.identity.detail.IdentityDetailUnit;
import cn.net.sylera.shikaobang.syn.ui.initial.InitialSettingUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.JobSearchCvSettingUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchexam.JobSearchExamUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchexamlist.JobSearchExamListUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchexamlistspecial.JobSearchExamListSpecialUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchfollow.JobSearchFollowUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchfootmark.JobSearchFootmarkUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchhome.JobSearchHomeUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchhome.JobSearchUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjob.JobSearchJobUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblist.JobSearchJobListUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchjoblistspecial.JobSearchJobListSpecialUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchmajor.JobSearchMajorUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchnotice.JobSearchNoticeUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchnoticelist.JobSearchNoticeListUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchremindersetting.JobSearchReminderSettingUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchsearch.JobSearchSearchUnit;
import cn.net.sylera.shikaobang.syn.ui.jobsearchwebview.JobSearchWebviewUnit;
import cn.net.sylera.shikaobang.syn.ui.live.CourseLiveUnit;
import cn.net.sylera.shikaobang.syn.ui.login.LoginUnit;
import cn.net.sylera.shikaobang.syn.ui.main.MainUnit;
import cn.net.sylera.shikaobang.syn.ui.news.NewsUnit;
import cn.net.sylera.shikaobang.syn.ui.note.NoteUnit;
import cn.net.sylera.shikaobang.syn.ui.note.list.NoteListUnit;
import cn.net.sylera.shikaobang.syn.ui.order.OrderUnit;
import cn.net.sylera.shikaobang.syn.ui.orderdetail.OrderDetailUnit;
import cn.net.sylera.shikaobang.syn.ui.orderlogistics.OrderLogisticsUnit;
import cn.net.sylera.shikaobang.syn.ui.practiceexamdoexam.PracticeExamDoExamUnit;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitem.PracticeExamItemUnit;
import cn.net.sylera.shikaobang.syn.ui.practiceexamitemlist.PracticeExamItemListUnit;
import cn.net.sylera.shikaobang.syn.ui.question.QuestionSetUnit;
import cn.net.sylera.shikaobang.syn.ui.question.collection.QuestionCollectionUnit;
import cn.net.sylera.shikaobang.syn.ui.question.detail.QuestionDetailUnit;
import cn.net.sylera.shikaobang.syn.ui.question.me.UserQuestionUnit;
import cn.net.sylera.shikaobang.syn.ui.recharge.RechargeUnit;
import cn.net.sylera.shikaobang.syn.ui.search.SearchUnit;
import cn.net.sylera.shikaobang.syn.ui.startup.StartupUnit;
import cn.net.sylera.shikaobang.syn.ui.startup.first.StartupFirstUnit;
import cn.net.sylera.shikaobang.syn.ui.store.HomeStoreUnit;
import cn.net.sylera.shikaobang.syn.ui.store.StoreUnit;
import cn.net.sylera.shikaobang.syn.ui.storedetail.StoreDetailUnit;
import cn.net.sylera.shikaobang.syn.ui.storeshoppingcart.StoreShoppingCartUnit;
import cn.net.sylera.shikaobang.syn.ui.transaction.TransactionUnit;
import cn.net.sylera.shikaobang.syn.ui.trtc.CourseLiveTRTCUnit;
import cn.net.sylera.shikaobang.syn.ui.user.UserUnit;
import cn.net.sylera.shikaobang.syn.ui.user.profile.UserProfileUnit;
import cn.net.sylera.shikaobang.syn.ui.video.CourseVideoUnit;
import cn.net.sylera.shikaobang.syn.ui.wallet.WalletUnit;
import cn.net.sylera.shikaobang.syn.ui.web.UrlUnit;
import cn.net.sylera.shikaobang.syn.ui.wrong.WrongUnit;

import androidx.collection.ArrayMap;

/**
 * Keep tells code shrinkers such as R8 or ProGuard to retain this class and its name rather than
 * strip or rename it.
 */
@Keep
public class UnitBindManager implements UnitBinder {

    /**
     * Values are declared as Object although every one is a Class, so a caller must cast what get
     * returns; a key that is not listed gives null.
     */
    @Override
    public ArrayMap<String, Object> getArrayMap() {
        // The capacity of 70 equals the number of put calls below, so the backing arrays never
        // grow while filling. ArrayMap keeps keys in arrays sorted by hash code and finds them by
        // binary search, so iteration order follows the hashes and not the order of these lines.
        final ArrayMap<String, Object> linkedHashMap = new ArrayMap<>(70);
        // Every key here must be unique: put with a key already present replaces the earlier class
        // without any error, so a repeated key would silently drop one unit.
        linkedHashMap.put("About", AboutUnit.class);
        linkedHashMap.put("Address", AddressUnit.class);
        linkedHashMap.put("Contact", ContactUnit.class);
        linkedHashMap.put("Correcting", CorrectingUnit.class);
        linkedHashMap.put("Coupon", CouponUnit.class);
        linkedHashMap.put("CouponExchange", CouponExchangeUnit.class);
        linkedHashMap.put("CourseCollection", CourseCollectionUnit.class);
        linkedHashMap.put("Course", CourseUnit.class);
        linkedHashMap.put("CourseDetail", CourseDetailUnit.class);
        // The key is not the class name here: "UserCourse" gives CourseMeUnit, while a lookup of
        // "CourseMe" returns null.
        linkedHashMap.put("UserCourse", CourseMeUnit.class);
        linkedHashMap.put("CourseSeries", CourseSeriesUnit.class);
        // Keys match only as whole strings, so "Download" and "DownloadAble" stay two separate
        // entries for two different classes.
        linkedHashMap.put("DownloadAble", DownloadAbleUnit.class);
        linkedHashMap.put("Download", DownloadUnit.class);
        linkedHashMap.put("Exercise", ExerciseUnit.class);
        linkedHashMap.put("ExerciseProgress", ExerciseProgressUnit.class);
        linkedHashMap.put("ExerciseExam", ExerciseExamUnit.class);
        linkedHashMap.put("Favorite", FavoriteUnit.class);
        linkedHashMap.put("Home", HomeUnit.class);
        linkedHashMap.put("IdentityDetail", IdentityDetailUnit.class);
        linkedHashMap.put("Identity", IdentityUnit.class);
        linkedHashMap.put("InitialSetting", InitialSettingUnit.class);
        linkedHashMap.put("JobSearchCvSetting", JobSearchCvSettingUnit.class);
        linkedHashMap.put("JobSearchExam", JobSearchExamUnit.class);
        linkedHashMap.put("JobSearchExamList", JobSearchExamListUnit.class);
        linkedHashMap.put("JobSearchExamListSpecial", JobSearchExamListSpecialUnit.class);
        linkedHashMap.put("JobSearchFollow", JobSearchFollowUnit.class);
        linkedHashMap.put("JobSearchFootmark", JobSearchFootmarkUnit.class);
        // "JobSearchHome" and "JobSearchHome_Full" are distinct keys for two different classes
        // from the same package; the suffix alone selects JobSearchUnit.
        linkedHashMap.put("JobSearchHome", JobSearchHomeUnit.class);
        linkedHashMap.put("JobSearchHome_Full", JobSearchUnit.class);
        linkedHashMap.put("JobSearchJob", JobSearchJobUnit.class);
        linkedHashMap.put("JobSearchJobList", JobSearchJobListUnit.class);
        linkedHashMap.put("JobSearchJobListSpecial", JobSearchJobListSpecialUnit.class);
        linkedHashMap.put("JobSearchMajor", JobSearchMajorUnit.class);
        linkedHashMap.put("JobSearchNotice", JobSearchNoticeUnit.class);
        linkedHashMap.put("JobSearchNoticeList", JobSearchNoticeListUnit.class);
        linkedHashMap.put("JobSearchReminderSetting", JobSearchReminderSettingUnit.class);
        linkedHashMap.put("JobSearchSearch", JobSearchSearchUnit.class);
        linkedHashMap.put("JobSearchWebview", JobSearchWebviewUnit.class);
        linkedHashMap.put("CourseLive", CourseLiveUnit.class);
        linkedHashMap.put("Login", LoginUnit.class);
        // This key is lowercase, unlike most others; ArrayMap compares keys with equals, so a
        // lookup of "Main" returns null.
        linkedHashMap.put("main", MainUnit.class);
        linkedHashMap.put("News", NewsUnit.class);
        linkedHashMap.put("NoteList", NoteListUnit.class);
        linkedHashMap.put("Note", NoteUnit.class);
        linkedHashMap.put("Order", OrderUnit.class);
        linkedHashMap.put("OrderDetail", OrderDetailUnit.class);
        linkedHashMap.put("OrderLogistics", OrderLogisticsUnit.class);
        linkedHashMap.put("PracticeExamDoExam", PracticeExamDoExamUnit.class);
        linkedHashMap.put("PracticeExamItem", PracticeExamItemUnit.class);
        linkedHashMap.put("PracticeExamItemList", PracticeExamItemListUnit.class);
        // The question-set keys do not follow the class names: "QuestionSetTag" gives
        // QuestionCollectionUnit and "QuestionSetDetail" gives QuestionDetailUnit.
        linkedHashMap.put("QuestionSetTag", QuestionCollectionUnit.class);
        linkedHashMap.put("QuestionSetDetail", QuestionDetailUnit.class);
        // "UserQuestionSet" gives UserQuestionUnit, and "QuestionSet" on the next line gives
        // QuestionSetUnit.
        linkedHashMap.put("UserQuestionSet", UserQuestionUnit.class);
        linkedHashMap.put("QuestionSet", QuestionSetUnit.class);
        linkedHashMap.put("Recharge", RechargeUnit.class);
        linkedHashMap.put("Search", SearchUnit.class);
        // This key is snake_case: "startup_first" gives StartupFirstUnit, and "StartupFirst" would
        // not match.
        linkedHashMap.put("startup_first", StartupFirstUnit.class);
        linkedHashMap.put("Startup", StartupUnit.class);
        // "Store_Menu" gives HomeStoreUnit, while "Store" on the next line gives StoreUnit.
        linkedHashMap.put("Store_Menu", HomeStoreUnit.class);
        linkedHashMap.put("Store", StoreUnit.class);
        linkedHashMap.put("StoreDetail", StoreDetailUnit.class);
        linkedHashMap.put("StoreShoppingCart", StoreShoppingCartUnit.class);
        linkedHashMap.put("Transaction", TransactionUnit.class);
        // "CourseLiveTRTC" is its own key for CourseLiveTRTCUnit, separate from "CourseLive",
        // which gives CourseLiveUnit.
        linkedHashMap.put("CourseLiveTRTC", CourseLiveTRTCUnit.class);
        linkedHashMap.put("UserProfile", UserProfileUnit.class);
        // "UserCenter" gives UserUnit, while "UserProfile" on the line above gives
        // UserProfileUnit.
        linkedHashMap.put("UserCenter", UserUnit.class);
        // "CourseVod" gives CourseVideoUnit, so a lookup of "CourseVideo" returns null.
        linkedHashMap.put("CourseVod", CourseVideoUnit.class);
        linkedHashMap.put("Wallet", WalletUnit.class);
        // "Web" gives UrlUnit.
        linkedHashMap.put("Web", UrlUnit.class);
        linkedHashMap.put("Wrong", WrongUnit.class);

        // The map is built again on every call, so each call pays for 70 puts and returns a new
        // instance that is not shared with other callers.
        return linkedHashMap;
    }

    /**
     * Returns a new empty map on each call, so its size is 0 and get returns null for any key.
     */
    @Override
    public ArrayMap<String, Object> getFragments() {
        return new ArrayMap<>();
    }
}
