/*
 * Shows OutDialog with a driver and car number set through its chained setters and a callback that
 * collects what it confirms. It then slides the toggle twice: a short slide must leave the dialog
 * open with nothing confirmed, and a longer one must confirm exactly once and close it.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The out-of-factory dialog shows driver and vehicle and confirms when the toggle is slid open. */
@RunWith(RobolectricTestRunner.class)
public class OutDialogTest {

    @Test
    public void slidingTheToggleOpenConfirmsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> confirmed = new ArrayList<>();
        OutDialog dialog = new OutDialog(activity).setDriver("张三").setCarNum("沪A12345")
                .setInnerClickEvent(confirmed::add);
        dialog.show();
        // Idling runs the posted show work so the dialog's views are bound before they are read.
        shadowOf(getMainLooper()).idle();
        // The driver text is a fixed label prefix followed by the name passed to setDriver.
        assertEquals("驾驶员：张三", ((TextView) dialog.findViewById(R.id.driverTv)).getText().toString());

        View toggle = dialog.findViewById(R.id.slideToggleView);
        // The two slide distances, 200 and 420, lie either side of the point where the toggle
        // counts as open; only the second may cross it.
        Forms.slide(toggle, 200);
        assertTrue("half way must not confirm", confirmed.isEmpty() && dialog.isShowing());

        Forms.slide(toggle, 420);
        assertEquals(1, confirmed.size());
        // The callback receives an empty string rather than the driver or car number.
        assertEquals("", confirmed.get(0));
        assertFalse(dialog.isShowing());
    }
}
