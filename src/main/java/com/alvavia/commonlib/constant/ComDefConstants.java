/*
 * Declares two empty annotation types with source retention, so they are dropped at compile time
 * and never reach class files.
 */
package com.alvavia.commonlib.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * des:common_tag 常量
 */
public class ComDefConstants {


    @Retention(RetentionPolicy.SOURCE)
    public @interface DialogTypeDef {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TreeViewTypeDef {
    }
}
