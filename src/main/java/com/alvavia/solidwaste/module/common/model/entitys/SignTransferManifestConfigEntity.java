/*
 * Holds three String settings as a Serializable bean whose getters and setters Lombok's @Getter
 * and @Setter generate at compile time.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SignTransferManifestConfigEntity implements Serializable{
    private String isAllowReceive; //接收操作配置

    private String isNeedConsultConfig; //垂询接收配置

    private String transferDeviationConfig;//转移偏差配置
}
