/*
 * Stand-in for the sign-in screen (a sign-in service is not rebuilt here): the user types a phone
 * number, the stand-in server signs that user in (making the user the first time), and the screen
 * hands on to the main screen with the extras it was started with, as WelcomeActivity does.
 */
package com.miriria.module_login_register.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.ApiClient;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.model.ToolLoginResponse;

import java.util.HashMap;
import java.util.Map;

import app.common.UserSession;

@Route(path = "/login_register/login")
public class LoginActivity extends BaseActivity {
    public EditText phoneEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(48, 160, 48, 48);
        TextView title = new TextView(this);
        title.setText("手机号登录");
        title.setTextSize(22);
        phoneEdit = new EditText(this);
        phoneEdit.setHint("请输入手机号");
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        Button loginButton = new Button(this);
        loginButton.setText("登录");
        loginButton.setOnClickListener(v -> login());
        layout.addView(title);
        layout.addView(phoneEdit, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, -2));
        layout.addView(loginButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, -2));
        setContentView(layout);
    }

    public void login() {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phoneEdit.getText().toString().trim());
        ApiClient.post("api/user/login", params, new ApiClient.Callback() {
            @Override
            public void onSuccess(NetWordResult result) {
                UserSession.setToolLoginResponse(result.getData(ToolLoginResponse.class));
                ARouter.getInstance().build("/app/main_activity").with(getIntent().getExtras()).navigation();
                finish();
            }

            @Override
            public void onError(String message) {
                showToast(message);
            }
        });
    }
}
