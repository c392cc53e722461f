// Stand-in for the Speedata UHF reader SDK (com.speedata.libuhf.IUHFService): the reader the app drives.
package com.speedata.libuhf;

import com.speedata.libuhf.interfaces.OnSpdInventoryListener;

public interface IUHFService {
    int openDev();

    void closeDev();

    int setInvMode(int invm, int addr, int length);

    void setOnInventoryListener(OnSpdInventoryListener listener);

    void inventoryStart();

    void inventoryStop();
}
