/*
 * Builds up an in-storage submission. It holds header fields (produceDate, channel, inStorageType,
 * operateType, platform, remark and the inherited entId) plus a list of TableParamsBean lines.
 * Lines are appended one at a time with addTableParams, which creates the list on first use.
 * Alternatively, setTableParams replaces the whole list with the caller's own. Mixing the two
 * means later appends go into the list the caller handed over.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import java.util.ArrayList;
import java.util.List;

public class InStotageRequestEntity extends BaseRequestEntity {
    private String produceDate;
    private String channel;
    private String inStorageType;
    private String operateType;
    private String platform;
    private String remark;
    /**
     * The list stays null until the first addTableParams or setTableParams call. So for a request
     * with no lines, getTableParams returns null rather than an empty list.
     */
    private List<TableParamsBean> tableParams;

    /**
     * Creates an ArrayList on first use, then appends; null arguments and duplicates are added as
     * given. After setTableParams, this appends to the caller's list itself, so a fixed-size list
     * passed there (for example from Arrays.asList) makes add throw UnsupportedOperationException.
     */
    public void addTableParams(TableParamsBean tableParamsBean) {
        if (tableParams == null) {
            tableParams = new ArrayList<>();
        }
        tableParams.add(tableParamsBean);
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getInStorageType() {
        return inStorageType;
    }

    public void setInStorageType(String inStorageType) {
        this.inStorageType = inStorageType;
    }

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<TableParamsBean> getTableParams() {
        return tableParams;
    }

    public void setTableParams(List<TableParamsBean> tableParams) {
        this.tableParams = tableParams;
    }

    /**
     * A static nested type for one line of the request. It holds no reference to the outer
     * request, so it can be built and filled on its own before being added.
     */
    public static class TableParamsBean {
        private String wasteId;
        private String wasteCode;
        private String storageId;
        private String containerType;
        /**
         * num is a string while conversion is a double, so num must be parsed before any
         * arithmetic with conversion, e.g. "3" with conversion 2.0 gives 6.0. An unset conversion
         * reads 0.0.
         */
        private String num;
        private String unit;
        private double conversion;

        public String getWasteId() {
            return wasteId;
        }

        public void setWasteId(String wasteId) {
            this.wasteId = wasteId;
        }

        public String getWasteCode() {
            return wasteCode;
        }

        public void setWasteCode(String wasteCode) {
            this.wasteCode = wasteCode;
        }

        public String getStorageId() {
            return storageId;
        }

        public void setStorageId(String storageId) {
            this.storageId = storageId;
        }

        public String getContainerType() {
            return containerType;
        }

        public void setContainerType(String containerType) {
            this.containerType = containerType;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public double getConversion() {
            return conversion;
        }

        public void setConversion(double conversion) {
            this.conversion = conversion;
        }
    }
}
