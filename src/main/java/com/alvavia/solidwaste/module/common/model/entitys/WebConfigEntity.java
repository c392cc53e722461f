/*
 * Holds one configuration entry as plain data: a key, a display name, a current value, a text of
 * allowed values and several string flags that set how the entry is shown or edited. Each getter
 * returns its field and each setter stores its argument unchanged, with no validation, so nothing
 * here enforces the N/Y flag values.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

/**
 * Has only the implicit no-argument constructor, so a new instance has every String field null and
 * status at 0 until the setters run.
 */
public class WebConfigEntity {
    /**
     * 说明
     */
    private String configDesc;
    /**
     * 配置项code
     */
    private String configKey;

    /**
     * 可选配置值
     */
    private String configList;

    /**
     * 配置项名
     */
    private String configName;
    /**
     * 配置项值
     */
    private String configValue;
    /**
     * 详情查看下拉框
     */
    private String detailConfig;
    /**
     * id
     */
    private String id;
    /**
     * 是否可编辑(N:可编辑，Y:不可编辑)
     */
    private String inputDisabled;
    /**
     * 是否显示保存按钮（N：不显示、Y：显示）
     */
    private String saveShow;
    /**
     * 状态
     */
    private int status;
    /**
     * 是否显示修改按钮（N：不显示、Y：显示）
     */
    private String updateShow;

    public String getConfigDesc() {
        return configDesc;
    }

    public void setConfigDesc(String configDesc) {
        this.configDesc = configDesc;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigList() {
        return configList;
    }

    public void setConfigList(String configList) {
        this.configList = configList;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }

    public String getDetailConfig() {
        return detailConfig;
    }

    public void setDetailConfig(String detailConfig) {
        this.detailConfig = detailConfig;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInputDisabled() {
        return inputDisabled;
    }

    /**
     * Any string is accepted here; a value other than N or Y is stored as given, and whatever
     * reads the flag must decide what it means.
     */
    public void setInputDisabled(String inputDisabled) {
        this.inputDisabled = inputDisabled;
    }

    public String getSaveShow() {
        return saveShow;
    }

    public void setSaveShow(String saveShow) {
        this.saveShow = saveShow;
    }

    /**
     * Unlike the String fields, status is a primitive int, so an entry whose status was never set
     * reads as 0 rather than null.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUpdateShow() {
        return updateShow;
    }

    public void setUpdateShow(String updateShow) {
        this.updateShow = updateShow;
    }
}
