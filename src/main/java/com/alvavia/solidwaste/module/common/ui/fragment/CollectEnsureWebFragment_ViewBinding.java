/*
 * Butter Knife binding that lets the parent binding fill HomeFragment's views, then looks up the
 * progress bar, progress text and WebView by id and assigns them to the fragment; each lookup
 * fails when its id is missing or of another type.
 */
package com.alvavia.solidwaste.module.common.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.alvavia.solidwaste.R;

public class CollectEnsureWebFragment_ViewBinding extends HomeFragment_ViewBinding{

    private CollectEnsureWebFragment target;

    public CollectEnsureWebFragment_ViewBinding(CollectEnsureWebFragment target, View source) {
        super(target, source);
        this.target = target;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
        target.formWebView = Utils.findRequiredViewAsType(source, R.id.formWebView, "field 'formWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        CollectEnsureWebFragment target = this.target;
        // A second unbind throws, since the first one nulls target; these fields are cleared
        // before the parent clears its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.progressBar = null;
        target.txtProgress = null;
        target.formWebView = null;
        super.unbind();
    }
}
