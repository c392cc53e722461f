package com.alvavia.solidwaste.module.common.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.widget.DynamicMessageStorage;
import com.alvavia.solidwaste.module.common.ui.widget.PandectStorage;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J3: a producer's main screen shows every tab label, the rows of the home lists and the unread notice count (and, in hebei, no study or supply entries in settings). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void producerSeesTabLabelsHomeListRowsAndUnreadCount() throws Exception {
        Activity main = Screens.main("13800000001");
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        List<String> labels = new ArrayList<>();
        Screens.texts(tabs, labels);
        assertEquals(Arrays.asList("首页", "仓库", "转移联单", "我的"), labels);
        assertEquals(View.GONE, main.findViewById(R.id.hsStudy).getVisibility()); // the settings tab shows them only in some provinces
        assertEquals(View.GONE, main.findViewById(R.id.hsSupply).getVisibility());

        TextView unread = main.findViewById(R.id.unreadTv);
        Loopers.await(() -> unread.getVisibility() == View.VISIBLE && unread.getWidth() > 0);
        assertEquals("1", unread.getText().toString()); // the seed's one unread notice of e1
        ViewGroup content = main.findViewById(R.id.llContent);
        assertEquals(PandectStorage.class, content.getChildAt(0).getClass());
        assertEquals(DynamicMessageStorage.class, content.getChildAt(1).getClass());
        for (int i = 0; i < 2; i++) { // the storage legend and the weighing messages: rows a person sees
            RecyclerView list = content.getChildAt(i).findViewById(R.id.rc);
            Loopers.await(() -> list.getChildCount() > 0 && list.getChildAt(0).getHeight() > 0 && list.getHeight() > 0);
        }
    }
}
