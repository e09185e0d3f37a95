/*
 * Feedback form screen in which data binding routes clicks on the back button and the submit text
 * to ClickHandler. ClickHandler checks that both fields have text before handing it to
 * FeedbackPresenter. The presenter answers through FeedbackCallback: success closes the screen
 * with a toast, and failure shows the returned message.
 */
package com.yy.tool.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.core.presenter.feedback.FeedbackCallback;
import com.app.core.presenter.feedback.FeedbackPresenter;
import app.common.ClickUtil;
import app.common.InputLimiter;
import com.sungiskc.boyskc.R;
import com.yy.base.BaseActivity;
import com.yy.tool.databinding.ActivityFeedbackBinding;

@Route(path = "/app/feed_back")
public class FeedbackActivity extends BaseActivity implements FeedbackCallback {
    public ActivityFeedbackBinding binding;
    public FeedbackPresenter feedbackPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setData(new ClickHandler());

        feedbackPresenter = new FeedbackPresenter(this);

        // contentEdit is limited to 255 characters and contactEdit to 80, each with the label
        // given here.
        InputLimiter.limit(binding.contentEdit, 255, "反馈内容");
        InputLimiter.limit(binding.contactEdit, 80, "联系方式");
    }

    /**
     * An inner, non-static class, so onClick can reach binding, feedbackPresenter and showToast of
     * the enclosing activity.
     */
    public class ClickHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_commit:
                    // Taps that ClickUtil judges too fast return here, before validation or
                    // submit.
                    if (ClickUtil.isFastClick(binding.submitButton)) return;

                    // The emptiness check uses trimmed text, so input made only of spaces is
                    // rejected with a toast.
                    if (TextUtils.isEmpty(binding.contentEdit.getText().toString().trim())) {
                        showToast("请填写内容");
                        return;
                    }

                    if (TextUtils.isEmpty(binding.contactEdit.getText().toString().trim())) {
                        showToast("请填写联系方式");
                        return;
                    }
                    // Reached only when both fields have non-whitespace text, and the untrimmed
                    // strings are sent.
                    feedbackPresenter.submit(binding.contentEdit.getText().toString(), binding.contactEdit.getText().toString());
                    break;
            }
        }
    }

    @Override
    public void onFeedbackSuccess() {
        // The toast is still requested after finish(), which only schedules the activity to close.
        finish();
        showToast("反馈成功，我们将会跟进处理");
    }

    @Override
    public void onFeedbackFail(String msg) {
        showToast(msg);
    }
}
