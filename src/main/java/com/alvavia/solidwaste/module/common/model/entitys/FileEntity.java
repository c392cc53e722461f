/*
 * Serializable holder of one file's url text, with a getter only.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

import java.io.Serializable;

public class FileEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
