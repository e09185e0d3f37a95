/*
 * Entry page for one kind of private media, chosen by type: 0 shows the video image and texts, and
 * any other value shows the picture ones. Its button routes to the password screen with the type,
 * after access checks run in order. VIP users go straight through. Otherwise, a set teenager
 * password blocks with a toast. Otherwise, if daily use is exhausted, a VIP offer dialog opens.
 * The parent fragment calls dismissVipDialog once a payment succeeds.
 */
package com.yy.encryt_media.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.miriria.module_vip.dialog.OpenVipDlg;
import com.yy.encryt_media.R;
import com.yy.encryt_media.databinding.FragmentEncrtptionBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.UserSession;

public class EncrtptionFragment extends Fragment {


    public FragmentEncrtptionBinding binding;
    public int type;
    public OpenVipDlg vipDialog;

    public EncrtptionFragment() {
    }

    /**
     * type is also kept in the arguments, so a fragment recreated by the system through the no-arg
     * constructor gets it back.
     */
    public EncrtptionFragment(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_encrtption, container, false);
        // Reading type back from the arguments restores it after system recreation, where the
        // field would otherwise be left at 0.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        refreshUi();
        return binding.getRoot();
    }

    public void dismissVipDialog() {
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
    }


    public final void refreshUi() {
        binding.contentIv.setImageResource(type == 0 ? R.mipmap.bg_encrtp_video : R.mipmap.bg_encrtp_pic);
        binding.contentTv.setText(type == 0 ? "私密视频加密，安全又可靠" : "私密图片加密，安全又可靠");
        binding.goTv.setText(type == 0 ? "进入私密视频" : "进入私密图片");
        // The listener is reassigned on every refreshUi call, replacing the previous one.
        binding.goTv.setOnClickListener((view) -> onEnterClick(view));
    }


    private void onEnterClick(View view) {
        if (UserSession.isVip()) {
            ARouter.getInstance().build("/encryt/input_pw").withInt("encryt_arouter_key", type).navigation();
            return;
        }

        // Reached only by non-VIP users. TextUtils.isEmpty treats both null and "" as no teenager
        // password.
        if (!TextUtils.isEmpty(UserSession.getTeenagerPassword())) {
            Toast.makeText(getContext(), "该模式下暂不支持使用", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!UserSession.canUseMediaToday()) {
            // getContext is null once the fragment is detached. In that case no dialog is shown,
            // but the click still stops here without navigating.
            if (getContext() != null) {
                vipDialog = new OpenVipDlg(getContext(), 1);
                vipDialog.show();
            }
            return;
        }
        ARouter.getInstance().build("/encryt/input_pw").withInt("encryt_arouter_key", type).navigation();
    }

}
