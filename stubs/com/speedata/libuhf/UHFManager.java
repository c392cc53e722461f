// Stand-in for the Speedata UHF reader SDK (com.speedata.libuhf.UHFManager). There is no radio: the one reader
// delivers the tags a test or run hands to tagRead(...) (or the failures to inventoryFailed(...)),
// on a reader thread as the device does, while its inventory runs (opened and started).
package com.speedata.libuhf;

import android.content.Context;

import com.speedata.libuhf.bean.SpdInventoryData;
import com.speedata.libuhf.interfaces.OnSpdInventoryListener;

public class UHFManager {
    private static Reader reader;

    public static synchronized IUHFService getUHFService(Context context) {
        if (reader == null) reader = new Reader();
        return reader;
    }

    /** A tag comes into the field: delivered if an inventory is running. Returns whether it was. */
    public static boolean tagRead(String epcHex, String tidHex) {
        Reader r = reader;
        return r != null && r.deliver(new SpdInventoryData(epcHex, tidHex, "-50"), 0);
    }

    /** An inventory round fails with this status. Returns whether an inventory was running. */
    public static boolean inventoryFailed(int status) {
        Reader r = reader;
        return r != null && r.deliver(null, status);
    }

    private static class Reader implements IUHFService {
        private volatile boolean open, running;
        private volatile OnSpdInventoryListener listener;

        @Override public int openDev() { open = true; return 0; }
        @Override public void closeDev() { open = false; running = false; }
        @Override public int setInvMode(int invm, int addr, int length) { return open ? 0 : -1; }
        @Override public void setOnInventoryListener(OnSpdInventoryListener l) { listener = l; }
        @Override public void inventoryStart() { running = open; }
        @Override public void inventoryStop() { running = false; }

        boolean deliver(final SpdInventoryData data, final int status) {
            final OnSpdInventoryListener l = listener;
            if (!running || l == null) return false;
            Thread t = new Thread(() -> {
                if (data != null) l.getInventoryData(data);
                else l.onInventoryStatus(status);
            }, "uhf-reader");
            t.start();
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return true;
        }
    }
}
