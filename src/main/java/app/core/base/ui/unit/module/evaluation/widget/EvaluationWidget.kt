package app.core.base.ui.unit.module.evaluation.widget

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.net.evtavik.pdu.unit.annotation.UnitRoute
import cn.net.evtavik.pdu.unit.base.BaseUnit
import cn.net.evtavik.pdu.utils.L

/**
 * "evaluation": the user rates the app on its page in the app store (an outside screen, hence the
 * plain Activity as pager).
 */
@UnitRoute(key = EvaluationWidget.KEY, pager = Activity::class)
class EvaluationWidget : BaseUnit() {

    override fun startActivity(cxt: Context, classz: Class<*>, params: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + cxt.packageName))
        if (cxt !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            cxt.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            L.e(KEY, "no app store", e)
        }
    }

    companion object {
        const val KEY = "evaluation"
    }
}
