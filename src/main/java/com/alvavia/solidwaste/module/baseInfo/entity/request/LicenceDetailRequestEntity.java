/*
 * Request that adds a single licence id to the inherited base request fields; the id stays null
 * until setLicenceId is called.
 */
package com.alvavia.solidwaste.module.baseInfo.entity.request;

import com.alvavia.solidwaste.module.common.model.entitys.request.BaseRequestEntity;

public class LicenceDetailRequestEntity extends BaseRequestEntity {
    /**
     * 许可证ID主键
     */
    private String licenceId;

    public String getLicenceId() {
        return licenceId;
    }

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }
}
