package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * 开单类型代码
 */

public interface CollectTypeCode {

    /**
     * 车辆
     */
    String CAR = "AutoOil";
    /**
     * 微小企业
     */
    String SMALL = "MicroEnt";
    /**
     * 社会源
     */
    String SOCIAL = "SocialSource";
    /**
     * 大学
     */
    String SCHOOL = "ScientificUniversity";
}
