/*
 * Declares a CoordinatorLayout behavior for any View whose two nested-scroll callbacks only pass
 * their arguments unchanged to the base class. Attaching it therefore scrolls exactly like the
 * default Behavior.
 */
package com.alvavia.solidwaste.module.common.ui.widget;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

public class DefineBehavior extends CoordinatorLayout.Behavior<View> {

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returning the base result keeps the default decision on whether this child joins the
        // nested scroll.
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }



    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }
}
