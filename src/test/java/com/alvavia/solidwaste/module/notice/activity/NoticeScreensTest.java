package com.alvavia.solidwaste.module.notice.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import server.AppServer;

/** J36: login → home's notice button → the enterprise's notices page by page; a notice opened is read when the list is opened again. */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    private static NoticeActivity notices(Activity main) throws InterruptedException {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the button drops taps within a second of the last
        main.findViewById(R.id.btn_notice).performClick();
        NoticeActivity notices = (NoticeActivity) Screens.next();
        RecyclerView rows = notices.findViewById(R.id.recyclerView);
        Loopers.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        return notices;
    }

    private static View row(Activity notices, int position) {
        return ((RecyclerView) notices.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listPagesAndAnOpenedNoticeStaysRead() throws Exception {
        Screens.login("13800000001");
        Activity main = Screens.next();
        Loopers.await(() -> main.findViewById(R.id.btn_notice) != null);
        NoticeActivity notices = notices(main);
        RecyclerView rows = notices.findViewById(R.id.recyclerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(9);
        Loopers.await(() -> rows.getAdapter().getItemCount() == 11);

        rows.scrollToPosition(0);
        Loopers.await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals(View.VISIBLE, row(notices, 0).findViewById(R.id.statusTv).getVisibility());
        row(notices, 0).performClick();
        NoticeDetailActivity detail = (NoticeDetailActivity) Screens.next();
        assertEquals("危废申报提醒", ((TextView) detail.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("请于本月底前完成上月危险废物申报。", ((TextView) detail.findViewById(R.id.ContentTv)).getText().toString());
        Loopers.await(() -> row(notices, 0).findViewById(R.id.statusTv).getVisibility() != View.VISIBLE);

        Field data = AppServer.class.getDeclaredField("data");
        data.setAccessible(true);
        JsonObject first = ((JsonObject) data.get(null)).getAsJsonArray("notices").get(0).getAsJsonObject();
        Loopers.await(() -> "1".equals(first.get("hasRead").getAsString())); // the update reached the server

        detail.finish();
        notices.finish();
        NoticeActivity again = notices(main);
        assertEquals("危废申报提醒", ((TextView) row(again, 0).findViewById(R.id.tv_notice_title)).getText().toString());
        assertEquals(View.INVISIBLE, row(again, 0).findViewById(R.id.statusTv).getVisibility());
    }
}
