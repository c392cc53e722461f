package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alvavia.commonlib.widget.HorizontalInputItem;
import com.alvavia.commonlib.widget.HorizontalSelectItem;
import com.alvavia.solidwaste.R;
import com.alvavia.solidwaste.module.common.model.entitys.BatchInfoEntity;
import com.alvavia.solidwaste.module.common.model.entitys.StorageInfoEntity;
import com.alvavia.solidwaste.module.common.ui.adapter.StorageAdapter;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.alvavia.testutil.Toasts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

/** J13 / J19: a batch stored on the PDA's in-storage form is kept at its point, in the point's batch list and in the storage tab's totals. */
@RunWith(RobolectricTestRunner.class)
public class InStorageActivityTest {

    @Rule
    public final Server server = new Server();

    /** The PDA's 入库 form once the server's date (and with it the lists) has come. */
    private InStorageActivity form() throws InterruptedException {
        InStorageActivity form = (InStorageActivity) Screens.pdaMenu("13800000001", "入库");
        HorizontalSelectItem date = form.findViewById(R.id.dateRangeLayout);
        Loopers.await(() -> !date.getValue().isEmpty());
        return form;
    }

    private static void quantity(InStorageActivity form, String qty) {
        ((HorizontalInputItem) form.findViewById(R.id.clQty)).getValueTextView().setText(qty);
    }

    @Test
    public void twoBatchesStoredAtAPointShowInItsBatchListAndTotals() throws Exception {
        InStorageActivity form = form();
        Forms.pick(form.findViewById(R.id.hsWaste), "废包装桶");
        Forms.pick(form.findViewById(R.id.hsStorageSite), "二号危废贮存库");
        Forms.pick(form.findViewById(R.id.hsContainerType), "袋");
        for (String qty : new String[]{"0.4", "0.35"}) {
            quantity(form, qty);
            Forms.click(form.findViewById(R.id.btnInStorage));
            Forms.confirm("确认入库吗？");
            Forms.confirm("入库成功"); // 继续入库
        }

        ShadowBuild.setModel("Phone"); // the same user opens the app on a phone, still signed in
        Screens.launch();
        RecyclerView sites = StorageSiteActivityTest.storageTab((MainActivity) Screens.next());
        StorageInfoEntity point = ((StorageAdapter) sites.getAdapter()).getData().get(StorageSiteActivityTest.row(sites, "二号危废贮存库"));
        assertEquals("0.75", point.getQuantity());
        assertEquals("2", point.getBatchCount());
        BatchInfoEntity first = StorageSiteActivityTest.batches(StorageSiteActivityTest.batchesOf(sites, "二号危废贮存库", 2)).get(0);
        assertEquals("0.4", first.getQuantity());
        assertEquals("900-041-49", first.getWasteCode());
        assertEquals("吨", first.getUnit());
        assertTrue(first.getBatchCode().startsWith("B"));
    }

    @Test
    public void aStoreWithoutPointOrQuantityShowsTheMessageAndSendsNothing() throws Exception {
        InStorageActivity form = form();
        int batches = Stored.all("batches").size();
        Forms.pick(form.findViewById(R.id.hsWaste), "废矿物油");
        quantity(form, "0.5");
        Forms.click(form.findViewById(R.id.btnInStorage));
        assertEquals(form.getString(R.string.in_storage_storage_sites_hide), Toasts.latest());

        Forms.pick(form.findViewById(R.id.hsStorageSite), "一号危废贮存库");
        quantity(form, "");
        Forms.click(form.findViewById(R.id.btnInStorage));
        assertEquals(form.getString(R.string.in_storage_qty_error_date1), Toasts.latest());

        assertEquals(0, Stored.all("inventoryBills").size());
        assertEquals(batches, Stored.all("batches").size());
    }
}
