/*
 * Shows the signed-in user's profile page. Avatar, nickname and the VIP and sign-in views are
 * filled from UserSession, on every resume and whenever a RefreshEvent asks for it. Clicks go
 * through ClickHandler, which opens settings, feedback or the VIP screen, or asks SignHelper to
 * sign in. SignHelper reports back through onSignResult, which saves the sign time and refreshes
 * the sign button. Every method dereferences binding, so they all rely on onCreateView having run
 * first.
 */
package com.yy.tool.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sungiskc.boyskc.R;
import com.yy.base.model.vo.UserVo;
import com.yy.tool.databinding.FragmentMineBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.bumptech.glide.Glide;
import app.common.ToastUtil;
import app.common.UserSession;
import com.app.base.event.RefreshEvent;
import com.app.base.presenter.sign.SignCallback;
import com.app.base.presenter.sign.SignHelper;

public class MineFragment extends Fragment implements SignCallback {
    public FragmentMineBinding binding;
    public SignHelper signHelper;
    public UserVo userVo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);

        // The layout's click bindings call ClickHandler.onClick, so every tap on a bound view
        // passes through that one switch.
        binding.setData(new ClickHandler());

        // The guard keeps the same subscriber from being registered twice, which EventBus rejects,
        // for example when the view is inflated again for a surviving fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This must follow the inflate, because updateSignButton writes to mSignTv on the binding.
        initSignHelper();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreateView; after it, no RefreshEvent reaches this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onMessage(String message) {

    }

    @Subscribe
    public void onRefreshUser(RefreshEvent event) {
        // Events whose refresh flag is false are ignored.
        if (event.refresh) {
            loadUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUser();
        // A vip value of 0 selects the non-member texts. Any other value, such as 1, selects the
        // member and renew texts.
        binding.mVipStateTv.setText(UserSession.getToolLoginResponse().getUserVo().getVip() == 0 ? "开通会员" : "已是会员");
        binding.mGoVipTv.setText(UserSession.getToolLoginResponse().getUserVo().getVip() == 0 ? "立即开通" : "续费会员");
        // The VIP row and the sign button share one rule. They are visible only when the user is
        // VIP or the switch enables the VIP entrance, and no teenager password is set. For
        // example, a non-VIP user with the entrance enabled but a teenager password saved gets
        // GONE.
        binding.mVipLy.setVisibility(UserSession.isVip() || UserSession.getToolLoginResponse().getToolSwitchVo().isHasVipEntrance() ?
                TextUtils.isEmpty(UserSession.getTeenagerPassword()) ? View.VISIBLE : View.GONE : View.GONE);

        binding.mSignTv.setVisibility(UserSession.isVip() || UserSession.getToolLoginResponse().getToolSwitchVo().isHasVipEntrance() ?
                TextUtils.isEmpty(UserSession.getTeenagerPassword()) ? View.VISIBLE : View.GONE : View.GONE);
    }

    public final void loadUser() {
        // The user is re-read from the session on each call, so changes saved elsewhere show up
        // here.
        userVo = UserSession.getToolLoginResponse().getUserVo();
        Glide.with(binding.avatarImage).load(userVo.getFace()).into(binding.avatarImage);
        binding.tvName.setText(userVo.getNick());
    }

    public final void initSignHelper() {
        signHelper = new SignHelper(this);
        updateSignButton();
    }

    // ========== SignCallback 实现 ==========
    @Override
    public void onSignResult(boolean success) {
        if (success) {
            ToastUtil.showCachedToast(getContext(), "今日签到成功");
            // 记录签到时间
            UserSession.savePhoneBillSignTime();
            updateSignButton();
        } else {
            ToastUtil.showCachedToast(getContext(), "你暂无签到资格，请先开通6/12个月会员");
        }
    }

    public final void updateSignButton() {
        // One check drives both the text and the enabled state, so once signed the button cannot
        // be tapped again until the saved day no longer counts as today.
        binding.mSignTv.setText(UserSession.isPhoneBillSignedToday() ? "已签到" : "话费签到");
        binding.mSignTv.setEnabled(!UserSession.isPhoneBillSignedToday());
    }

    public class ClickHandler {
        public void onClick(View view) {
            // IDs other than the four listed fall through and do nothing.
            switch (view.getId()) {
                case R.id.ll_setting:
                    ARouter.getInstance().build("/app/setting_activity").navigation();
                    break;
                case R.id.ll_feedback: {
                    ARouter.getInstance().build("/app/feed_back").navigation(getContext());
                    break;
                }
                case R.id.mVipLy:
                    ARouter.getInstance().build("/vip/vip").navigation();
                    break;
                case R.id.mSignTv:
                    // SignHelper was built with this fragment as its callback, so the outcome
                    // comes back through onSignResult.
                    signHelper.sign();
                    break;
            }
        }
    }
}
