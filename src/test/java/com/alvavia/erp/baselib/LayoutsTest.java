package com.alvavia.erp.baselib;

import com.alvavia.testutil.Layouts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The layouts of erp.baselib inflate with the app theme and hold every view their classes bind, of the bound type. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void baseLayouts() throws Exception {
        Layouts.check(
                "layout_base fl_status_bar:View fl_title_bar:FrameLayout ll_content:ViewGroup sw_base:SwipeRefreshLayout sv_state:StatesView",
                "base_layout_base fl_title_bar:FrameLayout ll_content:ViewGroup sw_base:SwipeRefreshLayout sv_state:StatesView",
                "base_layout_default_title_bar tvEntName:TextView btn_back:ImageButton btn_right:ImageButton tvRight:TextView",
                "base_layout_state_view tv_state:TextView btn_reload:Button tv_pb:ProgressBar nodataImg:ImageView progress_bg:FrameLayout");
    }
}
