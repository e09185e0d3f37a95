/*
 * Finds the three views of DownloadActivity by id in a given root view and stores them in the
 * activity's fields. unbind clears those fields and the back reference, and it may run only once
 * per binding.
 */
package com.yy.tool.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sungiskc.boyskc.R;

public class DownloadActivity_ViewBinding implements Unbinder {
    public DownloadActivity activity;

    @UiThread
    public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType throws if the id is missing or has another view type, and the
        // quoted text names the field in that error.
        target.progressText = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'progressText'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
        target.contentImage = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'contentImage'", ImageView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        DownloadActivity target = this.activity;
        if (target == null) {
            // A second unbind fails here because the first one already set activity to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.progressText = null;
            target.mProgressBar = null;
            target.contentImage = null;
        }
    }
}
