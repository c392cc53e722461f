/*
 * Builds a resource query from a version, which starts at 1, two codes, which start empty, and a
 * key-value parameter map. The map is filled through addParam and removeParam and is exposed only
 * as JSON text.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class ResourceListRequest {
    private int resVer = 1;
    private String resCode = "";
    private String certCode = "";
    /**
     * Raw HashMap, so insertion order is not kept in the JSON output.
     */
    private Map jsonParam = new HashMap();

    public int getResVer() {
        return resVer;
    }

    public void setResVer(int resVer) {
        this.resVer = resVer;
    }

    public String getResCode() {
        return resCode;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public String getCertCode() {
        return certCode;
    }

    public void setCertCode(String certCode) {
        this.certCode = certCode;
    }

    /**
     * Serializes the map again with Gson on every call. An empty map yields "{}", and no setter
     * exists for this value.
     */
    public String getJsonParam() {
        return GsonUtils.toJson(jsonParam);
    }

    /**
     * Putting an existing key replaces its earlier value. A null key or value is stored as given.
     */
    public void addParam(String key, String value) {
        jsonParam.put(key, value);
    }

    public void removeParam(String key) {
        // Null or empty keys are ignored.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        jsonParam.remove(key);
    }
}
