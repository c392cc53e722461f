/*
 * Wrapper whose single field nests a BackParam holding a code, a manifest id, a manifest type and
 * an info text.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class CountryManifestWebBackParam {
    /**
     * Stays null until it is set or deserialised, so callers reach the inner fields only after a
     * null check on getCountryManifestWebBackParam.
     */
    private BackParam countryManifestWebBackParam;

    public BackParam getCountryManifestWebBackParam() {
        return countryManifestWebBackParam;
    }

    public void setCountryManifestWebBackParam(BackParam countryManifestWebBackParam) {
        this.countryManifestWebBackParam = countryManifestWebBackParam;
    }

    /**
     * A static nested class, so it can be created and deserialised without an outer instance; all
     * four fields are plain text with getters and setters.
     */
    public static class BackParam {
        private String code;
        private String manifestId;
        private String manifestType;
        private String info;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getManifestId() {
            return manifestId;
        }

        public void setManifestId(String manifestId) {
            this.manifestId = manifestId;
        }

        public String getManifestType() {
            return manifestType;
        }

        public void setManifestType(String manifestType) {
            this.manifestType = manifestType;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
