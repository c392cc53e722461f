/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.alvavia.solidwaste.module.common.model.entitys;

public class ReportLog {
}
