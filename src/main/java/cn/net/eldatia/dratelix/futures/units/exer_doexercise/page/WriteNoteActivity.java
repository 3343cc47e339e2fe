/*
 * Lets the user edit their note on one question and send it to the server. initData reads the
 * question id and the current note text from the bundle. initView puts that text into the editor
 * and sends clicks on the top bar's left container and on the right text to onClick. A tap on the
 * right text runs save(), and any other click closes the page. save posts the trimmed text through
 * Api and, on success, returns the saved note to the caller as the activity result.
 */
package cn.net.eldatia.dratelix.futures.units.exer_doexercise.page;

import cn.net.eldatia.dratelix.futures.Config;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.net.dratelix.pdu.api.Api;
import cn.net.dratelix.pdu.api.ApiCallBack;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.SkbApp;
import cn.net.eldatia.dratelix.futures.pdu.utils.Style;
import cn.net.eldatia.dratelix.futures.pdu.widget.Alert;
import cn.net.eldatia.dratelix.futures.ui.base.BaseActivity;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * Writes or changes the user's note on a question (extra qId, the current text noteContent).
 * Save sends it with action "submit_note"; on success the page closes with result 8 and the
 * saved note (rt.d.self) as the "self" extra, which the exercise pages show.
 */
public class WriteNoteActivity extends BaseActivity implements View.OnClickListener {

    private String qId;
    private String noteContent;
    private EditText etNote;

    @Override
    public int bindLayout() {
        return R.layout.activity_write_note;
    }

    @Override
    public void initData(Bundle bundle) {
        // Either value may be absent from the bundle. A missing noteContent leaves the editor
        // empty.
        qId = bundle.getString("qId");
        noteContent = bundle.getString("noteContent");
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        TextView title = view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.tv_topbar_title);
        title.setTextColor(Style.black2);
        title.setTextSize(SkbApp.style.fontsize(34, false));
        etNote = view.findViewById(R.id.et_note);
        etNote.setText(noteContent);
        view.findViewById(cn.net.sylera.gpjiaoshi.syn.R.id.ll_topbar_Left).setOnClickListener(this);
        TextView save = view.findViewById(R.id.tv_topbar_right);
        save.setTextColor(Style.themeA1);
        save.setOnClickListener(this);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void onConstructUnitData(String data, boolean isSuccess, String originData) {
    }

    @Override
    public void reload(String param) {
    }

    @Override
    public void onClick(View v) {
        // Only the save text is matched by id. Any other view with this listener, here the top
        // bar's left container, closes the page without setting a result.
        if (v.getId() == R.id.tv_topbar_right) {
            save();
        } else {
            finish();
        }
    }

    private void save() {
        // The text is trimmed first, so a note made only of spaces counts as empty.
        final String content = etNote.getText().toString().trim();
        // An empty note is neither sent nor returned, and the page stays open with no message.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        JSONObject post = new JSONObject();
        post.put("qid", qId);
        post.put("content", content);
        loading.start();
        new Api(unit.unitKey, "submit_note", post.toJSONString(), new ApiCallBack() {
            @Override
            public void onResponse(String data, boolean success) {
                // The loading indicator is stopped on every path: success, refusal or error.
                loading.finish();
                JSONObject object = JsonUtil.toJSONObject(data);
                JSONObject rt = object == null ? null : object.getJSONObject("rt");
                // A response that cannot be parsed, has no rt, or has a false s flag is shown as
                // an alert, and the page stays open for another try. When rt is missing, a fixed
                // message is shown instead of the server's d.msg.
                if (rt == null || !rt.getBooleanValue("s")) {
                    Alert.open(rt == null ? "服务器忙" : JsonUtil.getJsonData(rt, "d.msg"));
                    return;
                }
                JSONObject self = rt.getJSONObject("d") == null ? null : rt.getJSONObject("d").getJSONObject("self");
                // If the server sends no saved note back, the result holds just the sent text
                // under c, so the caller still gets the new content.
                if (self == null) {
                    self = new JSONObject();
                    self.put("c", content);
                }
                // The launching intent is reused as the result, so its qId and noteContent extras
                // go back together with self.
                Intent intent = getIntent();
                intent.putExtra("self", self.toJSONString());
                setResult(Config.EXER_WRITE_NOTE_RESULT_CODE, intent);
                finish();
            }

            @Override
            public void onError(String msg) {
                loading.finish();
                Alert.open(msg);
            }
        }, this).request();
    }
}
