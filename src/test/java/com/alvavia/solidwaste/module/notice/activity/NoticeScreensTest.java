/*
 * Opens the notice list from home and checks paging. It then opens the first notice and checks
 * that its unread mark goes, both in the open list and after the list is opened again. notices()
 * is called twice, and each call starts a new NoticeActivity and waits for its first row.
 */
package com.alvavia.solidwaste.module.notice.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J36: login → home's notice button → the enterprise's notices page by page; a notice opened is read when the list is opened again. */
@RunWith(RobolectricTestRunner.class)
public class NoticeScreensTest {

    @Rule
    public final Server server = new Server();

    private static NoticeActivity notices(Activity main) throws InterruptedException {
        Forms.click(main.findViewById(R.id.btn_notice));
        NoticeActivity notices = (NoticeActivity) Screens.next();
        // The returned row is dropped; the call is there so the list has a first row before it is
        // returned.
        Forms.row(notices.findViewById(R.id.recyclerView), 0);
        return notices;
    }

    @Test
    public void listPagesAndAnOpenedNoticeStaysRead() throws Exception {
        Activity main = Screens.main("13800000001");
        // The notice button is waited for because it may not be present right after login.
        Loopers.await(() -> main.findViewById(R.id.btn_notice) != null);
        NoticeActivity notices = notices(main);
        RecyclerView rows = notices.findViewById(R.id.recyclerView);
        // The first page holds 10 rows; scrolling to the last one loads the next page, which adds
        // one row for 11.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollToPosition(9);
        Loopers.await(() -> rows.getAdapter().getItemCount() == 11);

        View first = Forms.row(rows, 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.statusTv).getVisibility());
        Forms.click(first);
        NoticeDetailActivity detail = (NoticeDetailActivity) Screens.next();
        assertEquals("危废申报提醒", Screens.text(detail, R.id.titleTv));
        assertEquals("请于本月底前完成上月危险废物申报。", Screens.text(detail, R.id.ContentTv));
        // The open list hides the mark on its own, without being reopened.
        Loopers.await(() -> rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.statusTv).getVisibility() != View.VISIBLE);

        JsonObject notice = Stored.first("notices");
        // The same notice that the detail showed; its hasRead field must become "1".
        Loopers.await(() -> "1".equals(notice.get("hasRead").getAsString())); // the update reached the server

        // Both screens are closed so that notices() builds a fresh list and reads the read state
        // again rather than reusing the old adapter.
        detail.finish();
        notices.finish();
        View row = Forms.row(notices(main).findViewById(R.id.recyclerView), 0);
        assertEquals("危废申报提醒", Screens.text(row, R.id.tv_notice_title));
        // A read notice's mark must be exactly INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.statusTv).getVisibility());
    }
}
