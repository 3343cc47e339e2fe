/*
 * Robolectric tests that drive app screens and widgets through the entry points a user or the
 * server would use, then check the started activity, the shown dialog or the clipboard. One taps a
 * picture span in a DraweeTextView and expects the image preview to open with its URL. One hands a
 * web page's share tags to the page's script bridge and copies the shared link. One runs an
 * openWidget command and expects the exam picker to open with the given nextaction.
 */
package app.core.base.ui.unit.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.UserAreaExamListActivity;
import cn.net.eldatia.dratelix.futures.units.user_areasubject.page.UserAreasubjectActivity;
import cn.net.eldatia.dratelix.futures.widgets.dialog.BottomShareDialog;
import cn.net.evtavik.pdu.Pdu;
import cn.net.evtavik.pdu.cmd.Cmd;
import cn.net.evtavik.pdu.unit.binder.UnitBindManager;
import cn.net.sylera.shikaobang.syn.R;
import cn.net.sylera.shikaobang.syn.ui.exercise.widget.ImagePreviewActivity;
import cn.net.sylera.shikaobang.syn.ui.web.UrlActivity;
import cn.net.sylera.shikaobang.syn.ui.web.UrlUnit;
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeSpan;
import cn.net.sylera.shikaobang.syn.ui.widget.DraweeTextView;
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView;
import cn.net.eldatia.dratelix.futures.AppUser;

/** The widgets of the registry UnitWidgetManager, as the screens' taps reach them through Cmd.widget. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * The Robolectric application, new for each test; started activities are read from its shadow.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Sets up the Pdu that shown code such as ToastUtil reads its context from.
        Pdu.init(app);
    }

    @Test
    public void tappedPictureOfATextOpensThePreviewWithIt() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty attribute set builds the view as if inflated from a layout without attributes.
        DraweeTextView text = new DraweeTextView(from, Robolectric.buildAttributeSet().build());
        SpannableStringBuilder content = new SpannableStringBuilder("[img]");
        // The span covers all five characters of the placeholder text, with the numbers 40 and 30;
        // the tap below looks for a ClickableSpan over the same range, which DraweeTextView has to
        // provide.
        content.setSpan(new DraweeSpan("https://img.example/q1.png", 40, 30), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setContent(content);

        ((Spanned) text.getText()).getSpans(0, 5, ClickableSpan.class)[0].onClick(text);

        // getNextStartedActivity takes the oldest started intent not yet taken, so this is the
        // first activity the tap started.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview is built from that intent to check that the picture's URL arrives as its
        // image path.
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        assertEquals("https://img.example/q1.png", preview.getImagePath());
    }

    @Test
    public void shareOfAWebPageOffersItsLink() {
        // This test also sets up the dratelix Pdu with an empty second argument and installs a
        // unit binder before UrlUnit.start, which is then expected to have started UrlActivity.
        cn.net.dratelix.pdu.Pdu.init(app, "");
        Cmd.setUnitBinder(new UnitBindManager());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UrlUnit.start(from, "https://news.example/a.html", true);
        // Built from the next started intent, so the page under test is the one UrlUnit.start
        // launched.
        UrlActivity page = Robolectric.buildActivity(UrlActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TiKuWebView web = page.findViewById(R.id.wvUrl);
        // The page's script hands its share tags to the app.
        ((TiKuWebView.InJavaScriptLocalObj) shadowOf(web).getJavascriptInterface("android")).setShareHtml(
                "<html><head><meta property=\"tiku:share\" content=\"true\">"
                        + "<meta property=\"tiku:share_title\" content=\"News A\">"
                        + "<meta property=\"tiku:share_url\" content=\"https://news.example/share/a\"></head></html>");
        // Runs whatever the bridge call queued on the main looper before the share button is
        // pressed.
        shadowOf(Looper.getMainLooper()).idle();

        // Taps the share icon as a user would.
        AppUser.press(page.findViewById(R.id.ivShare));

        // Pressing share must open the bottom share sheet as the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomShareDialog);
        GridView targets = ShadowDialog.getLatestDialog().findViewById(R.id.grid_view);
        // The last target copies the link.
        targets.performItemClick(null, 5, 5);
        // Item 5 is clicked with id 5 and no item view; the clipboard must then hold the share URL
        // from the meta tag, not the page's own address.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://news.example/share/a", clipboard.getText().toString());
    }

    @Test
    public void examCommandOpensTheExamPicker() {
        // Only the dratelix Pdu is set up here; unlike the share test, no unit binder is installed
        // before Cmd.run.
        cn.net.dratelix.pdu.Pdu.init(app, "");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // As a server reply, a link or a push hands it on.
        Cmd.run(from, "{\"cmdType\":\"openWidget\",\"option\":{\"unitKey\":\"setExam\",\"param\":{\"nextaction\":\"home\"}}}");

        // The command's unitKey setExam must first start UserAreasubjectActivity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAreasubjectActivity.class.getName(), intent.getComponent().getClassName());
        // Building that activity makes it start the exam list itself.
        Robolectric.buildActivity(UserAreasubjectActivity.class, intent).setup();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(UserAreaExamListActivity.class.getName(), picker.getComponent().getClassName());
        // The nextaction value comes from the param object of the command JSON and is carried
        // through both activities.
        assertEquals("home", picker.getStringExtra("nextaction"));
    }
}
