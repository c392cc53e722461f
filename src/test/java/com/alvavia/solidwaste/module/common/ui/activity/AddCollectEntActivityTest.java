package com.alvavia.solidwaste.module.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alvavia.solidwaste.R;
import com.alvavia.testutil.Loopers;
import com.alvavia.testutil.Server;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import server.AppServer;

/** J28: a scanned ID card fills the collection party's name, address, person and ID number. */
@RunWith(RobolectricTestRunner.class)
public class AddCollectEntActivityTest {

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void fillsThePartyFromTheRecognisedIdCard() throws Exception {
        OCR.getInstance(RuntimeEnvironment.getApplication()).setRecognitionSource(Server.start());
        // as CollectTemplateActivity's "skip" starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddCollectEntActivity.class)
                .putExtra("collect.type.key", "SocialSource");
        AddCollectEntActivity activity = Robolectric.buildActivity(AddCollectEntActivity.class, intent).setup().get();

        activity.findViewById(R.id.btnScreen).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // the picture the camera takes of the card, where the screen asked for it
        try (OutputStream out = new FileOutputStream(camera.intent.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH))) {
            out.write("身份证正面照片".getBytes(StandardCharsets.UTF_8));
        }
        Activity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).create().get();
        shadowOf(activity).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());

        EditText cert = activity.findViewById(R.id.etCert);
        Loopers.await(() -> cert.length() > 0);
        assertEquals("330106199001011234", cert.getText().toString());
        assertEquals("赵收集", text(activity, R.id.etProdEntName));
        assertEquals("赵收集", text(activity, R.id.etProdUser));
        assertEquals("浙江省杭州市西湖区文三路1号", text(activity, R.id.etUnitAddress));
        assertEquals(new File(activity.getFilesDir(), "pic.jpg").getPath(), camera.intent.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH));
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
