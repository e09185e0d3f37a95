/*
 * On confirm, reads the password field and, when the text is exactly four digits, stores it in
 * UserSession, posts TeenagerEvent(true) and closes. Any other input keeps the screen open and
 * shows a toast.
 */
package com.lj.module_teenager.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teenager.core.event.TeenagerEvent;
import com.yy.base.BaseActivity;
import com.yy.base.R;

import org.greenrobot.eventbus.EventBus;

import app.common.UserSession;

/**
 * Switches teenager mode on: the guardian sets a four-digit password, which is later needed to
 * switch it off.
 */
@Route(path = "/teenager/teenager")
public class TeenagerActivity extends BaseActivity {
    public EditText passwordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teenager);
        passwordEdit = findViewById(R.id.edt_teen_password);
        findViewById(R.id.icon_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_teen_confirm).setOnClickListener(v -> {
            String password = passwordEdit.getText().toString();
            // matches needs the whole text to fit, so the four-digit pattern takes 0420 but
            // rejects 123, 12345 and 12a4.
            if (!password.matches("\\d{4}")) {
                showToast("请输入4位数字密码");
                return;
            }
            // The password is saved before the event is posted, so subscribers that read
            // UserSession see the new password.
            UserSession.setTeenagerPassword(password);
            EventBus.getDefault().post(new TeenagerEvent(true));
            showToast("青少年模式已开启");
            finish();
        });
    }
}
