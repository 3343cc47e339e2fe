/*
 * Opens the "DownloadAble" screen for a course once both external-storage permissions are granted.
 * The companion's start asks RxPermissions for write and read access. Only on a grant does it pass
 * the course number and item number to Cmd as route parameters. A denial does nothing.
 */
package cn.net.sylera.shikaobang.syn.ui.download

import android.Manifest
import android.content.Context
import cn.net.evtavik.pdu.cmd.Cmd
import com.tbruyelle.rxpermissions3.RxPermissions
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.unit.annotation.UnitRoute

@UnitRoute(key = "DownloadAble", pager = SelectDownloadActivity::class)
class DownloadAbleUnit : BaseUnit() {

    companion object {
        const val KEY = "DownloadAble"
        /**
         * NO and COURSE_NO are the parameter names under which the screen receives no and
         * mCourseNo.
         */
        const val NO = "NO"
        const val COURSE_NO = "COURSE_NO"


        @JvmStatic
        fun start(
            context: Context,
            mCourseNo: String,
            no: String,
            num: Int = 1,
        ) {
            // context must be an AppCompatActivity, or this cast throws before any permission is requested.
            RxPermissions(context as AppCompatActivity)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(
                    {
                        // RxPermissions emits true only when every requested permission is
                        // granted, so a partial grant is treated as a denial and nothing opens.
                        if (it) {
                            Cmd
                                .open(context, KEY)
                                .setParams(
                                    arrayMapOf(
                                        NO to no,
                                        COURSE_NO to mCourseNo
                                    )
                                )
                                .execute()
                        }
                    },
                    {
                        // errors from the permission request are ignored
                    }
                )
        }

    }
}
