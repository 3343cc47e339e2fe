package cn.net.sylera.shikaobang.syn.ui.correcting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.gpjiaoshi.syn.R;
import cn.net.sylera.shikaobang.syn.SynTestServer;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.correcting.intro.CorrectingIntroActivity;
import cn.net.sylera.shikaobang.syn.ui.correcting.main.dialog.CorrectCardDialog;
import cn.net.sylera.shikaobang.syn.ui.correcting.main.exer.CorrectExerActivity;
import cn.net.sylera.shikaobang.syn.ui.correcting.main.fragment.exer.CorrectDataTitleFragment;
import cn.net.sylera.shikaobang.syn.ui.correcting.my.EssayMyActivity;
import cn.net.sylera.shikaobang.syn.ui.correcting.my.state.EssayMyStateFragment;
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTablayout;
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.CommonRecyclerView;
import com.orhanobut.hawk.Hawk;
import cn.net.eldatia.dratelix.futures.AppUser;

/**
 * The essay unit: opened through its intro, the server's paper shows; an essay written on it and
 * handed in from the answer card is listed in "my essays" (EssayMyActivity) under the server's
 * states, waiting for payment (the product is not paid for).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EssayMyActivityTest {

    private final SynTestServer server = new SynTestServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = server.start();
        Hawk.init(app).build();
        server.signIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void essayWrittenAndHandedInIsListedWaitingForPayment() {
        // the essay unit, opened as the program opens it: its intro first, whose button opens the paper
        Cmd.setUnitBinder(new UnitBindManager());
        Activity start = Robolectric.buildActivity(Activity.class).setup().get();
        CorrectingUnit.start(start, "p1");
        shadowOf(Looper.getMainLooper()).idle();
        Intent toIntro = shadowOf(app).getNextStartedActivity();
        assertEquals(CorrectingIntroActivity.class.getName(), toIntro.getComponent().getClassName());
        CorrectingIntroActivity intro = Robolectric.buildActivity(CorrectingIntroActivity.class, toIntro).setup().get();
        AppUser.press(intro.findViewById(R.id.tvCorrectIntro));
        shadowOf(Looper.getMainLooper()).idle();
        Intent toPaper = shadowOf(app).getNextStartedActivity();
        assertEquals(CorrectExerActivity.class.getName(), toPaper.getComponent().getClassName());

        // the server's paper: its title, the first part's page (where the essay is to be written)
        CorrectExerActivity paper = Robolectric.buildActivity(CorrectExerActivity.class, toPaper).setup().get();
        ViewPager2 pager = paper.findViewById(R.id.viewPageExercise);
        waitFor(() -> {
            layout(paper.getWindow().getDecorView());
            return pager.getAdapter() != null && pager.getAdapter().getItemCount() == 4 && editBox(paper) != null;
        });
        assertEquals("2023年湖南省公务员考试申论（套卷）", ((TextView) paper.findViewById(R.id.tvBarTitle)).getText().toString());
        assertEquals(1, pager.getCurrentItem());
        editBox(paper).setText("一是建立网格，二是下沉力量。");

        // on to the next part's cover, whose answer card hands the essay in
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        AppUser.press(paper.findViewById(R.id.ivCard));
        shadowOf(Looper.getMainLooper()).idle();
        CorrectCardDialog card = (CorrectCardDialog) paper.getSupportFragmentManager().findFragmentByTag("correctcard");
        AppUser.press(card.requireView().findViewById(R.id.tvCorrectExamBtn));
        waitFor(() -> card.getDialog() == null);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        EssayMyActivity.start(from, "c1");
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        EssayMyActivity screen = Robolectric.buildActivity(EssayMyActivity.class, intent).setup().get();
        TikuTablayout tabs = screen.findViewById(R.id.tabEssayMy);
        waitFor(() -> tabs.getTabCount() == 5);
        assertEquals("全部", tabs.getTabAt(0).getText().toString());

        CommonAdapter essays = firstPage(screen);
        waitFor(() -> essays.getDataSize() == 1);
        RecyclerView rv = ((CommonRecyclerView) pageFragment(screen).requireView()).getRecyclerView();
        layout(rv);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2023年湖南省公务员考试申论（套卷）", text(row, R.id.tvEsMListItemTitle));
        assertEquals("待支付", text(row, R.id.tvEsMListItemStatus));
        assertEquals("1/3", text(row, R.id.tvEsMListItemCount));
    }

    /** The essay box of the part's page on show. */
    private static EditText editBox(CorrectExerActivity paper) {
        for (Fragment f : paper.getSupportFragmentManager().getFragments()) {
            if (f instanceof CorrectDataTitleFragment && f.getView() != null) {
                ViewGroup questions = f.requireView().findViewById(R.id.llQuestion);
                if (questions.getChildCount() > 1) {
                    return (EditText) questions.getChildAt(1);
                }
            }
        }
        return null;
    }

    private static Fragment pageFragment(EssayMyActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof EssayMyStateFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static CommonAdapter firstPage(EssayMyActivity screen) {
        waitFor(() -> {
            layout(screen.getWindow().getDecorView());
            return pageFragment(screen) != null;
        });
        return (CommonAdapter) ((EssayMyStateFragment) pageFragment(screen)).getAdapter();
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getResources().getDisplayMetrics().widthPixels, 1920);
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
