/*
 * Holds the app's shared constants: string identifiers of units such as STARTUP, which
 * LaunchActivity turns into an openUnit request, plus data status values, theme colour strings,
 * external-storage video paths and activity request and result codes. Several fields are mutable
 * statics rather than constants, so any class may overwrite them and the value is shared across
 * the process. LaunchActivity, for instance, stores an incoming link's target in Open_intent_uri.
 * The Environment-based paths are computed once, when the class is first loaded.
 */
package cn.net.eldatia.dratelix.futures;

import android.os.Environment;

/**
 * 安卓端常量定义文件
 * 
 */
public class Config {

    /**
     * The string value, not the field name, is what goes into the request, so renaming the field
     * changes nothing at runtime while editing the string does.
     */
    public static final String   STARTUP                 = "startup";
    public static final String   STARTUP_FIRST             = "startup_first";   
    /**
     * Each SYN_ constant's string is its unprefixed partner's string with syn_ in front, as with
     * STARTUP here.
     */
    public static final String SYN_STARTUP = "syn_startup";
    public static final String SYN_STARTUP_FIRST = "syn_startup_first";
    public static final String   PORTAL    = "portal";
    public static final String SYN_PORTAL = "syn_portal";
    
    public static final String	HOME             = "home";
    /**
     * A double underscore joins a base unit name and a suffix, here home and multblock_1, and
     * USER_COURSE_CENTER__ALLSUB_TEACHER_1 follows the same pattern.
     */
    public static final String	HOME__MULTBLOCK_1             = "home__multblock_1";
    
    public static final String	CHATROOM             = "chatroom";

    /**
     * 数据状态
     */
    public static final int      STATUS_NORMAL            = 1;
    /**
     * Only 1 and -1 are defined as status values, so a status compared against these two matches
     * neither when it holds any other int.
     */
    public static final int      STATUS_RECYCLE           = -1;

    /**
     * Not final, so these colour strings in #rrggbb form can be reassigned at runtime.
     * LaunchActivity passes the same literal to its dialog instead of reading this field, so
     * changing one leaves the other as it was.
     */
    public static String themecolor="#ff6a4d";
    public static String jstheme="#ff6a4d";
    public static String jsshadowcolor="#DFB8BD";
    public static final String   serverTime = "serverTime";
    
    
    
    public static String serverkey="jobsearch";
    public static final String ACTION = "WXPayCallBack";
    public static final String REBOOTTIME = "reboot";
    /**
     * Built once at class load: with a storage root of /storage/emulated/0 this is
     * /storage/emulated/0/jbcgk/video/, ending in a slash so a name can follow directly.
     */
    public static final String   VIDEO_URL                       = Environment.getExternalStorageDirectory()+"/jbcgk/video/";
    public static final String   M3U8NAME                        = "/v.f220.m3u8";
    
    /**
     * Same storage root as VIDEO_URL with only a slash added.
     */
    public static final String   NewVIDEO_URL                       = Environment.getExternalStorageDirectory()+"/";
    public static final String   NEWM3U8NAME                        = "/m3u8_local.m3u8";
    /**
     * Has no initializer, so this field and the two push fields below read null until assigned.
     * LaunchActivity writes the text after target= from an incoming link here.
     */
    public static String Open_intent_uri ;
	public static String push_or_uri_param;
	public static String push_or_uri_cmdtype;

    /**
     * 模块方法
     */
    public static final String USER_REG = "user_reg";
    public static final String SYN_USER_REG = "syn_user_reg";
    
    public static final String USER_WALLET = "user_wallet";
    
    public static final String USER_LOGIN = "user_login";
    public static final String SYN_USER_LOGIN = "syn_user_login";
    public static final String   USER_AREA = "user_area";
    public static final String   JS_SEARCH = "js_search";
    public static final String   JS_MAJOR = "js_major";
    public static final String   USER_IDENTITY = "user_identity";
    public static final String   USER_PORTFOLIO = "user_portfolio";
    public static final String   USER_AREASUBJECT = "user_areasubject";
    public static final String   USER_SUBJECT = "user_subject";
    public static final String   USER_FINDPASSWORD = "user_findpassword";
    public static final String   SYN_USER_FINDPASSWORD = "syn_user_findpassword";
    public static final String   USER_NEWS = "user_news";
    public static final String   USER_FEEDBACK = "user_feedback";
    
