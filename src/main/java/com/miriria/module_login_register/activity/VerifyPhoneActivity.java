/*
 * Checks a phone number by SMS code. The get-code button validates the number and asks
 * SendCodePresenter to send a code. The verify button validates the number and the code and passes
 * both to VerifyPhonePresenter. The presenters report back through the SendCodeView and
 * VerifyPhoneView callbacks. A successful send disables the button and starts countdownTask on
 * handler; it reposts itself each second and restores the button when the count reaches zero. A
 * successful verify closes the screen.
 */
package com.miriria.module_login_register.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.module_login_register.R;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.NetWordResult;

import core.app.base.mvp.sms.SendCodePresenter;
import core.app.base.mvp.sms.SendCodeView;
import core.app.base.mvp.verify.VerifyPhonePresenter;
import core.app.base.mvp.verify.VerifyPhoneView;
import app.common.TextUtil;

@Route(path = "/login_register/verifyPhone")
public class VerifyPhoneActivity extends BaseActivity implements VerifyPhoneView, SendCodeView {
    /**
     * VerifyPhoneActivity_ViewBinding fills these fields by looking the views up with R.id values,
     * not with these numbers.
     */
    @BindView(2534)
    public EditText edtCode;
    @BindView(2535)
    public EditText edtPhone;
    @BindView(2981)
    public TextView getCodeTv;
    public SendCodePresenter sendCodePresenter;
    public VerifyPhonePresenter verifyPresenter;
    /**
     * Seconds left before a new code can be requested; the runnable resets it to 60 so the next
     * send starts fresh.
     */
    public int countdown = 60;
    public Handler handler = new Handler();
    // Updates the resend countdown once per second
    public Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run shows "60s", and sixty seconds later, with the count at 0, the
            // next run restores the button. The button is therefore disabled for about 60 seconds.
            if (VerifyPhoneActivity.this.countdown > 0) {
                VerifyPhoneActivity.this.getCodeTv.setText(VerifyPhoneActivity.this.countdown + "s");
                VerifyPhoneActivity.this.countdown--;
                VerifyPhoneActivity.this.handler.postDelayed(VerifyPhoneActivity.this.countdownTask, 1000L);
                return;
            }
            VerifyPhoneActivity.this.countdown = 60;
            VerifyPhoneActivity.this.getCodeTv.setBackgroundResource(R.drawable.get_code_p);
            VerifyPhoneActivity.this.getCodeTv.setTextColor(VerifyPhoneActivity.this.getResources().getColor(R.color.appColor));
            VerifyPhoneActivity.this.getCodeTv.setText("获取验证码");
            VerifyPhoneActivity.this.getCodeTv.setEnabled(true);
        }
    };

    /**
     * VerifyPhoneActivity_ViewBinding attaches this handler to tv_get_code, tv_verify and
     * img_close; the method branches on the id of the clicked view.
     */
    @OnClick({2981, 2997, 2598})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.img_close == id) {
            finish();
        } else if (R.id.tv_get_code == id) {
            if (!TextUtil.isPhoneNumber(this.edtPhone.getText().toString().trim())) {
                showToast("请输入正确的手机号");
                return;
            }
            showProgressDialog();
            // The dialog shown here is dismissed in onSendCodeSuccess or onSendCodeFail.
            this.sendCodePresenter.sendCode(this.edtPhone.getText().toString());
        } else if (R.id.tv_verify == id) {
            if (!TextUtil.isPhoneNumber(this.edtPhone.getText().toString().trim())) {
                showToast("请输入正确的手机号");
            } else if (TextUtil.isEmpty(this.edtCode.getText().toString())) {
                showToast("请输入验证码");
            } else {
                this.verifyPresenter.verify(this.edtPhone.getText().toString(), this.edtCode.getText().toString());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableImmersiveMode();
        setContentView(R.layout.activity_verify_phone);
        // This must follow setContentView so the views exist when they are looked up.
        ButterKnife.bind(this);
        this.verifyPresenter = new VerifyPhonePresenter(this);
        this.sendCodePresenter = new SendCodePresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending tick so the runnable never updates getCodeTv after the screen is
        // destroyed.
        this.handler.removeCallbacks(this.countdownTask);
    }

    @Override
    public void onVerifySuccess() {
        finish();
    }

    @Override
    public void onVerifyFail(String message) {
        dismissProgressDialog();
        showToast(message);
    }

    @Override
    public void onSendCodeSuccess() {
        dismissProgressDialog();
        showToast("获取成功");
        // Disabling before the countdown starts stops further taps from asking for another code
        // while the count runs.
        this.getCodeTv.setEnabled(false);
        this.getCodeTv.setBackgroundResource(R.drawable.get_code_n);
        this.getCodeTv.setTextColor(Color.parseColor("#999999"));
        // post runs the first tick at once, so the label shows "60s" immediately.
        this.handler.post(this.countdownTask);
    }

    @Override
    public void onSendCodeFail(String message) {
        dismissProgressDialog();
        showToast(message);
    }

    /**
     * These callbacks are left empty; the screen reacts only to the verify and send-code callbacks
     * above.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onFail(String str) {
    }

    @Override
    public void onSuccess(NetWordResult netWordResult) {
    }
}
