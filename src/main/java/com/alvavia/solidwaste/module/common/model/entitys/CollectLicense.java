/*
 * Serializable licence entry holding a licence id and number, plus the name and id of its
 * category. It has plain accessors and a class-prefixed KEY constant.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class CollectLicense implements Serializable {
    public static final String KEY = "CollectLicense.key";
    /**
     * 	类目名称
     */
    private String disType;

    /**
     * 	类目id
     */
    private String disTypeId;
    /**
     * 	许可证编码
     */
    private String licenceNo;

    /**
     * 许可证id
     */
    private String id;

    public String getDisType() {
        return disType;
    }

    public void setDisType(String disType) {
        this.disType = disType;
    }

    public String getLicenceNo() {
        return licenceNo;
    }

    public void setLicenceNo(String licenceNo) {
        this.licenceNo = licenceNo;
    }

    /**
     * The licence id is named id here, whereas Collect stores a licence id in licenceId. Copying
     * between them needs explicit mapping.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The category id and the category name in disType are set independently. Nothing keeps them
     * consistent.
     */
    public String getDisTypeId() {
        return disTypeId;
    }

    public void setDisTypeId(String disTypeId) {
        this.disTypeId = disTypeId;
    }
}
