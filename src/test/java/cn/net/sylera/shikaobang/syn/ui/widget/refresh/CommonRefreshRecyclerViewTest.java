package cn.net.sylera.shikaobang.syn.ui.widget.refresh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView;
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder;

/**
 * The list of the syn list screens (SmartRefreshLayout around a RecyclerView): it asks for page 1 when its
 * screen hands it the callback, pulling down asks for page 1 again, pulling up past the end asks for the next
 * page, and after a short page pulling up asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonRefreshRecyclerViewTest {

    /** One row per String, as a screen's item view shows its rows. */
    private static final CommonItemView<String, ViewBinding> ROW = new CommonItemView<String, ViewBinding>() {
        @Override
        public ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup root, int viewType) {
            TextView text = new TextView(root.getContext());
            text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            return () -> text;
        }

        @Override
        public void onBindViewHolder(CommonViewHolder vh, ViewBinding bind, String data) {
            ((TextView) bind.getRoot()).setText(data);
        }
    };

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** A finger drag over the view from y to y + dy. */
    private static void drag(View view, float y, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        dispatch(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 20; i++) {
            dispatch(view, t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 20);
        }
        dispatch(view, t, t + 400, MotionEvent.ACTION_UP, x, y + dy);
        idle();
    }

    private static void dispatch(View view, long down, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void pullDownReloadsPageOneAndPullUpLoadsTheNextPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonRefreshRecyclerView list = new CommonRefreshRecyclerView(activity);
        activity.setContentView(list);
        List<Integer> asked = new ArrayList<>();
        list.setOnRefreshDataCallBack(new CommonRefreshRecyclerView.OnCommonRefreshCallBack() {
            @Override
            public RecyclerView.Adapter<?> getAdapter() {
                return new CommonAdapter().register(ROW);
            }

            @Override
            public void getPageList(int pageIndex) {
                asked.add(pageIndex);
            }
        });
        list.setList(Arrays.asList("a", "b", "c", "d"));
        idle();
        assertEquals(Arrays.asList(1), asked);
        assertEquals(4, list.getRecyclerView().getChildCount());

        View refresh = list.getRefreshLayout();
        drag(refresh, 20, refresh.getHeight() - 40);
        assertEquals(Arrays.asList(1, 1), asked);
        list.setList(Arrays.asList("a", "b", "c", "d"));
        idle();

        drag(refresh, refresh.getHeight() - 20, 40 - refresh.getHeight());
        assertEquals(Arrays.asList(1, 1, 2), asked);
        list.setList(Arrays.asList("e"));
        idle();
        assertEquals(5, list.getRecyclerView().getChildCount());

        // a page of fewer than four rows was the last one: pulling up asks for nothing more
        drag(refresh, refresh.getHeight() - 20, 40 - refresh.getHeight());
        assertEquals(Arrays.asList(1, 1, 2), asked);
    }
}