    public static final String USER_ORDER = "user_order";
    public static final String USER_ORDER_DETAILS = "user_order_details";
    public static final String USER_COURSE_LIVE = "user_course_live";
    public static final String USER_COURSE_VOD = "user_course_vod";
    public static final String USER_COURSE = "user_course";
    public static final String USER_COURSE_CENTER = "user_course_center";
    public static final String SHOP_CART = "shop_cart";
    public static final String SHOP_PRODUCT = "shop_product";
    public static final String SHOP_PRODUCTLIST = "shop_productlist";
    public static final String USER_COURSE_CENTER__ALLSUB_TEACHER_1 = "user_course_center__allsub_teacher_1";
    public static final String USER_CENTER = "user_center";
    public static final String USER_ADDRESS = "user_address";
    public static final String   USER_TRANSACTION = "user_transaction";
    public static final String   COUPON_MY = "coupon_my";
    public static final String   COUPON_DETAILS = "coupon_details";
    public static final String USER_WEBVIEW = "user_webview";
    public static final String JS_WEBVIEW = "js_webview";
    public static final String DOWNLOAD_DOWNLOADING = "download_downloading";
    public static final String DOWNLOAD_MY = "download_my";
    public static final String DOWNLOAD_PREPARE_COURSEVIDEO = "download_prepare_coursevideo";
    public static final String PRACTICEEXAM_ITEM = "practiceexam_item";
    public static final String PRACTICEEXAM_DOEXAM = "practiceexam_doexam";
    public static final String PRACTICEEXAM_ITEMLIST = "practiceexam_itemlist";
    public static final String   USER_FAVORITE = "user_favorite";
    public static final String   USER_WRONGS = "user_wrongs";
    
    public static final String USER_QUESTION_SET = "user_question_set";
    public static final String USER_QUESTION_SET_LIST = "user_question_set_list";
    public static final String   EXER_CHAPTER = "exer_chapter";
    public static final String   EXER_PROGRESS = "exer_progress";
    public static final String   EXER_DOEXERCISE = "exer_doexercise";
    
    public static final String ESTIMATE_ITEM = "estimate_item";
    public static final String ESTIMATE_DOEXAM = "estimate_doexam";
    
    public static final String EXAM_ITEM = "exam_item";
    public static final String EXAM_DOEXAM = "exam_doexam";
    
    public static final String   JS_JOB = "js_job";
    public static final String JS_JOBLIST = "js_joblist";
    public static final String JS_JOBLISTSPECIAL = "js_joblistspecial";
    public static final String JS_HOME = "js_home";
    public static final String JS_EXAM = "js_exam";
    public static final String JS_EXAMLIST = "js_examlist";
    public static final String JS_EXAMLISTSPECIAL = "js_examlistspecial";
    public static final String JS_CVSETTING = "js_cvsetting";
    public static final String JS_FOLLOW = "js_follow";
    public static final String JS_FOOTMARK = "js_footmark";
    public static final String JS_REMINDERSETTING = "js_remindersetting";
    public static final String JS_REMINDEREXAMLIST = "js_reminderexamlist";
    public static final String   USER_NOTE = "user_note";
    public static final String JS_NOTICE = "js_notice";
    public static final String JS_NOTICELIST = "js_noticelist";
    
    
    /**
     * 回调
     */
    public static final int UNIT_REQUEST_CODE = 0X0001;
    /**
     * Codes 0X0001 to 0X0009 are hex literals equal to 1 to 9, so together with the decimal ones
     * below the callback codes run 1 to 16 with no gap and no repeat.
     */
    public static final int UNIT_RESULT_CODE = 0X0002;
    public static final int BACK_CODE = 0X0003;
    public static final int CLOSE_UNIT_CODE = 0X0004;
    public static final int EXER_PARSE_REQUEST_CODE = 0X0005;
    public static final int EXER_PARSE_RESULT_CODE = 0X0006;
    public static final int EXER_WRITE_NOTE_REQUEST_CODE = 0X0007;
    public static final int EXER_WRITE_NOTE_RESULT_CODE = 0X0008;
    public static final int EXER_MORE_NOTE_REQUEST_CODE = 0X0009;
    /**
     * Switches to decimal: 10 is the value right after 0X0009.
     */
    public static final int EXER_MORE_NOTE_RESULT_CODE = 10;
    public static final int USER_NOTE_LIST_REQUEST_CODE = 11;
    public static final int USER_NOTE_LIST_RESULT_CODE = 12;
    /**
     * Most requests pair with the next value as their result, as 13 with 14, while BACK_CODE and
     * CLOSE_UNIT_CODE stand alone.
     */
    public static final int USER_CENTER_REQUEST_CODE = 13;
    public static final int USER_CENTER_RESULT_CODE = 14;
    public static final int USER_ADDRESS_REQUEST_CODE = 15;
    /**
     * 16 is the highest code in use, so a new code starting at 17 cannot clash with these.
     */
    public static final int USER_ADDRESS_RESULT_CODE = 16;
    

    /**腾讯云信对接**/
    /**
     * 请填写您的应用ID，例如1400009099
     */
    public static final int TX_IM_SDK_APPID = 0;

    /**
     * 请填写您的账号类型，例如16
     */
    public static final int TX_IM_ACCOUNT_TYPE = 14827;

}
