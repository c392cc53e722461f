// Stand-in for the handheld scanner SDK (com.scandecode.inf.ScanInterface).
package com.scandecode.inf;

public interface ScanInterface {
    interface OnScanListener {
        void getBarcode(String data);

        void getBarcodeByte(byte[] bytes);
    }

    void initService(String open);

    void getBarCode(OnScanListener listener);

    void stopScan();
}
