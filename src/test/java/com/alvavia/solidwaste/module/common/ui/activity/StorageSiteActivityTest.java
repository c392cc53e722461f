/*
 * Checks the phone's storage tab. Each point shows the total quantity and count of its batches,
 * the waiting-out area holds only batches with status "1", a batch can be sent back from there,
 * and a point's QR code holds the H5 facility address. The package-private static helpers chain
 * together: storageTab opens the tab and waits until every expected row is present, row turns a
 * point's name into its index, batchesOf taps that row and waits for the point's batch list, and
 * batches reads that list's adapter data.
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alvavia.erp.baselib.constant.AppConfig;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageAdapter;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageSiteAdapter;
import com.alvavia.solidwaste.module.common.ui.fragment.StorageFragment;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Toasts;
import com.google.gson.JsonElement;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** J19: the phone's storage tab lists the points with totals of their kept batches; a point shows its batches and its QR code. */
@RunWith(RobolectricTestRunner.class)
public class StorageSiteActivityTest {

    @Rule
    public final Server server = new Server();

    /** The storage tab of the signed-in producer's main screen, once its points have come (e1's points and the waiting-out area). */
    static RecyclerView storageTab(MainActivity main) throws InterruptedException, ReflectiveOperationException {
        BottomNavigationView tabs = main.findViewById(R.id.navigation);
        // Waits until the bottom menu has more than one item before selecting the item whose id is
        // 1, because that item is not there earlier.
        Loopers.await(() -> tabs.getMenu().size() > 1);
        tabs.setSelectedItemId(1);
        StorageFragment tab = null;
        // Keeps the last StorageFragment found among the manager's fragments; if none is found,
        // tab stays null and getView() throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StorageFragment) tab = (StorageFragment) f;
        }
        RecyclerView sites = tab.getView().findViewById(R.id.rc);
        // Starts at 1 for the waiting-out area and adds one row per stored site whose entId is
        // "e1"; for example, two such sites give 3 rows.
        int rows = 1;
        for (JsonElement site : Stored.all("storageSites")) {
            if ("e1".equals(site.getAsJsonObject().get("entId").getAsString())) rows++;
        }
        // Copied into an effectively final local because the lambda cannot capture rows, which the
        // loop reassigns.
        int shown = rows;
        Loopers.await(() -> sites.getAdapter().getItemCount() == shown);
        return sites;
    }

    /** The row of the point of that name. */
    static int row(RecyclerView sites, String name) {
        List<StorageInfoEntity> rows = ((StorageAdapter) sites.getAdapter()).getData();
        int at = 0;
        while (!name.equals(rows.get(at).getStorageName())) at++;
        return at;
    }

    /** Taps the point of that name and waits for its list of that many batches. */
    static RecyclerView batchesOf(RecyclerView sites, String name, int count) throws InterruptedException {
        Forms.tap(sites, row(sites, name));
        // The batch list belongs to the screen started by the tap.
        RecyclerView batches = Screens.next().findViewById(R.id.rc);
        Loopers.await(() -> batches(batches).size() == count);
        return batches;
    }

    static List<BatchInfoEntity> batches(RecyclerView list) {
        return ((StorageSiteAdapter) list.getAdapter()).getData();
    }

    @Test
    public void theWaitingOutAreaTotalsAndListsOnlyTheBatchesMovedThereAndOneGoesBack() throws Exception {
        // The status is set directly in the stored data, so no 出库 screen is needed to get a batch
        // into the waiting-out area.
        Stored.find("batches", "id", "b2").addProperty("status", "1"); // moved out, as 出库 leaves it
        RecyclerView sites = storageTab((MainActivity) Screens.main("13800000001"));
        StorageInfoEntity point = ((StorageAdapter) sites.getAdapter()).getData().get(row(sites, "一号危废贮存库"));
        // With b2 moved out, the point keeps one batch totalling 1.5, and the waiting-out area's
        // total of 2 is its single batch.
        assertEquals("1.5", point.getQuantity());
        assertEquals("1", point.getBatchCount());
        StorageInfoEntity waiting = ((StorageAdapter) sites.getAdapter()).getData().get(row(sites, "待出库区"));
        assertEquals("2", waiting.getQuantity());
        assertEquals("1", waiting.getBatchCount());

        RecyclerView batches = batchesOf(sites, "待出库区", 1);
        assertEquals("B202403020001", batches(batches).get(0).getBatchCode());

        Forms.click(Forms.row(batches, 0).findViewById(R.id.rtBack)); // 退回
        Forms.confirm("温馨提醒");
        // The result of going back arrives asynchronously as a toast, so the test waits for it
        // before checking the stored status.
        Loopers.await(() -> "退回成功".equals(Toasts.latest()));
        assertEquals("0", Stored.find("batches", "id", "b2").get("status").getAsString());
        // The batch leaves the waiting list once it is sent back, and its stored status returns to
        // "0".
        assertEquals(0, batches(batches).size());
    }

    @Test
    public void aPointsQrCodeOpensItsFacilityPageAtTheH5Address() throws Exception {
        RecyclerView sites = storageTab((MainActivity) Screens.main("13800000001"));
        Forms.tap(sites, row(sites, "一号危废贮存库"));
        StorageSiteActivity site = (StorageSiteActivity) Screens.next();
        Forms.click(site.findViewById(R.id.llCode));
        // ShadowDialog.getLatestDialog() returns the dialog most recently shown, which is the QR
        // code dialog opened by tapping llCode.
        Dialog qr = ShadowDialog.getLatestDialog();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.ivQrCode)).getDrawable()).getBitmap();
        // RGBLuminanceSource takes ARGB pixels as one int array of width × height, so the bitmap
        // is copied row by row before HybridBinarizer and QRCodeReader decode its text.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The code holds the H5 base address plus the facility code-view path, with storageId s1
        // for the point that was tapped.
        assertEquals(AppConfig.BASE_URL_API_H5 + "main/view/facility/codeview/storageFacilityCodeView.html?storageId=s1", text);
    }
}
