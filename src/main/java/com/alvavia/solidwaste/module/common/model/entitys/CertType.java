package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * 证件类型
 */
public interface CertType {
    // 证件号-法人身份证
    String PERSON_ID = "PERSONID";
}
