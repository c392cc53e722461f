/*
 * Login response body for one user: identity fields, the login ticket, status flags and the
 * enterprises the user may act for. getToken and setToken read and write the same ticketId field
 * as getTicketId and setTicketId, so the two pairs are interchangeable. The login presenter may
 * replace ents with a filtered list before saving it.
 */
package com.alvavia.commonlib.model.entity;

import java.util.List;

public class UserInfoEntity {

    private String loginName;
    private String userName;
    /**
     * Kept as an int rather than a boolean, and no range is checked here.
     */
    private int enabled;
    /**
     * Replaced in place by the presenter's filter, and the first element left after filtering
     * becomes the active enterprise.
     */
    private List<EnterpriseInfoEntity> ents;
    private String ticketId;
    private boolean isLoginSuccess;
    private String enterpriseAttribute;
    private String level;
    private String userId;
    private boolean isPhoneNumExist;
    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        isLoginSuccess = loginSuccess;
    }

    public String getEnterpriseAttribute() {
        return enterpriseAttribute;
    }

    public void setEnterpriseAttribute(String enterpriseAttribute) {
        this.enterpriseAttribute = enterpriseAttribute;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isPhoneNumExist() {
        return isPhoneNumExist;
    }

    public void setPhoneNumExist(boolean phoneNumExist) {
        isPhoneNumExist = phoneNumExist;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    /**
     * There is no separate token field, so calling setToken overwrites the ticket id.
     */
    public String getToken() {
        return ticketId;
    }

    public void setToken(String token) {
        this.ticketId = token;
    }

    public List<EnterpriseInfoEntity> getEnts() {
        return ents;
    }

    public void setEnts(List<EnterpriseInfoEntity> ents) {
        this.ents = ents;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
