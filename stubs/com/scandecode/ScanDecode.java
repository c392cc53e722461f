// Stand-in for the handheld scanner SDK (com.scandecode.ScanDecode). There is no scan engine:
// the codes a test or run hands to scanned(...) go, on the main thread, to every ScanDecode whose
// service is up and that has a listener, as the scanner's reads do.
package com.scandecode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.scandecode.inf.ScanInterface;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScanDecode implements ScanInterface {
    private static final List<ScanDecode> ACTIVE = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private OnScanListener listener;

    public ScanDecode(Context context) {
    }

    @Override
    public void initService(String open) {
        if ("true".equals(open) && !ACTIVE.contains(this)) ACTIVE.add(this);
    }

    @Override
    public void getBarCode(OnScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void stopScan() {
        ACTIVE.remove(this);
    }

    /** The scanner reads a code: returns how many scanners it was delivered to. */
    public static int scanned(final String code) {
        int n = 0;
        for (final ScanDecode s : ACTIVE) {
            final OnScanListener l = s.listener;
            if (l == null) continue;
            n++;
            MAIN.post(() -> {
                l.getBarcode(code);
                l.getBarcodeByte(code.getBytes(Charset.forName("UTF-8")));
            });
        }
        return n;
    }
}
