/*
 * Read-only holder for a customer's finance details: code, bank, account, payment and remark, all
 * strings with getters only; an unset field reads as null.
 */
package com.alvavia.solidwaste.module.customer.entity;

/**
 * 客户企业财务信息.
 */
public class FinanceInfoEntity {
    private String financeCode;
    private String openingBank;
    private String account;
    private String payment;
    private String remark;

    public String getFinanceCode() {
        return financeCode;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getAccount() {
        return account;
    }

    public String getPayment() {
        return payment;
    }

    public String getRemark() {
        return remark;
    }
}
