// Stand-in for the Speedata UHF reader SDK (com.speedata.libuhf.interfaces.OnSpdInventoryListener).
package com.speedata.libuhf.interfaces;

import com.speedata.libuhf.bean.SpdInventoryData;

public interface OnSpdInventoryListener {
    void getInventoryData(SpdInventoryData data);

    void onInventoryStatus(int status);
}
