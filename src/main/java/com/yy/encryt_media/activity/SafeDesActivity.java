/*
 * Shows the static activity_safe_des screen, reached by its router path, with a back icon that
 * closes it.
 */
package com.yy.encryt_media.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.encryt_media.R;

@Route(path = "/encryt/safe_des_activity")
public class SafeDesActivity extends BaseActivity {

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveMode(false);
        setContentView(R.layout.activity_safe_des);
        // The lambda only forwards to onBackClick, which finishes the activity.
        findViewById(R.id.mBackIv).setOnClickListener(view -> onBackClick(view));
    }
}
