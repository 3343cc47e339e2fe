/*
 * Checks that JobSearchWebviewUnit.start, given a link, leads to a JobSearchWebviewActivity whose
 * WebView loads exactly that link. Both Pdu classes are initialised with the Robolectric
 * application. Cmd then gets a unit binder whose map holds one entry, the JOBSEARCHWEBVIEW key
 * bound to JobSearchWebviewUnit. The intent recorded for the start is used to build the screen.
 * The shadow WebView then reports the last URL it was asked to load.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchwebview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.collection.ArrayMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.net.evtavik.pdu.Pdu;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.binder.UnitBinder;
import cn.net.sylera.shikaobang.syn.R;

/** The registration entrance of an exam opens in the web screen with the link it was given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JobSearchWebviewActivityTest {

    @Test
    public void loadsTheEntranceLink() {
        Application app = RuntimeEnvironment.getApplication();
        Pdu.init(app);
        cn.net.dratelix.pdu.Pdu.init(app, "");
        // The binder is installed before start is called, so the key is already bound by the time
        // the unit is opened.
        Cmd.setUnitBinder(new UnitBinder() {
            @Override
            public ArrayMap<String, Object> getArrayMap() {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put(JobSearchWebviewUnit.JOBSEARCHWEBVIEW, JobSearchWebviewUnit.class);
                return map;
            }

            // No fragment units are registered, since getFragments returns an empty map.
            @Override
            public ArrayMap<String, Object> getFragments() {
                return new ArrayMap<>();
            }
        });
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JobSearchWebviewUnit.start(from, "https://exam.example/entrance.html");

        Intent intent = shadowOf(app).getNextStartedActivity();
        // Building the screen from the recorded intent means the link reaches it only through that
        // intent, as set up by start.
        JobSearchWebviewActivity screen = Robolectric.buildActivity(JobSearchWebviewActivity.class, intent).setup().get();
        WebView web = screen.findViewById(R.id.wvUrl);
        assertEquals("https://exam.example/entrance.html", shadowOf(web).getLastLoadedUrl());
    }
}
