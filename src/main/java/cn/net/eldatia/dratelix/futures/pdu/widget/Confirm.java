/*
 * Builds and shows a two-button confirm dialog from a JSON array of button specs, where entry 0
 * drives the negative button and entry 1 the positive one. Each spec supplies a label and a color,
 * and may carry a cmd_click object whose cmdType and param are handed to Pdu.cmd.run against the
 * given Activity when that button closes the dialog. erroropen differs only in its negative path,
 * which always reloads through a closeUnit command instead of reading entry 0.
 */
package cn.net.eldatia.dratelix.futures.pdu.widget;

import android.app.Activity;
import android.app.Dialog;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.R;
import cn.net.eldatia.dratelix.futures.utils.JsonUtil;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class Confirm {
    public static void open(final Activity activity, String title, String desc, String btns) {
        // btns is parsed once and captured by the listener, so the button indexes read at click
        // time match those used for the labels below.
        final JSONArray btnsJsonArray = JsonUtil.toJSONArray(btns);
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // confirm is true for the positive button, so entry 1's command runs; a missing
                // spec or cmd_click skips the command silently.
                if (confirm) {
                    JSONObject jsonObject = btnsJsonArray.getJSONObject(1);
                    if (jsonObject != null) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("cmd_click");
                        if (jsonObject1 != null) {
                            String cmdType = JsonUtil.getJsonData(jsonObject1, "cmdType");
                            String param = JsonUtil.getJsonData(jsonObject1, "param");
                            Pdu.cmd.run(activity, cmdType, param);
                        }
                    }
                } else {
                    // Negative button path: entry 0's cmd_click command, if present, runs with the
                    // same cmdType and param lookup.
                    JSONObject jsonObject = btnsJsonArray.getJSONObject(0);
                    if (jsonObject != null) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("cmd_click");
                        if (jsonObject1 != null) {
                            String cmdType = JsonUtil.getJsonData(jsonObject1, "cmdType");
                            String param = JsonUtil.getJsonData(jsonObject1, "param");
                            Pdu.cmd.run(activity, cmdType, param);
                        }
                    }
                }
            }
        });
        confirmDialog.setDesc(desc);
        confirmDialog.setTitle(title);
        // Entry 0 is read here without a null check, so btns must hold at least one object.
        confirmDialog.setNegativeButton(btnsJsonArray.getJSONObject(0).getString("label"));
        confirmDialog.setNegColor(btnsJsonArray.getJSONObject(0).getString("color"));

        // The positive button gets its label and color only when exactly two specs are given; a
        // longer array leaves it unset.
        if (btnsJsonArray.size() == 2) {
            confirmDialog.setPositiveButton(btnsJsonArray.getJSONObject(1).getString("label"));
            confirmDialog.setPosColor(btnsJsonArray.getJSONObject(1).getString("color"));
        }
        confirmDialog.show();
    }

    public static void erroropen(final Activity activity, String title, String desc, String btns) {
        final JSONArray btnsJsonArray = JsonUtil.toJSONArray(btns);
        ConfirmDialog confirmDialog = new ConfirmDialog(activity, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    JSONObject jsonObject = btnsJsonArray.getJSONObject(1);
                    if (jsonObject != null) {
                        JSONObject jsonObject1 = jsonObject.getJSONObject("cmd_click");
                        if (jsonObject1 != null) {
                            String cmdType = JsonUtil.getJsonData(jsonObject1, "cmdType");
                            String param = JsonUtil.getJsonData(jsonObject1, "param");
                            Pdu.cmd.run(activity, cmdType, param);
                        }
                    }
                } else {
                    // This negative path ignores entry 0's cmd_click and always asks closeUnit to
                    // reload.
                    Pdu.cmd.run(activity, "closeUnit", "{\"action\":\"reload\"}");
                }
            }
        });
        confirmDialog.setDesc(desc);
        confirmDialog.setTitle(title);
        confirmDialog.setNegativeButton(btnsJsonArray.getJSONObject(0).getString("label"));
        confirmDialog.setNegColor(btnsJsonArray.getJSONObject(0).getString("color"));

        if (btnsJsonArray.size() == 2) {
            confirmDialog.setPositiveButton(btnsJsonArray.getJSONObject(1).getString("label"));
            confirmDialog.setPosColor(btnsJsonArray.getJSONObject(1).getString("color"));
        }
        confirmDialog.show();
    }


}
