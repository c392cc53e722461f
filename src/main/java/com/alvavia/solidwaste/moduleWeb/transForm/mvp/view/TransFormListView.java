/*
 * Marker interface for a transport-form list view; it declares no methods.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.mvp.view;

public interface TransFormListView {
}
