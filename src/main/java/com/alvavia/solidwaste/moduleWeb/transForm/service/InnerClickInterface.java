/*
 * Callback that passes a click type string from an inner element to its handler.
 */
package com.alvavia.solidwaste.moduleWeb.transForm.service;

public interface InnerClickInterface {
    void InnerClickListener(String type);
}
