/*
 * Adds a container type name, a quantity, and a waste id and name to the fields of
 * BatchInfoEntity.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class SecondaryInStorageEntity extends BatchInfoEntity {
    private String containerTypeName;
    /**
     * Here qty is a String and may be null, unlike the double qty of RestockPackageEntity. Code
     * that treats both alike must convert it.
     */
    private String qty;
    private String entWasteId;
    private String entWasteName;

    public String getContainerTypeName() {
        return containerTypeName;
    }

    public void setContainerTypeName(String containerTypeName) {
        this.containerTypeName = containerTypeName;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getEntWasteId() {
        return entWasteId;
    }

    public void setEntWasteId(String entWasteId) {
        this.entWasteId = entWasteId;
    }

    public String getEntWasteName() {
        return entWasteName;
    }

    public void setEntWasteName(String entWasteName) {
        this.entWasteName = entWasteName;
    }
}
