/*
 * Shows the details of one coupon and acts on its use button. initData parses the coupon JSON from
 * the unit's construct parameter and loads the per-type style table. onConstructUnitData, reached
 * through constructUnitData in doBusiness, fills the top bar, rule and notes texts from the page
 * data, then styles the coupon card with its type's colour, unit and button text. Clicking the
 * button either submits an experience card through the Api or opens a unit chosen by getRange from
 * the coupon's range. The back command read from the page data is kept in fields and shared by the
 * back button, the back key and a successful submission.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_details.page;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.DensityUtil;
import cn.net.eldatia.dratelix.futures.utils.EasyShapeUtils;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.TimeUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CouponDetailActivity extends BaseActivity {
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.topbar_underline)
    View topbarUnderline;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_dashed)
    ImageView ivDashed;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_valueunit)
    TextView tvValueunit;
    @BindView(R.id.tv_preq)
    TextView tvPreq;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_use)
    TextView tvUse;
    @BindView(R.id.ll_view_theme)
    LinearLayout llViewTheme;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_label_desc)
    TextView tvLabelDesc;
    @BindView(R.id.tv_label2)
    TextView tvLabel2;
    @BindView(R.id.tv_label2_desc)
    TextView tvLabel2Desc;
    @BindView(R.id.ll_view_white)
    LinearLayout llViewWhite;
    /**
     * dataObject is the coupon itself, set in initData. cStyle maps each coupon type to its
     * display settings and needs an entry for every type a coupon can carry, because
     * onConstructUnitData reads that entry without a check.
     */
    JSONObject dataObject,cStyle;
    /**
     * Date pattern passed to TimeUtils for both ends of the validity period.
     */
    private String format = "yyyy/MM/dd";
    /**
     * Command and parameter run to leave the page; onConstructUnitData fills them, so they stay
     * null until the page data has arrived.
     */
    String backCmdType,backParam;
    String backIcon,dashIcon,label1,label2,label2Content;
    @Override
    public void initData(Bundle bundle) {
        // The coupon arrives as a JSON string under "content" of the construct parameter, so it is
        // parsed twice: once for the parameter and once for the content.
        JSONObject constructParam = JsonUtil.toJSONObject(unit.constructParam);
        String content = JsonUtil.getJsonData(constructParam,"content");
        dataObject = JsonUtil.toJSONObject(content);
        cStyle = Pdu.dp.getJsonObject("c.coupontype");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_coupon_detail;
    }

    @Override
    public void initView(Bundle state, View rootView) {
        ButterKnife.bind(this, rootView);
        // GradientDrawable takes radii as four x/y pairs in the order top-left, top-right,
        // bottom-right, bottom-left, so only the two bottom corners are rounded, by 10dp.
        float[] rgAll = {
                0, 0,
                0, 0,
                DensityUtil.dp2px(this,10), DensityUtil.dp2px(this,10),
                DensityUtil.dp2px(this,10), DensityUtil.dp2px(this,10)
        };
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Style.white1);
        drawable.setCornerRadii(rgAll);
        llViewWhite.setBackground(drawable);
    }

    @Override
    public void reload(String param) {

    }
    @Override
    public void doBusiness() {
        // Requests the page data; the result comes back in onConstructUnitData.
        constructUnitData();
    }
    @Override
    public void onConstructUnitData(String data, boolean success, String originData) {
        JSONObject jsonObject = JsonUtil.toJSONObject(data);
        String topBarTitle = JsonUtil.getJsonData(jsonObject, "data.topbar." + "title");
        this.backCmdType = JsonUtil.getJsonData(jsonObject, "data.topbar." + "btn_left.cmd_click.cmdType");
        this.backParam = JsonUtil.getJsonData(jsonObject, "data.topbar." + "btn_left.cmd_click.param");
        backIcon = JsonUtil.getJsonData(jsonObject,"data.topbar." + "btn_left.icon");
        // Icon names from the data go through the app style before they are loaded.
        backIcon = SkbApp.style.iconStr(backIcon);

        dashIcon = JsonUtil.getJsonData(jsonObject,"data.area_info.icon");
        dashIcon = SkbApp.style.iconStr(dashIcon);

        label1 = JsonUtil.getJsonData(jsonObject,"data.area_rule.title");
        label2 = JsonUtil.getJsonData(jsonObject,"data.area_notes.title");
        label2Content = JsonUtil.getJsonData(jsonObject,"data.area_notes.content");

        Glide.with(this).load(dashIcon).into(ivDashed);
        //顶部标题栏
        tvTopbarTitle.setText(topBarTitle);
        tvTopbarTitle.setTextColor(Style.black2);
        CommonUtil.bindImgWithColor(backIcon,Style.black2,ivTopbarLeft);

        //规则与须知
        tvLabel.setText(label1);
        tvLabel2.setText(label2);
        // The notes content is a JSON array of lines, joined with newlines and with none after the
        // last, e.g. ["a","b"] becomes "a\nb".
        JSONArray label2Array = JsonUtil.toJSONArray(label2Content);
        StringBuffer sb = new StringBuffer();
        for (int i = 0;i<label2Array.size();i++){
            if (i==label2Array.size()-1){
                sb.append(label2Array.get(i));
            }else {
                sb.append(label2Array.get(i)+"\n");
            }
        }
        tvLabel2Desc.setText(sb.toString());
        //优惠券
        String name = JsonUtil.getJsonData(dataObject, "name");     //优惠券名称
        String intro = JsonUtil.getJsonData(dataObject, "intro");   //优惠券简介
        String pd_from = JsonUtil.getJsonData(dataObject, "pd_from");
        String pd_to = JsonUtil.getJsonData(dataObject, "pd_to");
        String type = JsonUtil.getJsonData(dataObject, "type");     //优惠券类型--决定颜色
        String preq = JsonUtil.getJsonData(dataObject, "preq");     //满几钱可用
        String value = JsonUtil.getJsonData(dataObject, "value");   //优惠券金额
        String desc = JsonUtil.getJsonData(dataObject, "desc");     //优惠券描述
        //根据自定义协议中配置的颜色区分不同类型优惠券
        JSONObject jsonObject1 = cStyle.getJSONObject(type);
        String name1 = jsonObject1.getString("name");
        String bgcolor1 = jsonObject1.getString("bgcolor1");
        String valueunit = jsonObject1.getString("valueunit");
        String btn_text = jsonObject1.getString("btn_text");
        // The same colour is used for fill and stroke, which gives a solid card with 3dp rounding.
        EasyShapeUtils.setShapeCorner_Color_Stroke(llViewTheme, Color.parseColor(bgcolor1), DensityUtil.dp2px(this, 3), Color.parseColor(bgcolor1), DensityUtil.dp2px(this, 1));

        tvLabelDesc.setText(desc);
        tvName.setText(name);
        tvDesc.setText(intro);
        //具体的年月日
        String pd_fromFormat = TimeUtils.getStrTimeFormat(pd_from, format);
        String pd_toFormat = TimeUtils.getStrTimeFormat(pd_to, format);
        tvTime.setText(pd_fromFormat + "-" + pd_toFormat);
        tvValue.setText(value);
        tvValueunit.setText(valueunit);
        tvType.setText(name1);
        // The type tag gets a white stroke 2 pixels wide, not 2dp, around the type colour.
        EasyShapeUtils.setShapeCorner_Color_Stroke(tvType, Color.parseColor(bgcolor1), DensityUtil.dp2px(this, 9), Style.white1, 2);
        // A prerequisite of "0" means there is no minimum spend, so the line is hidden; any other
        // value is shown as the spend threshold.
        if (preq.equals("0")) {
            tvPreq.setVisibility(View.GONE);
        } else {
            tvPreq.setText("满" + preq + "可用");
            tvPreq.setVisibility(View.VISIBLE);
        }
        // range must hold the item, type and tag arrays, since each is read without a null check.
        JSONArray item = dataObject.getJSONObject("range").getJSONArray("item");
        //可用范围具体不只是产品 还有其他
        JSONArray type1 = dataObject.getJSONObject("range").getJSONArray("type");
        JSONArray tag = dataObject.getJSONObject("range").getJSONArray("tag");
        // The use button is hidden whenever item and type are both empty, whatever tag holds. It
        // is also hidden when type lists exactly three entries, even if item is not empty. In
        // every other case it is drawn as an outlined button in the type colour.
        if (item.size()==0&&type1.size()==0&&tag.size()==0){
            tvUse.setVisibility(View.GONE);
        }else if (item.size()==0&&type1.size()==0&&tag.size()!=0){
            tvUse.setVisibility(View.GONE);
        }else if (type1.size()==3){
            tvUse.setVisibility(View.GONE);
        }
        else { float[] rg = {
                0, 0,
                0, 0,
                DensityUtil.dp2px(this,8), DensityUtil.dp2px(this,8),
                DensityUtil.dp2px(this,8), DensityUtil.dp2px(this,8)
        };
            GradientDrawable drawable = new GradientDrawable();
            drawable.setStroke(2, Color.parseColor(bgcolor1));
            drawable.setColor(Style.white1);
            drawable.setCornerRadii(rg);
            tvUse.setBackground(drawable);
            tvUse.setTextColor(Color.parseColor(bgcolor1));
            tvUse.setText(btn_text);
            tvUse.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Handles both the top-bar back area and the use button, dispatching on the clicked view's id.
     */
    @OnClick({cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left, R.id.tv_use})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                Pdu.cmd.run(this, backCmdType, backParam);
                break;
            case R.id.tv_use:
                // Gift coupons do nothing, exp coupons are submitted by id, and every other type
                // jumps to a page chosen from the coupon's range.
                String type = dataObject.getString("type");
                if (type.equals("gift")){             //送积分：暂时无效
                }else if (type.equals("exp")){
                    String json = JsonUtil.getJsonData(dataObject, "id");
                    submit_experience(json);
                }
                else {
                    getRange(dataObject);
                }
                break;
            default:
                break;
        }
    }
    /**
     * 1、领取经验卡
     * 入参：
     * name	类型	是否必填	备注
     * curid	String	是	经验卡id
     * 【必填】
     * */
    private void submit_experience(String couponid) {
        // Sends {"curid": couponid} to the unit's submit_experience API. The loading indicator is
        // started after the request is issued and is finished in both callbacks.
        Map<String, Object> param = new HashMap();
        param.put("curid", couponid);
        String json = new JSONObject(param).toJSONString();
        new Api(unit.unitKey, "submit_experience", json, new ApiCallBack() {
            @Override
            public void onResponse(String body, boolean success) {
                loading.finish();
                LogUtil.e("提交答案结果：" + body);
                JSONObject jsonBody = JsonUtil.toJSONObject(body);
                // A body that cannot be parsed shows a busy message and returns before rt is read.
                if (jsonBody == null) {
                    Alert.open("服务器忙");
                    return;
                }
                // The reply carries its message at rt.d.msg and its outcome at rt.s, and the
                // message is shown whatever the outcome.
                JSONObject jSONObjectRt = jsonBody.getJSONObject("rt");
                JSONObject jSONObjectd = jSONObjectRt.getJSONObject("d");
                String msg = jSONObjectd.getString("msg");
                Alert.open(msg);

                Boolean aBoolean = jSONObjectRt.getBooleanValue("s");
                if (aBoolean) {
                    // On success the options node of the back parameter is set to refresh success
                    // before the back command runs. The field keeps that change for later back
                    // presses.
                    backParam = Pdu.dp.updateNode(backParam, "options", "{\"refresh\":\"success\"}");
                    Pdu.cmd.run(CouponDetailActivity.this, backCmdType, backParam);
                }
            }

            @Override
            public void onError(String msg) {
                loading.finish();
                Alert.open(msg);
            }
        }, this).request();
        loading.start();
    }

    /** 可用范围跳转位置 */
    public void getRange(JSONObject rt){
        // Chooses the target from range. A non-empty item list wins and its first entry decides;
        // otherwise the first entry of type decides. tag is never read, and an empty type list or
        // an unlisted type value does nothing.
        JSONArray jsonArrayitem = rt.getJSONObject("range").getJSONArray("item");
        String cmdJson = "";
        if (jsonArrayitem.size()==0){
            JSONArray jsonArraytype = rt.getJSONObject("range").getJSONArray("type");
            JSONArray jsonArraytag = rt.getJSONObject("range").getJSONArray("tag");
            if (jsonArraytype.size() > 0) {
                String no=jsonArraytype.getString(0);
                switch (no){
                    case "products":
                        cmdJson = CommonUtil.genClickEventJson("shop_productlist",null,"");
                        Pdu.cmd.run(this, "openUnit", cmdJson);
                        break;
                    case "course":
                        cmdJson = CommonUtil.genClickEventJson("user_course_center",null,"");
                        Pdu.cmd.run(this, "openUnit", cmdJson);
                        break;
                    case "question_set":
                        cmdJson = CommonUtil.genClickEventJson("user_question_set_list",null,"");
                        Pdu.cmd.run(this, "openUnit", cmdJson);
                        break;
                    case "identity"://目前写的只是直接取到的身份
                        JSONObject identity = Pdu.dp.getJsonObject("p.identity");
                        // Only the first key of p.identity is used: the keys are the identities'
                        // numbers (p.identity.<no>). With no keys, openUnit runs with an empty
                        // command.
                        Iterator<String> iterator = identity.keySet().iterator();
                        if (iterator.hasNext()){
                            String nono = iterator.next();
                            JSONObject param = genParam(nono);
                            cmdJson = CommonUtil.genClickEventJson("user_identity",param,"");
                            Pdu.cmd.run(this, "openUnit", cmdJson);
                        }
                        else {
                            Pdu.cmd.run(this, "openUnit", cmdJson);
                        }
                        break;
                }
            }
        }else {
            // Only the first item is used, and its first two characters pick the unit. "123"
            // starts with a digit and opens user_identity, and "ab3" has a non-digit second
            // character and opens user_question_set. "c5" opens user_course and "p12" opens
            // shop_product. For any other leading letter cmdJson stays empty and openUnit runs
            // with it.
            String no = jsonArrayitem.getString(0);
            JSONObject param = genParam(no);
            String substring = no.substring(0, 1);
            String substring1 = no.substring(1, Math.min(2, no.length()));
            if (isNumeric(substring)){
                cmdJson = CommonUtil.genClickEventJson("user_identity",param,"");
            }
            else if (!isNumeric(substring1)){
                cmdJson = CommonUtil.genClickEventJson("user_question_set",param,"");
            }
            else {
                switch (substring){
                    case "c":
                        cmdJson = CommonUtil.genClickEventJson("user_course",param,"");
                        break;
                    case "p":
                        cmdJson = CommonUtil.genClickEventJson("shop_product",param,"");
                        break;
                }
            }
            Pdu.cmd.run(this, "openUnit", cmdJson);
        }
    }
    /**
     * Wraps the number as {"constructParam":{"no":no}}, the parameter handed to genClickEventJson
     * for the opened unit.
     */
    private JSONObject genParam(String no) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("no", no);
        JSONObject outputParam = new JSONObject();
        outputParam.put("constructParam", new JSONObject(param));
        return outputParam;
    }
    /**
     * 判断字符串是否为数字
     */
    public static boolean isNumeric(String str) {
        // The pattern allows any run of digits, and matches() needs the whole string to fit, so
        // "12" passes and "1a" fails.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }
    @Override
    public void onBackPressed() {
        // The back key runs the same command as the top-bar back button instead of finishing the
        // activity through the superclass.
        Pdu.cmd.run(this, backCmdType, backParam);
    }
}
