package cn.net.eldatia.dratelix.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import cn.net.dratelix.pdu.api.Api;
import cn.net.eldatia.dratelix.futures.container.MainPage;
import stubserver.StubServer;

/**
 * A user of the program, for the job tests: starts the stand-in server on a free loopback port, points
 * the app's server setting at it and starts the launcher; then taps and types as a user does, only on
 * views that are shown, have a width and height above zero and lie inside the screen. Each page the
 * program opens is started in turn.
 */
public class AppUser {
    private final StubServer server;
    private final List<Activity> started = new ArrayList<>();
    /** A page started for a result: the page that started it and the request code. */
    private final Map<Activity, Object[]> callers = new HashMap<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /** The page last seen on top. */
    private Activity front;

    private AppUser(StubServer server) {
        this.server = server;
    }

    /** Starts the server and the launcher (a fresh start: the agreement dialog shows). */
    public static AppUser launch() throws Exception {
        StubServer server = StubServer.start(0);
        // the debounced clicks (singleClick) need a clock past their interval, as a device's is
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("common", Context.MODE_PRIVATE).edit()
                .putString("server_url", "http://127.0.0.1:" + server.port() + "/").commit();
        bindServices(app);
        // One JVM plays each start: the IM login an earlier test's start made is let go, as a new process has none
        com.tencent.TIMManager.getInstance().logout(new com.tencent.TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // nor ButterKnife's click guard that a click which threw left shut (its reopening was queued on the earlier test's looper)
        java.lang.reflect.Field guard = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
        // nor the view-model factory that keeps the application of the first start (its files lie in that test's folder)
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        AppUser user = new AppUser(server);
        user.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        user.settle();
        return user;
    }

    /** Settles until the page on top is of this class (a slow reply on a busy machine), at most about 10 s; then asserts it. */
    public void until(Class<? extends Activity> page) throws Exception {
        for (int i = 0; i < 20 && (top() == null || top().getClass() != page); i++) settle();
        assertEquals(texts(), page, top() == null ? null : top().getClass());
    }

    /** From the launcher as a new tourist in 湖南 长沙, 中学教师, 教育综合知识, to the main tabs. */
    public static AppUser tourist() throws Exception {
        AppUser user = launch();
        for (String t : new String[] {"同意", "立即体验", "先体验一下", "湖南", "长沙", "确定", "中学教师", "教育综合知识", "确定"}) {
            user.tap(t);
        }
        user.home();
        return user;
    }

    /** From the launcher, signed in as the demo account (13800000001 / demo1234), to the main tabs. */
    public static AppUser demo() throws Exception {
        AppUser user = launch();
        user.tap("同意");
        user.tap("立即体验");
        user.tap("登录");
        user.type("请输入手机号", "13800000001");
        user.type("请输入密码", "demo1234");
        user.tap(R.id.login_check); // the agreement, which the login button waits for
        user.tap("登录");
        user.home();
        return user;
    }

    /**
     * The main tabs, looked at as a user does before the next tap: the home's delayed reload (2 s after it shows,
     * a request that takes the queued submissions with it) has run, so it does not fall into a page opened at once.
     */
    private void home() throws Exception {
        until(MainPage.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
    }

    private static final List<Application> EARLIER_APPS = new ArrayList<>();

    /** Lets bindService reach the manifest's services as the system would (Robolectric connects none by itself). */
    @SuppressWarnings("unchecked")
    public static void bindServices(Application app) throws Exception {
        ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo s : services == null ? new ServiceInfo[0] : services) {
            Class<? extends Service> c = (Class<? extends Service>) Class.forName(s.name);
            Intent intent = new Intent(app, c);
            IBinder binder = Robolectric.buildService(c, intent).create().get().onBind(intent);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, c), binder);
        }
        // unbindService tells the connection nothing, as on a device (Robolectric's default reports it lost, and FileDownloader
        // binds again at once, so a page that starts its downloads only while unbound, the futures downloads, could stay at 0K)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        // One JVM plays both processes: FileDownloader's service (its own process on a device) takes the download
        // reports for itself when it is created, so after the first test none reached the app. They go to the app's side.
        com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().setReceiver(new com.liulishuo.filedownloader.MessageSnapshotGate());
        // and a new start has no connection to it yet (the futures downloads start only then), as a new process has none:
        // the one an earlier test's application made is let go (the app's own unbind names its own application only)
        for (Application earlier : EARLIER_APPS) {
            com.liulishuo.filedownloader.FileDownloadServiceProxy.getImpl().unbindByContext(earlier);
        }
        EARLIER_APPS.add(app);
        // Its station, which hands the reports to the UI thread in batches, starts as a new process's: no batch pending (one
        // whose hand-over went with an earlier test's looper kept every later report waiting). It empties a handed-over batch
        // on the UI thread outside the lock under which download threads refill it; Android's ArrayList empties its slots
        // before its size, the JVM's after, so here a report added in between was lost as null (interceptBlockCompleteMessage
        // threw on it): the batch is emptied under that lock.
        Object station = com.liulishuo.filedownloader.FileDownloadMessageStation.getImpl();
        Object lock = field(station.getClass(), "queueLock").get(station);
        synchronized (lock) {
            ((java.util.Collection<?>) field(station.getClass(), "waitingQueue").get(station)).clear();
            field(station.getClass(), "disposingList").set(station, new ArrayList<Object>() {
                @Override
                public void clear() {
                    synchronized (lock) {
                        super.clear();
                    }
                }
            });
        }
    }

    private static java.lang.reflect.Field field(Class<?> c, String name) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    public StubServer server() {
        return server;
    }

    public void stop() {
        server.stop();
    }

    /** Starts the page an outside intent names (a link, a push), then follows what it opens. */
    public void open(Intent intent) throws Exception {
        start(intent);
        settle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws Exception {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> page = Robolectric.buildActivity(c, intent).setup();
        started.add(page.get());
        controllers.put(page.get(), page);
    }

    /**
     * Runs the main looper until quiet, starting each page the program opens; replies come from other threads, and no loop
     * counts as quiet while a request of the program's Api is on its way (a busy machine).
     */
    public void settle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 10; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            boolean turning = false;
            for (View root : windows()) turning |= turnPages(root);
            // a pager turning its page goes on as the frames it draws move it: the clock steps on
            if (turning) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            android.content.pm.ResolveInfo taker = next == null || next.getComponent() != null ? null : app.getPackageManager().resolveActivity(next, 0);
            // a link (an intent naming no page) goes to the page of the manifest that takes it, as the system resolves it
            if (taker != null) next.setClassName(app, taker.activityInfo.name);
            ShadowActivity.IntentForResult forResult = started.isEmpty() ? null : shadowOf(started.get(0)).getNextStartedActivityForResult();
            if (next != null && next.getComponent() != null) {
                Activity caller = top();
                start(next);
                if (caller != null && forResult != null && forResult.intent == next && forResult.requestCode >= 0) {
                    callers.put(top(), new Object[] {caller, forResult.requestCode});
                }
                quiet = 0;
            } else if (!returnResults() && !requesting()) {
                quiet++;
            }
            Activity top = top();
            // a page that finishes is paused, and once the page under it is on the front again stopped and destroyed, as on a device
            List<Activity> leaving = new ArrayList<>();
            for (Activity a : new ArrayList<>(started)) {
                if (a.isFinishing() && !a.isDestroyed()) {
                    controllers.get(a).pause();
                    leaving.add(a);
                }
            }
            if (front != null && front.isFinishing() && top != null && top != front) {
                // the page under a finished one comes to the front again, as on a device
                controllers.get(top).pause().resume();
                quiet = 0;
            }
            for (Activity a : leaving) destroy(a);
            front = top;
            for (View root : windows()) loaded(root);
        }
        pagesScrolled();
    }

    /** Whether a request of the program's Api has not yet posted its reply. */
    public static boolean requesting() throws Exception {
        return requests().getActiveCount() > 0;
    }

    /** The pool the program's Api sends its requests on. */
    public static ThreadPoolExecutor requests() throws Exception {
        java.lang.reflect.Field executor = Api.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        return (ThreadPoolExecutor) executor.get(null);
    }

    /** Stops and destroys a finished page; the windows it leaves open (dialogs, pop-ups) close with it, as the system closes them. */
    private void destroy(Activity page) {
        controllers.get(page).stop().destroy();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            Context c = root.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c == page) wm.removeView(root, true);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the page turns a ViewPager animates as it draws frames (none are drawn here) run to their end as the clock moves on. */
    private void pagesScrolled() throws Exception {
        for (int i = 0; i < 10 && windows().stream().anyMatch(AppUser::turning); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View root : windows()) turnPages(root);
        }
    }

    /** Whether a pager under v is turning a page (its scroller runs). */
    private static boolean turning(View v) {
        try {
            if (v instanceof ViewPager && !((android.widget.Scroller) field(ViewPager.class, "mScroller").get(v)).isFinished()) return true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (turning(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** The URL each web view was last seen showing. */
    private static final Map<WebView, String> SHOWN = new WeakHashMap<>();

    /** Records the page each web view under v loads in its history, as a device's web view does (Robolectric's keeps none). */
    private static void loaded(View v) {
        if (v instanceof WebView) {
            String url = shadowOf((WebView) v).getLastLoadedUrl();
            if (url != null && !url.equals(SHOWN.put((WebView) v, url))) shadowOf((WebView) v).pushEntryToHistory(url);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) loaded(((ViewGroup) v).getChildAt(i));
    }

    /** Hands the result of each finished page started for a result to the page that started it. */
    private boolean returnResults() {
        boolean any = false;
        for (Iterator<Map.Entry<Activity, Object[]>> it = callers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Activity, Object[]> e = it.next();
            Activity caller = (Activity) e.getValue()[0];
            if (e.getKey().isFinishing()) {
                it.remove();
                if (!caller.isFinishing()) {
                    ShadowActivity child = shadowOf(e.getKey());
                    shadowOf(caller).callOnActivityResult((Integer) e.getValue()[1], child.getResultCode(), child.getResultIntent());
                    any = true;
                }
            }
        }
        return any;
    }

    /** Moves on the pagers under v that are turning a page, as a drawn frame does; whether one is. */
    private static boolean turnPages(View v) {
        boolean turning = false;
        if (v instanceof ViewPager && v.getWidth() > 0) {
            ViewPager pager = (ViewPager) v;
            pager.computeScroll();
            turning = pager.getScrollX() != pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) turning |= turnPages(((ViewGroup) v).getChildAt(i));
        }
        return turning;
    }

    /** The page on top: the last started activity that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).isFinishing()) return started.get(i);
        }
        return null;
    }

    /** The top activity's window and the windows of no activity (dialogs, pop-ups), the newest last. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        if (top != null) roots.add(top.getWindow().getDecorView());
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String name : wm.getViewRootNames()) {
            View root = wm.getRootView(name);
            boolean activityWindow = false;
            for (Activity a : started) {
                if (a.getWindow().getDecorView() == root) activityWindow = true;
            }
            if (!activityWindow && root.isShown()) roots.add(root);
        }
        return roots;
    }

    /** Whether a user can see and reach v: shown, sized above zero and inside the screen. */
    public static boolean reachable(View v) {
        if (!v.isShown() || v.getWidth() <= 0 || v.getHeight() <= 0) return false;
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.width() <= 0 || r.height() <= 0) return false;
        android.util.DisplayMetrics m = v.getResources().getDisplayMetrics();
        return r.intersect(0, 0, m.widthPixels, m.heightPixels);
    }

    /**
     * Taps the view that shows text (newest window first; of several, the first that is or lies in a
     * view that takes taps, as a title that repeats a button's text does not): the innermost view under the finger that
     * takes it (clickable, or a list's row); where none shows it, the page's lists and scroll views are scrolled down to
     * it, or a slow reply is waited for.
     */
    public void tap(String text) throws Exception {
        View v = null;
        for (int s = 0; v == null && s < 30 && (s == 0 || scroll() || waited()); s++) {
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0 && v == null; i--) {
                List<View> all = new ArrayList<>();
                findAll(roots.get(i), text, all);
                for (View f : all) {
                    if (v == null || (!listens(v) && listens(f))) v = f;
                }
            }
        }
        assertNotNull("no reachable view shows " + text + " on " + top() + texts(), v);
        click(v);
    }

    /** Waits for a reply still on its way (a busy machine): settles once; true. */
    private boolean waited() throws Exception {
        settle();
        return true;
    }

    /** Scrolls down, as a user swipes, the lists and scroll views of the newest window that go further; whether one did. */
    private boolean scroll() {
        List<View> roots = windows();
        boolean moved = scroll(roots.get(roots.size() - 1));
        shadowOf(Looper.getMainLooper()).idle();
        return moved;
    }

    private static boolean scroll(View v) {
        if (!v.isShown()) return false;
        boolean moved = false;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) moved |= scroll(((ViewGroup) v).getChildAt(i));
        if (!moved && v.canScrollVertically(1) && reachable(v)) {
            v.scrollBy(0, v.getHeight() / 2);
            moved = true;
        }
        return moved;
    }

    /** Whether v or a view it lies in takes a tap. */
    private static boolean listens(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (takesTap(v)) return true;
        }
        return false;
    }

    /** Whether a tap on v stops at v: v is clickable (a button, a check box, a tab ...) or a list's row. */
    private static boolean takesTap(View v) {
        return v.isClickable() || v.hasOnClickListeners() || v.getParent() instanceof AdapterView || v.getParent() instanceof RecyclerView;
    }

    /** Clicks a view a test holds as a user's tap does: only where the view is reachable. */
    public static void press(View v) {
        assertTrue("the view to tap is not reachable: " + v, v != null && reachable(v));
        touch(v);
    }

    /**
     * A finger's tap on v: it goes to v or the nearest view v lies in that takes taps, which clicks only when enabled: a
     * disabled one swallows the tap, as Android's onTouchEvent does; a list's row clicks only in an enabled list, on an
     * enabled item.
     */
    private static void touch(View v) {
        while (!takesTap(v) && v.getParent() instanceof View) v = (View) v.getParent();
        if (!v.isClickable() && !v.hasOnClickListeners() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            if (list.isEnabled() && (!(list.getAdapter() instanceof android.widget.ListAdapter) || ((android.widget.ListAdapter) list.getAdapter()).isEnabled(position))) {
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
            }
        } else if (v.isEnabled()) {
            v.performClick();
        }
    }

    /** Taps the reachable view with this id, scrolling down to it as tap(text) does (icons that show no text: back arrows, cart icons ...). */
    public void tap(int id) throws Exception {
        View v = null;
        for (int s = 0; v == null && s < 20 && (s == 0 || scroll()); s++) {
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0 && v == null; i--) {
                v = findId(roots.get(i), id);
            }
        }
        assertNotNull("no reachable view with id " + id + " on " + top() + texts(), v);
        click(v);
    }

    private void click(View v) throws Exception {
        while (!takesTap(v) && v.getParent() instanceof View) v = (View) v.getParent();
        if (!reachable(v)) fail("the view to tap is not reachable: " + v + " on " + top());
        touch(v);
        settle();
    }

    /** Swipes the top page's scroll views until the view that shows text is on the screen, as a user does to reach it. */
    public void scrollTo(String text) throws Exception {
        View v = shown(top().getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text + " on " + top() + texts(), v);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle();
    }

    private static View shown(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = shown(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Types text into the reachable field that shows this hint (or, failing that, this text). */
    public void type(String hint, String text) throws Exception {
        EditText field = null;
        for (int s = 0; field == null && s < 20 && (s == 0 || scroll()); s++) {
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0 && field == null; i--) {
                field = field(roots.get(i), hint);
            }
        }
        assertNotNull("no reachable field shows " + hint + " on " + top() + texts(), field);
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** Presses the keyboard's search (enter) key in the reachable field that shows this hint (or text). */
    public void search(String hint) throws Exception {
        EditText field = null;
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0 && field == null; i--) {
            field = field(roots.get(i), hint);
        }
        assertNotNull("no reachable field shows " + hint + " on " + top() + texts(), field);
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Swipes the list that shows text on by its own width or height, along the way it scrolls, as a user's swipe. */
    public void swipe(String text) throws Exception {
        swipe(text, 1);
    }

    /** Swipes as swipe(text) does, pages times (back where below zero): a pager's pages one by one. */
    public void swipe(String text, int pages) throws Exception {
        List<View> all = new ArrayList<>();
        for (View root : windows()) findAll(root, text, all);
        assertTrue("no reachable view shows " + text + texts(), !all.isEmpty());
        View v = all.get(0);
        while (!(v instanceof RecyclerView) && v.getParent() instanceof View) v = (View) v.getParent();
        RecyclerView list = (RecyclerView) v;
        boolean across = list.getLayoutManager().canScrollHorizontally();
        list.scrollBy(across ? pages * list.getWidth() : 0, across ? 0 : pages * list.getHeight());
        settle();
    }

    /** The system back key on the top page. */
    public void back() throws Exception {
        top().onBackPressed();
        settle();
    }

    /** Every text shown in the windows, each after a '|'. */
    public String texts() {
        StringBuilder b = new StringBuilder();
        for (View root : windows()) collect(root, b);
        return b.toString();
    }

    /** Whether a reachable view shows exactly this text. */
    public boolean shows(String text) {
        for (View root : windows()) {
            List<View> all = new ArrayList<>();
            findAll(root, text, all);
            if (!all.isEmpty()) return true;
        }
        return false;
    }

    /** Whether v is reachable once its scroll views scroll it into the screen, as a user scrolls to it. */
    private static boolean scrolledTo(View v) {
        if (!reachable(v) && v.getWidth() > 0 && v.getHeight() > 0) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        }
        return reachable(v);
    }

    private static void collect(View v, StringBuilder b) {
        if (!v.isShown()) return;
        if (v instanceof TextView) b.append('|').append(((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), b);
        }
    }

    private static void findAll(View v, String text, List<View> all) {
        if (!v.isShown()) return;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && scrolledTo(v)) all.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) findAll(((ViewGroup) v).getChildAt(i), text, all);
        }
    }

    private static View findId(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id && scrolledTo(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findId(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static EditText field(View v, String hint) {
        if (!v.isShown()) return null;
        if (v instanceof EditText && reachable(v)) {
            EditText e = (EditText) v;
            if ((e.getHint() != null && hint.contentEquals(e.getHint())) || hint.contentEquals(e.getText())) return e;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText f = field(((ViewGroup) v).getChildAt(i), hint);
                if (f != null) return f;
            }
        }
        return null;
    }
}
