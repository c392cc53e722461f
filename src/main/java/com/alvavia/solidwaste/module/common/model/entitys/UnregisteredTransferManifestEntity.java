/*
 * Extends a transfer manifest with a waste code, a sign quantity and a package count, the last two
 * kept as text, and with its own selection flag.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class UnregisteredTransferManifestEntity extends TransferManifestEntity implements Serializable{

    private String signQuantity;
    private String packageCount;
    private String wasteCode;
    /**
     * Shadows the parent's private isSelect. The overrides below read and write only this field,
     * so the parent's field is not changed by them.
     */
    private boolean isSelect;


    public String getWasteCode() {
        return wasteCode;
    }

    public void setWasteCode(String wasteCode) {
        this.wasteCode = wasteCode;
    }

    @Override
    public boolean isSelect() {
        return isSelect;
    }

    @Override
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getSignQuantity() {
        return signQuantity;
    }

    public void setSignQuantity(String signQuantity) {
        this.signQuantity = signQuantity;
    }

    public String getPackageCount() {
        return packageCount;
    }

    public void setPackageCount(String packageCount) {
        this.packageCount = packageCount;
    }
}
