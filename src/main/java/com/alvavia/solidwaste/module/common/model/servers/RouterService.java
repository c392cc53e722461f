/*
 * Declares a service interface that has no endpoint methods.
 */
package com.alvavia.solidwaste.module.common.model.servers;

public interface RouterService {

}
