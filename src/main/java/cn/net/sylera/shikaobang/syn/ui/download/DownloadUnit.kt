/*
 * Opens the user's download list as the futures unit "download_my" instead of a plain activity,
 * once storage permissions are granted. requestAndOpen asks RxPermissions for write and read
 * access and shows a toast on denial. On a grant it sends num as the "type" parameter to Cmd under
 * KEY. The overridden startActivity ignores the class argument and passes the params string to
 * Pdu.cmd's "openUnit" command.
 */
package cn.net.sylera.shikaobang.syn.ui.download

import android.Manifest
import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import com.tbruyelle.rxpermissions3.RxPermissions
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.eldatia.dratelix.futures.units.download_my.page.MyDownLoadActivity
import cn.net.dratelix.pdu.Pdu

@UnitRoute(key = "Download", pager = MyDownLoadActivity::class)
class DownloadUnit : BaseUnit() {
    /** The screen is the futures unit "download_my" (MyDownLoadActivity), opened by the futures command runner. */
    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        // params is inserted unescaped as constructParam, so it must already be JSON text, and an
        // empty string becomes {}. For example, "" gives
        // {"unitKey":"download_my","options":{"constructParam":{}}}.
        Pdu.cmd.run(cxt, "openUnit", "{\"unitKey\":\"download_my\",\"options\":{\"constructParam\":${params.ifEmpty { "{}" }}}}")
    }



    companion object {
        const val KEY = "Download"
        const val TYPE = "type"

        /**
         * num defaults to 0 and is sent unchanged as the TYPE value.
         */
        fun requestAndOpen(cxt: Context, num:Int = 0) {
            // cxt must be an AppCompatActivity, otherwise this cast throws.
            RxPermissions(cxt as AppCompatActivity)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(
                    {
                        if (it) {
                            Cmd.open(cxt, KEY)
                                .setParams(arrayMapOf(TYPE to num))
                                .execute()
                        } else {
                            // This branch runs when any requested permission is refused.
                            ToastUtil.Companion.show("请授权内存权限")
                        }
                    },
                    {
                        // errors from the permission request are ignored
                    }
                )
        }

    }
}
