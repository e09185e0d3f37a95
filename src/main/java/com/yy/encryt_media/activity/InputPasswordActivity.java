/*
 * Guards the private space with a password that PrefsManager keeps under USERPWDKEY. While no
 * password is saved, confirm stores any entry of at least four characters as the new one. Once a
 * password is saved, confirm requires an exact match. In both cases it then routes to the private
 * space, passes on the encryt_arouter_key int it was started with (0 if that is absent), and
 * closes.
 */
package com.yy.encryt_media.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.encryt_media.R;

import app.common.PrefsManager;

/**
 * The private space's lock: the first time it sets the password, afterwards it checks it; the
 * right password opens the albums of the type given in encryt_arouter_key.
 */
@Route(path = "/encryt/input_pw")
public class InputPasswordActivity extends BaseActivity {
    public EditText passwordEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pw);
        // Read once, here. An empty string means no password is set yet, and that choice picks
        // both the title and the branch taken in the confirm handler.
        final String saved = PrefsManager.getInstance().getString(PrefsManager.PrefKey.USERPWDKEY, "");
        ((TextView) findViewById(R.id.tv_pw_title)).setText(TextUtils.isEmpty(saved) ? "设置私密空间密码" : "输入私密空间密码");
        passwordEdit = findViewById(R.id.edt_password);
        findViewById(R.id.icon_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_pw_confirm).setOnClickListener(v -> {
            String password = passwordEdit.getText().toString();
            if (TextUtils.isEmpty(saved)) {
                // Example: "123" has length 3 and is refused. "1234" is stored exactly as typed,
                // with no trimming.
                if (password.length() < 4) {
                    showToast("密码至少4位");
                    return;
                }
                PrefsManager.getInstance().putString(PrefsManager.PrefKey.USERPWDKEY, password);
            } else if (!saved.equals(password)) {
                showToast("密码错误");
                return;
            }
            ARouter.getInstance().build("/encryt/private_space")
                    .withInt("encryt_arouter_key", getIntent().getIntExtra("encryt_arouter_key", 0)).navigation();
            finish();
        });
    }
}
