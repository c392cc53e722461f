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
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.AppServer;

/** J34: the PDA menus 许可证, 经营项目 and 企业废物 of the producing enterprise show its seeded base information. */
@RunWith(RobolectricTestRunner.class)
public class BaseInfoScreensTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    private static List<String> shown(Activity activity) {
        List<String> texts = new ArrayList<>();
        Screens.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static Activity open(Activity from, int list, int position) throws InterruptedException {
        RecyclerView rows = from.findViewById(list);
        Loopers.await(() -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        return Screens.next();
    }

    @Test
    public void licenceListOpensDetailWastesProjectsAndPhotos() throws Exception {
        Activity licences = Screens.pdaMenu("13800000001", "许可证");
        Loopers.await(() -> shown(licences).contains("#失效"));
        assertTrue(shown(licences).containsAll(Arrays.asList("许可证编号HW1301-0012", "#有效", "2023-01-01 至 2028-12-31", "许可证编号HW1301-0008")));

        EntLicenceDetailActivity detail = (EntLicenceDetailActivity) open(licences, R.id.rv, 0);
        Loopers.await(() -> shown(detail).contains("HW1301-0012"));
        assertTrue(shown(detail).containsAll(Arrays.asList("示例省生态环境厅", "单项经营许可证", "2018-01-01")));
        TabLayout tabs = detail.findViewById(R.id.tbInfoType);
        tabs.getTabAt(1).select();
        Loopers.await(() -> shown(detail).contains("废有机溶剂"));
        assertTrue(shown(detail).containsAll(Arrays.asList("900-402-06", "HW06", "#R2", "R2-溶剂回收", "2024-12-31")));

        tabs.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        detail.findViewById(R.id.hsProjectInfo).performClick();
        Activity projects = Screens.next();
        assertEquals(EntLicenceProjectActivity.class, projects.getClass());
        Loopers.await(() -> shown(projects).contains("废溶剂回收项目"));

        ShadowLooper.idleMainLooper(); // ButterKnife's click debounce
        detail.findViewById(R.id.hsFileList).performClick();
        Activity photos = Screens.next();
        RecyclerView grid = photos.findViewById(R.id.rv);
        assertEquals(2, grid.getAdapter().getItemCount());
        Activity photo = open(photos, R.id.rv, 1);
        assertEquals(PhotoActivity.class, photo.getClass());
        assertTrue(shown(photo).contains("查看图片"));
    }

    @Test
    public void projectListOpensTheWastesOfAProject() throws Exception {
        Activity projects = Screens.pdaMenu("13800000001", "经营项目");
        Loopers.await(() -> shown(projects).contains("#停用"));
        assertTrue(shown(projects).containsAll(Arrays.asList("废溶剂回收项目", "R2-溶剂回收", "#启用", "废包装桶清洗项目")));

        Activity wastes = open(projects, R.id.rv, 1);
        Loopers.await(() -> shown(wastes).contains("含有机物废液"));
        assertTrue(shown(wastes).containsAll(Arrays.asList("900-041-49", "HW49 其他废物")));
        assertEquals(1, ((RecyclerView) wastes.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void wasteListSearchesByCodeOrNameAndOpensTheDetail() throws Exception {
        Activity wastes = Screens.pdaMenu("13800000001", "企业废物");
        RecyclerView rows = wastes.findViewById(R.id.rv);
        Loopers.await(() -> rows.getAdapter().getItemCount() == 2);

        EditText search = wastes.findViewById(R.id.et_search);
        shadowOf(wastes).setCurrentFocus(search); // the box a person typed into
        search.setText("残液");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Loopers.await(() -> rows.getAdapter().getItemCount() == 1);
        Activity detail = open(wastes, R.id.rv, 0);
        assertEquals(EntWasteInfoDetailActivity.class, detail.getClass());
        assertTrue(shown(detail).containsAll(Arrays.asList("精馏残液", "900-402-06", "国家危险废物名录", "密闭桶装、远离火源", "溶剂回收产生")));

        search.setText("900-041");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Loopers.await(() -> shown(wastes).contains("清洗废液"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
