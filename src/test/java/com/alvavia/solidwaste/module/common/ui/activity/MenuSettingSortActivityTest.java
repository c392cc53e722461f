/*
 * Exercises the menu settings reached from settings. The list shows four menus, the edit screen
 * unticks one, and a drag on the remaining list swaps the first two. reopen launches the app again
 * while signed in and builds a fresh list, so each check after a change reads what was stored
 * rather than the screen that made it. names reads only the RecyclerView's attached children, in
 * layout order.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Taps;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J8: settings → 菜单设置 lists the enterprise type's menus; a drag reorders them, the edit screen drops one, and the stored menu keeps both. */
@RunWith(RobolectricTestRunner.class)
public class MenuSettingSortActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void menusAreListedPickedReorderedAndKept() throws Exception {
        Activity sort = Screens.settings("13800000001", R.id.hsMenuSetting);
        RecyclerView list = sort.findViewById(R.id.rc);
        Loopers.await(() -> list.getChildCount() == 4);
        assertEquals(Arrays.asList("仓库管理", "转移联单", "库存调整", "台账"), names(list));

        Forms.click(sort.findViewById(R.id.btn_right)); // the edit screen: untick 库存调整
        View name = Taps.view(Screens.next().findViewById(R.id.flContent), "库存调整");
        Forms.click(((View) name.getParent()).findViewById(R.id.cbSelect));

        RecyclerView picked = reopen();
        assertEquals(Arrays.asList("仓库管理", "转移联单", "台账"), names(picked));
        View first = picked.getChildAt(0); // long press on its handle, then drag it below the second
        View handle = first.findViewById(R.id.tvdrag);
        float x = picked.getWidth() / 2f;
        // The touch lands in the middle of the first row's drag handle; the handle's top is
        // relative to the row, so the row's top is added.
        float y = first.getTop() + handle.getTop() + handle.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        picked.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Idling past the long-press timeout lets the long press fire, which starts the drag
        // before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // Six moves of a quarter of the second row's height each go 1.5 row heights down, past the
        // second row's middle, so the two rows swap.
        float step = picked.getChildAt(1).getHeight() / 4f;
        for (int i = 1; i <= 6; i++) {
            // Move times start a second after the down and step by 50 ms, matching the 50 ms idled
            // after each move.
            picked.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000 + i * 50, MotionEvent.ACTION_MOVE, x, y + i * step, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The drop is at the last move's position; the wait below lets the swapped order settle
        // before reopening.
        picked.dispatchTouchEvent(MotionEvent.obtain(down, down + 1500, MotionEvent.ACTION_UP, x, y + 6 * step, 0));
        Loopers.await(() -> names(picked).get(0).equals("转移联单"));

        assertEquals(Arrays.asList("转移联单", "仓库管理", "台账"), names(reopen()));
    }

    /** Opens the app again (still logged in) and its menu settings; returns their list. */
    private static RecyclerView reopen() throws InterruptedException {
        Screens.launch();
        Activity main = Screens.next();
        assertEquals(MainActivity.class, main.getClass());
        Forms.click(main.findViewById(R.id.hsMenuSetting));
        RecyclerView list = Screens.next().findViewById(R.id.rc);
        // The fresh list fills after the screen starts, so names would be empty without this wait.
        Loopers.await(() -> list.getChildCount() > 0);
        return list;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Only attached children are read, which is enough here because each list holds at most
        // four menus.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(Screens.text(list.getChildAt(i), R.id.tvMenuName));
        }
        return names;
    }
}
