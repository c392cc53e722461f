package com.alvavia.solidwaste.module.common.ui.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alvavia.solidwaste.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The out-of-factory dialog shows driver and vehicle and confirms when the toggle is slid open. */
@RunWith(RobolectricTestRunner.class)
public class OutDialogTest {

    private static void touch(View v, int action, float x) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void slidingTheToggleOpenConfirmsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> confirmed = new ArrayList<>();
        OutDialog dialog = new OutDialog(activity).setDriver("张三").setCarNum("沪A12345")
                .setInnerClickEvent(confirmed::add);
        dialog.show();
        shadowOf(getMainLooper()).idle();
        assertEquals("驾驶员：张三", ((TextView) dialog.findViewById(R.id.driverTv)).getText().toString());

        View toggle = dialog.findViewById(R.id.slideToggleView);
        toggle.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(48, View.MeasureSpec.EXACTLY));
        toggle.layout(0, 0, 400, 48);
        touch(toggle, MotionEvent.ACTION_DOWN, 10);
        touch(toggle, MotionEvent.ACTION_MOVE, 200);
        touch(toggle, MotionEvent.ACTION_UP, 200);
        assertTrue("half way must not confirm", confirmed.isEmpty() && dialog.isShowing());

        touch(toggle, MotionEvent.ACTION_DOWN, 10);
        touch(toggle, MotionEvent.ACTION_MOVE, 420);
        touch(toggle, MotionEvent.ACTION_UP, 420);
        assertEquals(1, confirmed.size());
        assertEquals("", confirmed.get(0));
        assertFalse(dialog.isShowing());
    }
}
