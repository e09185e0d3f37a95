/*
 * Host page with two tabs, video (0) and picture (1), each an EncrtptionFragment kept in pages and
 * swapped with hide/show in the child fragment manager. ClickHandler, set on the data binding,
 * maps header taps to selectTab or opens an explanation screen. The fragment registers on EventBus
 * in onCreateView and unregisters in onDestroy, and it acts on payment results only between
 * onResume and onStop. A success event reloads user details through UserInfoPresenter, whose
 * callback updateUserInfo copies the fresh sections into the stored login response. The same event
 * also closes any VIP dialog on both pages.
 */
package com.yy.encryt_media.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.yy.base.model.ToolLoginResponse;
import com.yy.base.model.ToolUserDetailResponse;
import com.yy.encryt_media.R;
import com.yy.encryt_media.databinding.FragmentEncryptionHomeBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.base.event.PayResultEvent;
import app.common.ToastUtil;
import app.common.UserSession;
import app.common.base.mvp.user.UserInfoPresenter;
import app.common.base.mvp.user.UserInfoView;
import com.alibaba.android.arouter.launcher.ARouter;

public class EncryptionHomeFragment extends Fragment implements UserInfoView {


    public List<EncrtptionFragment> pages = new ArrayList<>();
    public FragmentEncryptionHomeBinding binding;
    public int currentTab = 0;

    public boolean resumed;
    public UserInfoPresenter userInfoPresenter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_encryption_home, container, false);
        binding.setHandler(new ClickHandler());
        // The check stops a second register when the view is recreated while this fragment
        // instance lives on; EventBus throws on duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initPages();
        return binding.getRoot();
    }

    public class ClickHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.mVideoTv) {
                EncryptionHomeFragment.this.selectTab(0);
            } else if (id == R.id.mPicTv) {
                EncryptionHomeFragment.this.selectTab(1);
            } else if (id == R.id.explain_iv) {
                 ARouter.getInstance().build("/encryt/safe_des_activity").navigation();
            }
        }


    }


    @Subscribe
    public void onPayResult(PayResultEvent event) {
        // Events that arrive while the fragment is stopped are dropped, not queued, so a result
        // posted in the background gives no toast and no refresh.
        if (!resumed) {
            return;
        }
        switch (event.getCode()) {
            case 0:
                ToastUtil.showToast(getContext(), "支付成功");
                ToastUtil.showToast(getContext(), "开通会员成功");
                // The same user id is passed for both arguments. getToolLoginResponse and its user
                // object must be non-null here, or this line throws.
                userInfoPresenter.loadUserDetail(UserSession.getToolLoginResponse().getUserVo().getUserId(),
                        UserSession.getToolLoginResponse().getUserVo().getUserId());
                // Indexes 0 and 1 rely on initPages having filled both pages.
                pages.get(0).dismissVipDialog();
                pages.get(1).dismissVipDialog();
                break;
            case -1:
                ToastUtil.showToast(getContext(), "支付失败");
                ToastUtil.showToast(getContext(), "开通会员失败");
                break;
            case -2:
                ToastUtil.showToast(getContext(), "支付取消");
                ToastUtil.showToast(getContext(), "开通会员失败");
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public final void selectTab(int position) {
        // The early return keeps a tap on the current tab from re-running the colour change and
        // the transaction.
        if (position == currentTab) {
            return;
        }

        if (position == 0) {
            binding.mVideoTv.setTextColor(getResources().getColor(R.color.selectTextColor));
            binding.mVideoTv.setBackgroundResource(R.drawable.bg_title_select);
            binding.mPicTv.setTextColor(getResources().getColor(R.color.unSelectTextColor));
            binding.mPicTv.setBackgroundResource(R.drawable.bg_title_normal);
        } else {
            binding.mVideoTv.setTextColor(getResources().getColor(R.color.unSelectTextColor));
            binding.mVideoTv.setBackgroundResource(R.drawable.bg_title_normal);
            binding.mPicTv.setTextColor(getResources().getColor(R.color.selectTextColor));
            binding.mPicTv.setBackgroundResource(R.drawable.bg_title_select);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // at the cost of the switch possibly being lost if the fragment is recreated.
        getChildFragmentManager()
                .beginTransaction()
                .hide(pages.get(currentTab))
                .show(pages.get(position))
                .commitAllowingStateLoss();
        currentTab = position;


    }

    /**
     * Both pages are added once and toggled with hide/show, so each keeps its state across tab
     * switches; the video page starts visible, matching currentTab 0. A recreated view takes the
     * pages that the child fragment manager still holds or has restored.
     */
    public final void initPages() {
        userInfoPresenter = new UserInfoPresenter(this);
        pages.clear();
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page instanceof EncrtptionFragment) {
                pages.add((EncrtptionFragment) page);
            }
        }
        // Reset to 0 because both branches below show the video page; this keeps selectTab's
        // comparison in step with what is visible.
        currentTab = 0;
        if (!pages.isEmpty()) {
            // Restored pages are already attached, so only their visibility is reset and no second
            // copies are added.
            getChildFragmentManager().beginTransaction().hide(pages.get(1)).show(pages.get(0)).commit();
            return;
        }
        pages.add(new EncrtptionFragment(0));
        pages.add(new EncrtptionFragment(1));

        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_contair, pages.get(0))
                .add(R.id.fl_contair, pages.get(1))
                .hide(pages.get(1))
                .show(pages.get(0))
                .commit();
    }

    @Override
    public void updateUserInfo(ToolUserDetailResponse response) {
        // A null response leaves the stored login untouched.
        if (null == response) {
            return;
        }
        // The stored object is changed in place and then handed back through setToolLoginResponse,
        // so the session holds the new balance, user, token and switch sections.
        ToolLoginResponse toolLoginResponse = UserSession.getToolLoginResponse();
        toolLoginResponse.setBalanceVo(response.getBalanceVo());
        toolLoginResponse.setUserVo(response.getUserVo());
        toolLoginResponse.setUserTokenVo(response.getUserTokenVo());
        toolLoginResponse.setToolSwitchVo(response.getToolSwitchVo());
        UserSession.setToolLoginResponse(toolLoginResponse);
    }

    @Override
    public void onError(String message) {

    }
}
