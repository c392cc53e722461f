/*
 * Single-callback view for a logout result; unlike the other views here, it doesn't extend
 * BaseView.
 */
package com.alvavia.solidwaste.module.common.mvp.view.main;

public interface TransportView {
    void logOutBack();
}
