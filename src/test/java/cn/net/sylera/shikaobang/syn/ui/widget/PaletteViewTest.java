/*
 * Draws a stroke on PaletteView with synthetic touch events and saves it under id q1. Fresh views
 * then check that only q1's drawing is restored and that deleting it leaves nothing to load. Hawk
 * is initialised before each test, so its storage exists before any save or load.
 */
package cn.net.sylera.shikaobang.syn.ui.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scratch pad keeps a question's drawing: drawn, saved, restored for the same question, deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaletteViewTest {

    @Before
    public void setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    private static void touch(PaletteView view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    private static PaletteView pad() {
        return new PaletteView(RuntimeEnvironment.getApplication());
    }

    @Test
    public void drawingIsSavedPerQuestionAndRestored() {
        PaletteView view = pad();
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        // After the down at (10,10), five moves go from (20,15) to (60,35) and the up lands at
        // (70,40), one stroke that makes canUndo true.
        for (int i = 1; i <= 5; i++) {
            touch(view, MotionEvent.ACTION_MOVE, 10 + 10 * i, 10 + 5 * i);
        }
        touch(view, MotionEvent.ACTION_UP, 70, 40);
        assertTrue(view.canUndo());
        view.setId("q1");
        view.saveDrawPath();

        PaletteView other = pad();
        // Nothing was saved under q2, so this pad has nothing to undo.
        other.initDrawPathData("q2");
        assertFalse(other.canUndo());

        PaletteView restored = pad();
        restored.initDrawPathData("q1");
        assertTrue(restored.canUndo());

        // Deleting must also clear the stored q1 drawing: a fresh pad loading q1 afterwards has
        // nothing to undo.
        restored.drawDelete();
        PaletteView afterDelete = pad();
        afterDelete.initDrawPathData("q1");
        assertFalse(afterDelete.canUndo());
    }
}
