package com.alvavia.hardware;

import com.alvavia.testutil.Layouts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The layouts of hardware inflate with the app theme and hold every view their classes look up, of the cast type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void scanFragments() throws Exception {
        Layouts.check(
                "base_scanning_gun",
                "base_scanning_uhf",
                "fragment_all_round_scanner preview_view:SurfaceView");
    }
}
