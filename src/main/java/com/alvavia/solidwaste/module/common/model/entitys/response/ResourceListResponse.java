/*
 * Empty response type that declares no fields or methods, only the implicit default constructor.
 */
package com.alvavia.solidwaste.module.common.model.entitys.response;

public class ResourceListResponse {
}
