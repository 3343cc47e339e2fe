/*
 * Decides how the app starts, then finishes itself. It exits early when its task was only brought
 * to the front, and keeps the target of an incoming view link in Config.Open_intent_uri. It
 * requires a one-time consent dialog, stored as "authorization", before startup runs. startup
 * initialises pdu with the channel code and opens the STARTUP unit.
 */
package cn.net.eldatia.dratelix.futures;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cn.net.dratelix.pdu.Pdu;
import cn.net.eldatia.dratelix.futures.utils.AppStatusManager;
import cn.net.eldatia.dratelix.futures.utils.CommonUtil;
import cn.net.eldatia.dratelix.futures.utils.LogUtil;
import cn.net.eldatia.dratelix.futures.utils.SharedPreferencesHelper;
import cn.net.eldatia.dratelix.futures.widgets.dialog.ConfirmDialog;

public class LaunchActivity extends Activity {

	Activity activity;
	String clientcode;

	SharedPreferencesHelper shared;

	String[] permissions = new String[] {
			android.Manifest.permission.READ_EXTERNAL_STORAGE,
			android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
			android.Manifest.permission.READ_PHONE_STATE
	};

	/**
	 * Compared in onRequestPermissionsResult to recognise this activity's own request.
	 */
	private final int mRequestCode = 100;  

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		final int flags = this.getIntent().getFlags();
		// When relaunched onto an existing task, the activity closes at once rather than repeating
		// consent and startup.
		if ((flags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
			this.finish();
			return;
		}

		activity = this;
		AppStatusManager.getInstance().setAppStatus(1);

		Intent intent = getIntent();
		String action = intent.getAction();
		LogUtil.e(" launch action  "+action);

		if (Intent.ACTION_VIEW.equals(action)) {

			Uri uri = intent.getData();
			if (uri!=null && uri.getScheme()!=null){

				String scheme = uri.getScheme();
				String uriStr = uri.toString();
				LogUtil.e(" launch scheme  "+scheme+"   path   "+uriStr);
				String path = uriStr.length() >= scheme.length() + 3 ? uriStr.substring(scheme.length() + 3) : "";
				String[] arrs = path.split("/");


				String first="",second="";
				for (int i=0;i<arrs.length;i++){
					if (i==0) {
						first = arrs[i];
					}else if (i==1){
						second = arrs[i];
					}
				}
				LogUtil.e(" first  "+first+"   second   "+second);

				//如果 scheme是自己的
                if ("gpjiaoshi".equals(scheme)) {
                	// For the app's own scheme, the text after target= goes to Open_intent_uri and
                	// first becomes what precedes it, so open/target=abc yields abc and open/.
                	String[] strs = path.split("target=");
                	first = strs[0];
					if (strs.length > 1) {
						Config.Open_intent_uri = strs[1];
					}
                }

				if ("cmd_click".equals(first)) {

                }


			}



		}

		shared = new SharedPreferencesHelper(this,"common");
		// Written true only on acceptance, so the dialog keeps appearing until the user agrees.
		boolean authorization = (boolean) shared.getSharedPreference("authorization",false);

		//没授权
		if (!authorization){
			ConfirmDialog mConfirmDialog = new ConfirmDialog(activity, R.style.AlertDialogStyle, new ConfirmDialog.OnCloseListener() {
				@Override
				public void onClick(Dialog dialog, boolean confirm) {

					if (confirm) {

						shared.put("authorization", true);

						// From API 29 onward no runtime permission request is made.
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
							startup();
						}else{
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
								// A true result requests the permissions and defers startup to the
								// result callback; otherwise startup runs at once.
								if (CommonUtil.getcheckSelfPermission(activity, permissions)) {
									ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
								} else {
									startup();
								}

							} else {
								startup();
							}
						}



					} else {
						// Declining stores nothing, so the dialog returns on the next launch.
						finish();
					}
				}
			});
			mConfirmDialog.setTitle("服务协议和隐私政策");

			String description = "请你务必审慎阅读、充分理解\"用户协议\"和\"隐私政策\"各条款，包括但不限于：为了向你提供在线学习、练习进度等服务，我们需要收集你的设备信息等个人信息。你可以在\"个人资料\"中注销个人信息并管理你的授权。";
			description += "\n";
			description += "你可阅读 《用户协议》 和 《隐私政策》 了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务。";

			mConfirmDialog.setDesc(description);
			mConfirmDialog.setNegativeButton("暂不使用");
			mConfirmDialog.setPositiveButton("同意");
			mConfirmDialog.setXPosColor("#ff6a4d",true);

			mConfirmDialog.show();
		}else{
			startup();
		}
	}
	
	private void startup(){

		//拿到渠道
		clientcode = CommonUtil.getLaunchclientcode(this);
		((SkbApp) SkbApp.getmContext()).initpdu(clientcode);

		SkbApp.count = 0;
		SkbApp.tagcount = 0;
		// genClickEventJson wraps STARTUP, with its other arguments null, into the string that
		// openUnit receives.
		String url = CommonUtil.genClickEventJson(Config.STARTUP,null,null);
		Pdu.cmd.run(this, "openUnit", url);

		finish();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// grantResults are not read, so startup runs whether or not the permissions were granted.
		if (mRequestCode == requestCode) {
			startup();
		}
	}

}
