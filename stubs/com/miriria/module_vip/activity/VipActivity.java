/*
 * Stand-in for the VIP purchase screen at /vip/vip (billing is not rebuilt here): it offers VIP
 * and always answers unpaid, posting a failed PayResultEvent and saying so.
 */
package com.miriria.module_vip.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import app.common.base.event.PayResultEvent;

@Route(path = "/vip/vip")
public class VipActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 160, 48, 48);
        TextView title = new TextView(this);
        title.setText("会员中心");
        title.setTextSize(22);
        TextView state = new TextView(this);
        state.setText("开通会员，畅享全部功能");
        Button pay = new Button(this);
        pay.setText("立即开通");
        pay.setOnClickListener(v -> {
            state.setText("支付未完成");
            EventBus.getDefault().post(new PayResultEvent(-1));
        });
        layout.addView(title);
        layout.addView(state);
        layout.addView(pay);
        setContentView(layout);
    }
}
