package cn.net.sylera.shikaobang.syn.ui.download

import android.Manifest
import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import com.tbruyelle.rxpermissions3.RxPermissions
import e.c.b.e_2
import e.h.b
import cn.net.evtavik.pdu.unit.base.BaseUnit
import f.c.b.a.a.n.ToastUtil
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = "Download", pager = DownloadActivity::class)
class DownloadUnit : BaseUnit() {


    companion object {
        const val KEY = "Download"
        const val TYPE = "type"

        fun requestAndOpen(cxt: Context, num:Int = 0) {
            // cxt must be an e_2, otherwise this cast throws.
            RxPermissions(cxt as e_2)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(
                    {
                        // The unit opens only if both permissions are granted; num goes to it
                        // under TYPE.
                        if (it) {
                            Cmd.open(cxt, KEY)
                                .setParams(b.b(TYPE to num))
                                .execute()
                        } else {
                            // Unlike DownloadAbleUnit, a denial here tells the user to grant
                            // storage permission.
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
