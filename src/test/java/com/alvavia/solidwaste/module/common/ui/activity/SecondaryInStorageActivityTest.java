/*
 * Walks the PDA's secondary-waste in-storage flow. It picks a project, opens its batch list and
 * adds one batch with a site, waste, quantity and container. Back on the main screen, the batch
 * count must read 1 before anything is stored. After confirming, it finds the stored batch by
 * waste name and checks its site id, quantity, waste code and status "0".
 */
package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J17: secondary waste of a project, added batch by batch on the PDA, is stored at its point. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryInStorageActivityTest {

    @Rule
    public final Server server = new Server();

    @Test
    public void aBatchOfTheProjectsSecondaryWasteIsStored() throws Exception {
        SecondaryInStorageActivity screen = (SecondaryInStorageActivity) Screens.pdaMenu("13800000001", "次生废物入库");
        Forms.loaded(screen);
        // The project is picked only after Forms.loaded returns for the screen.
        Forms.pick(screen.findViewById(R.id.hsProjectName), "废矿物油再生利用项目");
        Forms.click(screen.findViewById(R.id.btnParcelList));
        // its extras copied as Android does (not the caller's own batch list, which the screen hands back)
        SecondaryInStorageBatchListActivity list = (SecondaryInStorageBatchListActivity) Screens.nextParcelled();
        Forms.click(list.findViewById(R.id.addBtn));
        SecondaryInStorageAddBatchActivity add = (SecondaryInStorageAddBatchActivity) Screens.next();
        Forms.pick(add.findViewById(R.id.hsStorageSite), "二号危废贮存库");
        Forms.pick(add.findViewById(R.id.hsWaste), "再生残渣");
        ((EditText) add.findViewById(R.id.etQty)).setText("0.25");
        Forms.pick(add.findViewById(R.id.hsContainerType), "桶");
        Forms.click(add.findViewById(R.id.btnSave));
        // Done closes the list and hands the added batch back, and the count of 1 shows that it
        // arrived.
        Forms.click(list.findViewById(R.id.btnDone));
        assertEquals("1", Screens.text(screen, R.id.tvBatchCount));

        Forms.click(screen.findViewById(R.id.btnInStorage));
        Forms.confirm("是否确认入库？");
        Forms.dialog("入库成功");
        JsonObject stored = Stored.find("batches", "wasteName", "再生残渣");
        // The id stored for the picked site 二号危废贮存库.
        assertEquals("s2", stored.get("storageId").getAsString());
        assertEquals("0.25", stored.get("quantity").getAsString());
        // The waste code is never typed on the form; it comes with the picked waste 再生残渣.
        assertEquals("900-249-08", stored.get("wasteCode").getAsString());
        assertEquals("0", stored.get("status").getAsString());
    }
}
