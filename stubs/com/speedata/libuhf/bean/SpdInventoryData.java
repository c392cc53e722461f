// Stand-in for the Speedata UHF reader SDK (com.speedata.libuhf.bean.SpdInventoryData): one tag read.
package com.speedata.libuhf.bean;

public class SpdInventoryData {
    public String epc;
    public String tid;
    public String rssi;

    public SpdInventoryData(String epc, String tid, String rssi) {
        this.epc = epc;
        this.tid = tid;
        this.rssi = rssi;
    }
}
