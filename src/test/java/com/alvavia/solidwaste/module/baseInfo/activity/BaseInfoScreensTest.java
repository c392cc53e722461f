/*
 * Three tests open base-information menus as the same signed-in user and check texts built from
 * seeded data. The licence test goes from the list to a detail and its waste tab, then to the
 * project list, the photo grid and a single photo. It then opens the expired licence's wastes. The
 * project test opens a project's wastes. The waste test searches first by name and then by code
 * prefix. Every read of screen text is preceded by Loopers.await, because the data arrives
 * asynchronously.
 */
package com.alvavia.solidwaste.module.baseInfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.ui.activity.PhotoActivity;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** J34: the PDA menus 许可证, 经营项目 and 企业废物 of the producing enterprise show its seeded base information. */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoScreensTest {

    /**
     * As a JUnit rule, Server gives each test method its own setup and teardown.
     */
    @Rule
    public final Server server = new Server();

    @Test
    public void licenceListOpensDetailWastesProjectsAndPhotos() throws Exception {
        Activity licences = Screens.pdaMenu("13800000001", "许可证");
        // The test waits for the expired licence's status tag, so both rows are bound before the
        // assertion reads the list.
        Loopers.await(() -> Screens.texts(licences).contains("#失效"));
        assertTrue(Screens.texts(licences).containsAll(Arrays.asList("许可证编号HW1301-0012", "#有效", "2023-01-01 至 2028-12-31", "许可证编号HW1301-0008")));

        // Row 0 is the valid licence, so its detail must show the matching number.
        Forms.tap(licences.findViewById(R.id.rv), 0);
        EntLicenceDetailActivity detail = (EntLicenceDetailActivity) Screens.next();
        Loopers.await(() -> Screens.texts(detail).contains("HW1301-0012"));
        assertTrue(Screens.texts(detail).containsAll(Arrays.asList("示例省生态环境厅", "单项经营许可证", "2018-01-01")));
        TabLayout tabs = detail.findViewById(R.id.tbInfoType);
        // Tab 1 lists the licence's wastes, which load separately and are awaited below.
        tabs.getTabAt(1).select();
        Loopers.await(() -> Screens.texts(detail).contains("废有机溶剂"));
        assertTrue(Screens.texts(detail).containsAll(Arrays.asList("900-402-06", "HW06", "#R2", "R2-溶剂回收", "2024-12-31")));

        // The project and file entries are reached from tab 0.
        tabs.getTabAt(0).select();
        Forms.click(detail.findViewById(R.id.hsProjectInfo));
        Activity projects = Screens.next();
        assertEquals(EntLicenceProjectActivity.class, projects.getClass());
        Loopers.await(() -> Screens.texts(projects).contains("废溶剂回收项目"));

        Forms.click(detail.findViewById(R.id.hsFileList));
        Activity photos = Screens.next();
        RecyclerView grid = photos.findViewById(R.id.rv);
        // The file grid holds exactly two images for this licence.
        assertEquals(2, grid.getAdapter().getItemCount());
        Forms.tap(grid, 1);
        Activity photo = Screens.next();
        assertEquals(PhotoActivity.class, photo.getClass());
        assertTrue(Screens.texts(photo).contains("查看图片"));
        // The photo screen receives the URL of the tapped second image through an intent extra.
        assertEquals("http://files.example.com/licence/HW1301-0012-2.jpg", photo.getIntent().getStringExtra("INTENT_FILE_URL")); // the tapped 副本

        Forms.tap(licences.findViewById(R.id.rv), 1); // the expired one
        EntLicenceDetailActivity expired = (EntLicenceDetailActivity) Screens.next();
        ((TabLayout) expired.findViewById(R.id.tbInfoType)).getTabAt(1).select();
        // The expired licence has its own waste list, which is awaited the same way.
        Loopers.await(() -> Screens.texts(expired).contains("900-249-08"));
        assertTrue(Screens.texts(expired).containsAll(Arrays.asList("废矿物油", "HW08", "2022-12-31")));
    }

    @Test
    public void projectListOpensTheWastesOfAProject() throws Exception {
        Activity projects = Screens.pdaMenu("13800000001", "经营项目");
        // The test waits for the disabled project's tag, so both projects are listed before the
        // assertion.
        Loopers.await(() -> Screens.texts(projects).contains("#停用"));
        assertTrue(Screens.texts(projects).containsAll(Arrays.asList("废溶剂回收项目", "R2-溶剂回收", "#启用", "废包装桶清洗项目")));

        // Row 1 is the second project, which has exactly one waste.
        Forms.tap(projects.findViewById(R.id.rv), 1);
        Activity wastes = Screens.next();
        Loopers.await(() -> Screens.texts(wastes).contains("含有机物废液"));
        assertTrue(Screens.texts(wastes).containsAll(Arrays.asList("900-041-49", "HW49 其他废物")));
        assertEquals(1, ((RecyclerView) wastes.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void wasteListSearchesByCodeOrNameAndOpensTheDetail() throws Exception {
        Activity wastes = Screens.pdaMenu("13800000001", "企业废物");
        RecyclerView rows = wastes.findViewById(R.id.rv);
        // Both seeded wastes are listed before the search narrows them.
        Loopers.await(() -> rows.getAdapter().getItemCount() == 2);

        EditText search = wastes.findViewById(R.id.et_search);
        shadowOf(wastes).setCurrentFocus(search); // the box a person typed into
        search.setText("残液");
        // The key-up Enter event on the focused box starts the search, and the list shrinks to one
        // row.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Loopers.await(() -> rows.getAdapter().getItemCount() == 1);
        Forms.tap(rows, 0);
        Activity detail = Screens.next();
        assertEquals(EntWasteInfoDetailActivity.class, detail.getClass());
        assertTrue(Screens.texts(detail).containsAll(Arrays.asList("精馏残液", "900-402-06", "国家危险废物名录", "密闭桶装、远离火源", "溶剂回收产生")));

        // A search by code prefix also matches, and still leaves one row.
        search.setText("900-041");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Loopers.await(() -> Screens.texts(wastes).contains("清洗废液"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
