/*
 * Reuses the teenager layout, retitled for switching the mode off, and checks the typed text
 * against the stored password. A match clears the password, posts TeenagerEvent(false) and closes
 * the screen.
 */
package com.lj.module_teenager.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teenager.core.event.TeenagerEvent;
import com.yy.base.BaseActivity;
import com.yy.base.R;

import org.greenrobot.eventbus.EventBus;

import app.common.UserSession;

/**
 * Switches teenager mode off once the guardian's password is given.
 */
@Route(path = "/teenager/closeteenager")
public class CloseTeenagerActivity extends BaseActivity {
    public EditText passwordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teenager);
        ((TextView) findViewById(R.id.tv_teen_title)).setText("关闭青少年模式");
        ((TextView) findViewById(R.id.tv_teen_confirm)).setText("关闭");
        passwordEdit = findViewById(R.id.edt_teen_password);
        findViewById(R.id.icon_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_teen_confirm).setOnClickListener(v -> {
            // The comparison is exact. A null stored password never matches, because equals
            // returns false for null.
            if (!passwordEdit.getText().toString().equals(UserSession.getTeenagerPassword())) {
                showToast("密码错误");
                return;
            }
            // The password is cleared before the event is posted, so handlers that read
            // UserSession already see the cleared value.
            UserSession.setTeenagerPassword("");
            EventBus.getDefault().post(new TeenagerEvent(false));
            showToast("青少年模式已关闭");
            finish();
        });
    }
}
