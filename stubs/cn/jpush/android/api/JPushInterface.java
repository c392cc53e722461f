// Stand-in for JPush (cn.jpush.android.api.JPushInterface): keeps the alias and badge number the
// app sets, and stands in for the push channel: deliver(...) hands a message to the app's
// registered JPushMessageReceiver (the manifest receiver for ACTION_RECEIVE), as a push would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class JPushInterface {
    /** Broadcast action the app's JPushMessageReceiver is registered for. */
    public static final String ACTION_RECEIVE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "kind";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_NOTIFICATION = "notification";
    public static final String KIND_OPENED = "opened";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush_standin", Context.MODE_PRIVATE);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    /** The alias last set (null before any). */
    public static String getAlias(Context context) {
        return prefs(context).getString("alias", null);
    }

    public static void setBadgeNumber(Context context, int num) {
        prefs(context).edit().putInt("badge", num).apply();
    }

    public static int getBadgeNumber(Context context) {
        return prefs(context).getInt("badge", 0);
    }

    /** Pushes a custom message to the app: its receiver's onMessage gets it. */
    public static void deliver(Context context, CustomMessage message) {
        Intent intent = intent(context, KIND_MESSAGE, message.messageId, message.title, message.message, message.extra);
        context.sendBroadcast(intent);
    }

    /** Pushes a notification to the app: its receiver's onNotifyMessageArrived gets it. */
    public static void deliver(Context context, NotificationMessage message) {
        Intent intent = intent(context, KIND_NOTIFICATION, message.msgId, message.notificationTitle,
                message.notificationContent, message.notificationExtras);
        intent.putExtra("notificationId", message.notificationId);
        context.sendBroadcast(intent);
    }

    public static Intent intent(Context context, String kind, String id, String title, String content, String extras) {
        return new Intent(ACTION_RECEIVE).setPackage(context.getPackageName())
                .putExtra(EXTRA_KIND, kind).putExtra("id", id).putExtra("title", title)
                .putExtra("content", content).putExtra("extras", extras);
    }
}
