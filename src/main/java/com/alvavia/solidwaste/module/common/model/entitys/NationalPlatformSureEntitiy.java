/*
 * Holds one record as 35 String fields plus a list of FwszBean items, each of which holds 16 more
 * Strings. Together they form a two-level structure: the outer object carries single values and
 * fwsz carries the repeated rows. Every accessor only stores or returns its field, so no value is
 * parsed, checked or filled in, and every field is null until set. Getter and setter names follow
 * the JavaBeans pattern, so a property such as countryPlanNo maps to getCountryPlanNo and
 * setCountryPlanNo.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.util.List;

public class NationalPlatformSureEntitiy {



    /**
     * countryPlanNo and zxyy have the same names as fields of InitObjForReportRequest. Neither
     * class references the other, so copying values between them has to be done explicitly.
     */
    private String countryPlanNo;
    private String dataId;
    private String dataType;
    private String dataUrl;
    private String gljhid;
    private String gxlx;
    private String jsdwszqx;
    private String jsqyid;
    private String jsqyxkz;
    private String ldlx;
    private String ldlxjs;
    private String lx;
    private String qyid;
    private String sfbl;
    private String sfks;
    /**
     * token and userKey are plain Strings like the rest. They are stored and returned exactly as
     * given, with no trimming or checks.
     */
    private String sldbh;
    private String token;
    private String userKey;
    /**
     * The wfjsdw fields here and the wfycdw fields below form parallel groups that share suffixes
     * such as lxr, lxrsj and mc. Each field is independent, so setting one member of a group
     * leaves its counterpart unchanged.
     */
    private String wfjsdwjsrq;
    private String wfjsdwlxr;
    private String wfjsdwlxrsj;
    private String wfjsdwmc;
    private String wfjsdz;
    private String wfycdwdz;
    private String wfycdwlxr;
    private String wfycdwlxrsj;
    private String wfycdwmc;
    private String wfycrq;
    /**
     * ycsxzqhdm and yrsxzqhdm are two independent fields with the same shape of name. Each has its
     * own setter, and neither is derived from the other.
     */
    private String ycsxzqhdm;
    private String yjlxdh;
    private String yrsxzqhdm;
    private String yssz;
    private String zxyy;
    private String zyjhid;
    private String zysqclid;
    /**
     * List of FwszBean rows. It is null until setFwsz is called, and an empty list is kept as
     * empty rather than turned into null.
     */
    private List<FwszBean> fwsz;

    public String getCountryPlanNo() {
        return countryPlanNo;
    }

    public void setCountryPlanNo(String countryPlanNo) {
        this.countryPlanNo = countryPlanNo;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataUrl() {
        return dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public String getGljhid() {
        return gljhid;
    }

    public void setGljhid(String gljhid) {
        this.gljhid = gljhid;
    }

    public String getGxlx() {
        return gxlx;
    }

    public void setGxlx(String gxlx) {
        this.gxlx = gxlx;
    }

    public String getJsdwszqx() {
        return jsdwszqx;
    }

    public void setJsdwszqx(String jsdwszqx) {
        this.jsdwszqx = jsdwszqx;
    }

    public String getJsqyid() {
        return jsqyid;
    }

    public void setJsqyid(String jsqyid) {
        this.jsqyid = jsqyid;
    }

    public String getJsqyxkz() {
        return jsqyxkz;
    }

    public void setJsqyxkz(String jsqyxkz) {
        this.jsqyxkz = jsqyxkz;
    }

    public String getLdlx() {
        return ldlx;
    }

    public void setLdlx(String ldlx) {
        this.ldlx = ldlx;
    }

    public String getLdlxjs() {
        return ldlxjs;
    }

    public void setLdlxjs(String ldlxjs) {
        this.ldlxjs = ldlxjs;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }

    public String getSfbl() {
        return sfbl;
    }

    public void setSfbl(String sfbl) {
        this.sfbl = sfbl;
    }

    public String getSfks() {
        return sfks;
    }

    public void setSfks(String sfks) {
        this.sfks = sfks;
    }

    public String getSldbh() {
        return sldbh;
    }

    public void setSldbh(String sldbh) {
        this.sldbh = sldbh;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getWfjsdwjsrq() {
        return wfjsdwjsrq;
    }

    public void setWfjsdwjsrq(String wfjsdwjsrq) {
        this.wfjsdwjsrq = wfjsdwjsrq;
    }

    public String getWfjsdwlxr() {
        return wfjsdwlxr;
    }

    public void setWfjsdwlxr(String wfjsdwlxr) {
        this.wfjsdwlxr = wfjsdwlxr;
    }

    public String getWfjsdwlxrsj() {
        return wfjsdwlxrsj;
    }

    public void setWfjsdwlxrsj(String wfjsdwlxrsj) {
        this.wfjsdwlxrsj = wfjsdwlxrsj;
    }

    public String getWfjsdwmc() {
        return wfjsdwmc;
    }

    public void setWfjsdwmc(String wfjsdwmc) {
        this.wfjsdwmc = wfjsdwmc;
    }

    public String getWfjsdz() {
        return wfjsdz;
    }

    public void setWfjsdz(String wfjsdz) {
        this.wfjsdz = wfjsdz;
    }

    public String getWfycdwdz() {
        return wfycdwdz;
    }

    public void setWfycdwdz(String wfycdwdz) {
        this.wfycdwdz = wfycdwdz;
    }

    public String getWfycdwlxr() {
        return wfycdwlxr;
    }

    public void setWfycdwlxr(String wfycdwlxr) {
        this.wfycdwlxr = wfycdwlxr;
    }

    public String getWfycdwlxrsj() {
        return wfycdwlxrsj;
    }

    public void setWfycdwlxrsj(String wfycdwlxrsj) {
        this.wfycdwlxrsj = wfycdwlxrsj;
    }

    public String getWfycdwmc() {
        return wfycdwmc;
    }

    public void setWfycdwmc(String wfycdwmc) {
        this.wfycdwmc = wfycdwmc;
    }

    public String getWfycrq() {
        return wfycrq;
    }

    public void setWfycrq(String wfycrq) {
        this.wfycrq = wfycrq;
    }

    public String getYcsxzqhdm() {
        return ycsxzqhdm;
    }

    public void setYcsxzqhdm(String ycsxzqhdm) {
        this.ycsxzqhdm = ycsxzqhdm;
    }

    public String getYjlxdh() {
        return yjlxdh;
    }

    public void setYjlxdh(String yjlxdh) {
        this.yjlxdh = yjlxdh;
    }

    public String getYrsxzqhdm() {
        return yrsxzqhdm;
    }

    public void setYrsxzqhdm(String yrsxzqhdm) {
        this.yrsxzqhdm = yrsxzqhdm;
    }

    public String getYssz() {
        return yssz;
    }

    public void setYssz(String yssz) {
        this.yssz = yssz;
    }

    public String getZxyy() {
        return zxyy;
    }

    public void setZxyy(String zxyy) {
        this.zxyy = zxyy;
    }

    public String getZyjhid() {
        return zyjhid;
    }

    public void setZyjhid(String zyjhid) {
        this.zyjhid = zyjhid;
    }

    public String getZysqclid() {
        return zysqclid;
    }

    public void setZysqclid(String zysqclid) {
        this.zysqclid = zysqclid;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the returned reference
     * changes this object's rows.
     */
    public List<FwszBean> getFwsz() {
        return fwsz;
    }

    /**
     * Keeps the caller's list as given, without copying, so the caller and this object share it
     * afterwards.
     */
    public void setFwsz(List<FwszBean> fwsz) {
        this.fwsz = fwsz;
    }

    /**
     * Static nested type, so rows can be created without an outer instance. Every field is a
     * String, so a numeric value placed here stays text and must be parsed by whoever reads it.
     */
    public static class FwszBean {

        private String bzlx;
        private String bzlxqt;
        private String bzsl;
        private String fwdm;
        private String fwmc;
        private String jldw;
        private String jssl;
        private String lyczfs;
        private String qrlyczfs;
        /**
         * sfczzdcy and sfczzdcyjs are stored separately, and neither setter touches the other.
         */
        private String sfczzdcy;
        private String sfczzdcyjs;
        /**
         * Here this is a single String per row, whereas InitObjForReportRequest holds a field of
         * the same name as a Map<String,String>. Moving data between the two needs an explicit
         * conversion.
         */
        private String wfjsdwclyj;
        private String xt;
        private String xz;
        private String yhcf;
        private String zysl;

        /**
         * Like every accessor in this row type, this getter returns the field with no fallback, so
         * an unset value comes back as null.
         */
        public String getBzlx() {
            return bzlx;
        }

        public void setBzlx(String bzlx) {
            this.bzlx = bzlx;
        }

        public String getBzlxqt() {
            return bzlxqt;
        }

        public void setBzlxqt(String bzlxqt) {
            this.bzlxqt = bzlxqt;
        }

        public String getBzsl() {
            return bzsl;
        }

        public void setBzsl(String bzsl) {
            this.bzsl = bzsl;
        }

        public String getFwdm() {
            return fwdm;
        }

        public void setFwdm(String fwdm) {
            this.fwdm = fwdm;
        }

        public String getFwmc() {
            return fwmc;
        }

        public void setFwmc(String fwmc) {
            this.fwmc = fwmc;
        }

        public String getJldw() {
            return jldw;
        }

        public void setJldw(String jldw) {
            this.jldw = jldw;
        }

        public String getJssl() {
            return jssl;
        }

        public void setJssl(String jssl) {
            this.jssl = jssl;
        }

        public String getLyczfs() {
            return lyczfs;
        }

        public void setLyczfs(String lyczfs) {
            this.lyczfs = lyczfs;
        }

        public String getQrlyczfs() {
            return qrlyczfs;
        }

        public void setQrlyczfs(String qrlyczfs) {
            this.qrlyczfs = qrlyczfs;
        }

        public String getSfczzdcy() {
            return sfczzdcy;
        }

        public void setSfczzdcy(String sfczzdcy) {
            this.sfczzdcy = sfczzdcy;
        }

        public String getSfczzdcyjs() {
            return sfczzdcyjs;
        }

        public void setSfczzdcyjs(String sfczzdcyjs) {
            this.sfczzdcyjs = sfczzdcyjs;
        }

        public String getWfjsdwclyj() {
            return wfjsdwclyj;
        }

        public void setWfjsdwclyj(String wfjsdwclyj) {
            this.wfjsdwclyj = wfjsdwclyj;
        }

        public String getXt() {
            return xt;
        }

        public void setXt(String xt) {
            this.xt = xt;
        }

        public String getXz() {
            return xz;
        }

        public void setXz(String xz) {
            this.xz = xz;
        }

        public String getYhcf() {
            return yhcf;
        }

        public void setYhcf(String yhcf) {
            this.yhcf = yhcf;
        }

        public String getZysl() {
            return zysl;
        }

        public void setZysl(String zysl) {
            this.zysl = zysl;
        }
    }
}
