package cn.net.evtavik.pdu

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.db.DbConfig
import com.google.gson.Gson

/**
 * The library's init holder: the application context, the Gson instance and the debug flag.
 * The application class calls [init] once; it also keeps the list of live Activities, which
 * Cmd uses to close the screens of a unit.
 */
object Pdu {

    @JvmStatic
    lateinit var cxt: Context

    @JvmStatic
    val gson: Gson = Gson()

    @JvmStatic
    var debug = false

    private val liveActivities = ArrayList<Activity>()

    /** A copy of the Activities between onCreate and onDestroy, oldest first. */
    @JvmStatic
    val activities: List<Activity>
        get() = ArrayList(liveActivities)

    @JvmStatic
    fun init(context: Context) {
        if (::cxt.isInitialized && cxt === context.applicationContext) return
        cxt = context.applicationContext
        liveActivities.clear()
        debug = (cxt.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        (cxt as? Application)?.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                liveActivities.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                liveActivities.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
        Db.getDatabaseManager(DbConfig.DATABASE_NAME).create()
    }
}
