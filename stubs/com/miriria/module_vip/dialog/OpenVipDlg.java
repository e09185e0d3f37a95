/*
 * Stand-in for the VIP module's purchase dialog (billing is not rebuilt here): it offers VIP and
 * always answers unpaid, posting a failed PayResultEvent.
 */
package com.miriria.module_vip.dialog;

import android.app.AlertDialog;
import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import app.common.base.event.PayResultEvent;

public class OpenVipDlg extends AlertDialog {
    public OpenVipDlg(Context context, int source) {
        super(context);
        setTitle("开通会员");
        setMessage("今日免费次数已用完，开通会员后可无限使用");
        setButton(BUTTON_POSITIVE, "立即开通", (dialog, which) -> EventBus.getDefault().post(new PayResultEvent(-1)));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
