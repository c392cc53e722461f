package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.EditText;
import android.widget.TextView;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Forms;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Screens;
import com.alvavia.testutil.Server;
import com.alvavia.testutil.Stored;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;

/** J17: secondary waste of a project, added batch by batch on the PDA, is stored at its point. */
@RunWith(RobolectricTestRunner.class)
public class SecondaryInStorageActivityTest {

    @Before
    public void setUp() throws Exception {
        Server.start();
        Screens.grantPermissions();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    /**
     * The next screen, started as Android starts it: with a copy of the intent's extras (Robolectric
     * would hand it the caller's own batch list, which the screen hands back).
     */
    private static <T extends Activity> T marshalled(Class<T> screen) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return Robolectric.buildActivity(screen, copy).setup().get();
    }

    @Test
    public void aBatchOfTheProjectsSecondaryWasteIsStored() throws Exception {
        SecondaryInStorageActivity screen = (SecondaryInStorageActivity) Screens.pdaMenu("13800000001", "次生废物入库");
        Forms.loaded(screen);
        Forms.pick(screen.findViewById(R.id.hsProjectName), "废矿物油再生利用项目");
        Forms.click(screen.findViewById(R.id.btnParcelList));
        SecondaryInStorageBatchListActivity list = marshalled(SecondaryInStorageBatchListActivity.class);
        Forms.click(list.findViewById(R.id.addBtn));
        SecondaryInStorageAddBatchActivity add = (SecondaryInStorageAddBatchActivity) Screens.next();
        Forms.pick(add.findViewById(R.id.hsStorageSite), "二号危废贮存库");
        Forms.pick(add.findViewById(R.id.hsWaste), "再生残渣");
        ((EditText) add.findViewById(R.id.etQty)).setText("0.25");
        Forms.pick(add.findViewById(R.id.hsContainerType), "桶");
        Forms.click(add.findViewById(R.id.btnSave));
        Forms.click(list.findViewById(R.id.btnDone));
        assertEquals("1", ((TextView) screen.findViewById(R.id.tvBatchCount)).getText().toString());

        Forms.click(screen.findViewById(R.id.btnInStorage));
        Forms.confirm("是否确认入库？");
        Forms.dialog("入库成功");
        JsonObject stored = Stored.find("batches", "wasteName", "再生残渣");
        assertEquals("s2", stored.get("storageId").getAsString());
        assertEquals("0.25", stored.get("quantity").getAsString());
        assertEquals("900-249-08", stored.get("wasteCode").getAsString());
        assertEquals("0", stored.get("status").getAsString());
    }
}
