// Stand-in for JPush (cn.jpush.android.service.JCommonService): the service the app extends
// (XService). A started intent carrying a push (JPushInterface.intent(...)) is handed on to the
// app's receiver, so a run can push a message with `am startservice`.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

public class JCommonService extends Service {
    private final IBinder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(JPushInterface.EXTRA_KIND)) {
            sendBroadcast(new Intent(intent).setAction(JPushInterface.ACTION_RECEIVE)
                    .setComponent(null).setPackage(getPackageName()));
        }
        return START_NOT_STICKY;
    }
}
