/*
 * Carries old and new password strings. It does not extend BaseRequestEntity, so it has no entId,
 * and nothing here compares the two values.
 */
package com.alvavia.solidwaste.module.common.model.entitys.request;

public class ChangePassWordRequestEntity {
    private String oldPassWord;
    private String newPassWord;

    public String getOldPassWord() {
        return oldPassWord;
    }

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
    }

    public String getNewPassWord() {
        return newPassWord;
    }

    public void setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
    }
}
