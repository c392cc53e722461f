package com.alvavia.solidwaste.module.orc.model.entity;

/**
 * Access token answer of the recognition service.
 */
public class TokenEntity {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
