/*
 * Builds a JPush NotificationMessage, hands it to JPushInterface.deliver, and checks that
 * NotificationManager ends up holding a notification with the same id, title and text.
 */
package com.alvavia.erp.baselib.jPush;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

/** A pushed notification reaches the manifest's MyReceiver, which hands it on to be shown. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void pushedNotificationGoesThroughMyReceiverToTheStatusBar() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationId = 7;
        message.notificationTitle = "联单待签收";
        message.notificationContent = "TM-001";
        message.notificationExtras = "{\"badge\":\"3\"}";

        JPushInterface.deliver(app, message);
        // Runs what the delivery posted to the main looper, so the receiver has handled the
        // message before the checks.
        shadowOf(getMainLooper()).idle();

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The lookup uses 7, the notificationId set above, so the receiver must post under the
        // pushed id.
        Notification shown = shadowOf(nm).getNotification(7);
        assertNotNull("MyReceiver did not pass the notification on", shown);
        assertEquals("联单待签收", shadowOf(shown).getContentTitle().toString());
        assertEquals("TM-001", shadowOf(shown).getContentText().toString());
    }
}
