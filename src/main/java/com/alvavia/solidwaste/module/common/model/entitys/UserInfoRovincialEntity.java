/*
 * Models a response envelope: a numeric status, a nested DataBean payload, an error list of
 * unspecified type, a timing value and two lists of unknown element type. DataBean carries login
 * result flags, an enterprise attribute and a ticket id. The accessors only store and return
 * values, so checking status or the login flag before using ticketId is up to the caller.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.util.List;

public class UserInfoRovincialEntity {

    private int status;
    private DataBean data;
    /**
     * Typed as Object, so a caller must check the runtime type before casting, and gets null when
     * nothing was set.
     */
    private Object errorMsgList;
    private double useTime;
    /**
     * List<?> lets any list be stored, but elements read back are known only as Object.
     */
    private List<?> infoList;
    private List<?> sqlInfoList;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getErrorMsgList() {
        return errorMsgList;
    }

    public void setErrorMsgList(Object errorMsgList) {
        this.errorMsgList = errorMsgList;
    }

    public double getUseTime() {
        return useTime;
    }

    public void setUseTime(double useTime) {
        this.useTime = useTime;
    }

    public List<?> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<?> infoList) {
        this.infoList = infoList;
    }

    public List<?> getSqlInfoList() {
        return sqlInfoList;
    }

    public void setSqlInfoList(List<?> sqlInfoList) {
        this.sqlInfoList = sqlInfoList;
    }

    public static class DataBean {
        private boolean isLoginSuccess;
        private String enterpriseAttribute;
        private String ticketId;
        private boolean isPhoneNumExist;

        /**
         * Named isIsLoginSuccess and setIsLoginSuccess, so the bean property is isLoginSuccess,
         * matching the field name; the same holds for isPhoneNumExist.
         */
        public boolean isIsLoginSuccess() {
            return isLoginSuccess;
        }

        public void setIsLoginSuccess(boolean isLoginSuccess) {
            this.isLoginSuccess = isLoginSuccess;
        }

        public String getTicketId() {
            return ticketId;
        }

        public void setTicketId(String ticketId) {
            this.ticketId = ticketId;
        }

        public String getEnterpriseAttribute() {
            return enterpriseAttribute;
        }

        public void setEnterpriseAttribute(String enterpriseAttribute) {
            this.enterpriseAttribute = enterpriseAttribute;
        }

        public boolean isIsPhoneNumExist() {
            return isPhoneNumExist;
        }

        public void setIsPhoneNumExist(boolean isPhoneNumExist) {
            this.isPhoneNumExist = isPhoneNumExist;
        }


    }
}
