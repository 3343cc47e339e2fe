/*
 * Lets the user type or paste an eight-character exchange code and submit it to redeem a coupon.
 * initView wires the input so the convert button is enabled only at exactly eight characters.
 * onConstructUnitData fills the titles, colours, icons and explanation text from the page JSON,
 * and the convert click sends the code through submit_exchange. A successful reply finishes the
 * screen with result code 2. A failed one shows the server message in the error row (llError plus
 * ivSan), which is hidden again once the input is emptied. The input's context menu offers a paste
 * item, which replaces the input text with the clipboard contents.
 */
package cn.net.eldatia.dratelix.futures.units.coupon_my.page;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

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
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.widgets.StateButton;
import cn.net.eldatia.dratelix.futures.widgets.edittext.VerificationCodeEditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ConvertCouponActivity extends BaseActivity {

    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.iv_topbar_left)
    ImageView ivTopbarLeft;
    @BindView(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title)
    TextView tvTopbarTitle;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.iv_san)
    ImageView ivSan;
    @BindView(R.id.tv_explain_title)
    TextView tvExplainTitle;
    @BindView(R.id.tv_explain_content)
    TextView tvExplainContent;
    @BindView(R.id.et_code)
    VerificationCodeEditText etCode;
    @BindView(R.id.ll_error)
    LinearLayout llError;

    @BindView(R.id.btn_convert)
    StateButton btnConvert;
    /**
     * Item ids are offset from Menu.FIRST so the three stay distinct; onContextItemSelected
     * dispatches on these ids.
     */
    final int Menu_1 = Menu.FIRST;//添加第一个条目
    final int Menu_2 = Menu.FIRST + 1;//添加第二个条目
    final int Menu_3 = Menu.FIRST + 2;//添加第三个条目
    /**
     * Clipboard service handle, fetched on first use by the copy and paste helpers and reused
     * after that.
     */
    private ClipboardManager mClipboard = null;
    private String errIcon;
    @Override
    public int bindLayout() {
        return R.layout.activity_convert_coupon;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView(Bundle state, View view) {

        // Binding must come first, because every listener and style call below dereferences the
        // @BindView fields.
        ButterKnife.bind(this, view);

        // Starts disabled because the input is empty; only afterTextChanged enables it, and only
        // at eight characters.
        btnConvert.setEnabled(false);
        btnConvert.setStateBackgroundColor(Style.themeA1,Style.themeA2,Style.themeA2);
        btnConvert.setStateTextColor(Style.white1,Style.themeA3,Style.themeA3);
        // Tapping the input refocuses it and moves the caret to the end, so typed characters
        // append.
        etCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                etCode.requestFocus();
                etCode.setSelection(etCode.length());
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change shows the caret and pins it to the end of the text. At exactly 8
                // characters the button is enabled and the caret hidden; any other length disables
                // the button. For example, deleting from 8 to 7 disables it again, and clearing to
                // 0 also hides llError and ivSan left over from a failed submit.
                etCode.setCursorVisible(true);
                etCode.setSelection(s.length());
                if(s.length()==8){
                    btnConvert.setEnabled(true);
                    etCode.setCursorVisible(false);
                }else{
                    if(s.length()==0){
                        llError.setVisibility(View.GONE);
                        ivSan.setVisibility(View.GONE);
                    }
                    btnConvert.setEnabled(false);
                }
            }
        });
        // Registering the input lets a long press open the menu built in onCreateContextMenu.
        registerForContextMenu(etCode);
        tvTopbarTitle.setTextColor(Style.black2);
        tvTopbarTitle.setTextSize(SkbApp.style.fontsize(34, false));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Adds the paste item under the Menu_2 id, which onContextItemSelected routes to
        // pasteToResult.
        menu.add(0, Menu_2, 0, "粘贴文字");

    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
        // All values come from keys under data.pages.exchange: the topbar ones style the title and
        // back icon, and the area_content ones set the label, button text, error row and
        // explanation.
        JSONObject object = JsonUtil.toJSONObject(data);
        String title = JsonUtil.getJsonData(object, "data.pages.exchange.topbar." + "title");
        tvTopbarTitle.setText(title);

        String icon = JsonUtil.getJsonData(object, "data.pages.exchange.topbar."+"btn_left.icon");
        icon = SkbApp.style.iconStr(icon);
        CommonUtil.bindImgWithColor(icon,Style.black2,ivTopbarLeft);

        String btnContent = JsonUtil.getJsonData(object, "data.pages.exchange.area_content."+"btn");
        String label = JsonUtil.getJsonData(object, "data.pages.exchange.area_content."+"label");
        String exlabel = JsonUtil.getJsonData(object, "data.pages.exchange.area_content."+"explain.label");
        errIcon = JsonUtil.getJsonData(object,"data.pages.exchange.area_content."+"error.icon1");
        errIcon = SkbApp.style.iconStr(errIcon);
        String bgcolor = JsonUtil.getJsonData(object,"data.pages.exchange.area_content."+"error.bgcolor");
        String fontcolor = JsonUtil.getJsonData(object, "data.pages.exchange.area_content."+"error.fontcolor");
        String icon2 = JsonUtil.getJsonData(object,"data.pages.exchange.area_content."+"error.icon2");
        icon2 = SkbApp.style.iconStr(icon2);
        String excontent = JsonUtil.getJsonData(object, "data.pages.exchange.area_content."+"explain.content");
        JSONArray array = JsonUtil.toJSONArray(excontent);

        // The error font colour tints both the tip text and its icon, while the error background
        // colour fills the row and tints ivSan.
        tvTip.setTextColor(Color.parseColor(fontcolor));
        CommonUtil.bindImgWithColor(errIcon,Color.parseColor(fontcolor),ivTip);
        CommonUtil.bindImgWithColor(icon2,Color.parseColor(bgcolor),ivSan);
        llError.setBackgroundColor(Color.parseColor(bgcolor));
        btnConvert.setText(btnContent);
        tvLabel.setText(label);
        tvExplainTitle.setText(exlabel);
        // Joins the explanation entries with newlines and no trailing break, so ["a","b","c"]
        // becomes "a\nb\nc".
        StringBuilder re = new StringBuilder();
        for(int i=0;i<array.size();i++){
            if(i==array.size()-1){
                re.append(array.get(i));
            }else {
                re.append(array.get(i)+"\n");
            }
        }
        tvExplainContent.setText(re.toString());
    }

    @Override
    public void doBusiness() {
        constructUnitData();
    }

    @Override
    public void reload(String param) {

    }

    @Override
    public void initData(Bundle bundle) {

    }

    /**
     * One handler serves both bound views; the binding class gives each a debounced listener that
     * calls here.
     */
    @OnClick({R.id.btn_convert,cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_convert:
                // Sends whatever the input holds; the button is enabled only when it holds eight
                // characters.
                submit_exchange(etCode.getText().toString());
                break;
            case cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left:
                finish();
                break;

            default:
                break;
        }
    }

    private void submit_exchange(String code){
        // The request body is a one-key JSON object, so code "AB12CD34" serialises to
        // {"code":"AB12CD34"}.
        Map<String,Object> map = new HashMap<>();
        map.put("code", code);
        JSONObject object = new JSONObject(map);
        String data = object.toJSONString();
        // Calls the submit_exchange action under this unit's key; both callbacks end the loading
        // indicator started after request().
        new Api(unit.unitKey, "submit_exchange",data, new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean isSuccess) {
                loading.finish();
                LogUtil.e("提交答案结果：" + data);
                JSONObject object = JsonUtil.toJSONObject(data);
                // A reply that doesn't parse shows a busy alert and leaves the form unchanged.
                if (object == null) {
                    Alert.open("服务器忙");
                    return;
                }
                // The reply is read as rt.d.msg for the message and rt.s for the outcome, and the
                // message is alerted in either case.
                JSONObject rt = object.getJSONObject("rt");
                JSONObject d = rt.getJSONObject("d");
                String msg = d.getString("msg");
                Alert.open(msg);
                // On success the activity finishes with result code 2 for the activity that
                // started it. On failure the same message is also shown inline in the error row.
                if(rt.getBooleanValue("s")){
                    setResult(2);
                    finish();
                }else {
                    tvTip.setText(msg);
                    llError.setVisibility(View.VISIBLE);
                    ivSan.setVisibility(View.VISIBLE);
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
    /**
     * Treats the soft keyboard as showing when the visible window frame ends above the decor
     * view's bottom. For example, a decor height of 2000 with a visible bottom of 1200 gives 800,
     * so true; equal values give 0, so false.
     */
    public static boolean isSoftShowing(Activity activity) {
        //获取当前屏幕的大小
        int screenHeight = activity.getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        return screenHeight - rect.bottom != 0;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard with the input's window token if it still seems open as the screen is
        // destroyed.
        if (isSoftShowing(this)){
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etCode.getWindowToken(), 0);
        }
    }

    /**
     * Copies the input text to the clipboard as a plain-text clip.
     */
    private void copyFromEditText1() {
        // Gets a handle to the clipboard service.
        if(mClipboard == null) {
            mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        }

        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("simple text",etCode.getText());

        // Set the clipboard's primary clip.
        mClipboard.setPrimaryClip(clip);
    }

    /**
     * Concatenates the text of every item in the primary clip into the input. With no clip an
     * alert is shown and the input is set to empty text, which then makes afterTextChanged hide
     * the error row. A clip with one item "AB12CD34" fills eight characters and enables the
     * button.
     */
    private void pasteToResult() {
        // Gets a handle to the clipboard service.
        if(mClipboard == null) {
            mClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        }

        String pasteData = "";
        if (!(mClipboard.hasPrimaryClip())) {
            Alert.open("无粘贴内容");
        } else {

            ClipData clip = mClipboard.getPrimaryClip();
            int count = clip.getItemCount();
            for (int i=0; i<count; ++i) {
                ClipData.Item item = clip.getItemAt(i);
                pasteData += item.coerceToText(this);
            }
        }

        etCode.setText(pasteData);
    }

    /**
     * Returns true for the three handled ids; any other id falls through to the default handling.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case Menu_1:
                // 实现复制功能
                copyFromEditText1();
                break;
            case Menu_2:
                //实现粘贴功能
                pasteToResult();
                break;
            case Menu_3:
                // 全选操作
                etCode.selectAll();
                break;
            default:
                return super.onContextItemSelected(item);
        }
        return true;
    }
}
