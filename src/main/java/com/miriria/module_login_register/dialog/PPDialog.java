/*
 * Shows a non-cancelable, full-width, centered consent dialog whose texts carry [jump=...] markup
 * that PactType.buildLinkText turns into tappable links. The first press of the dismiss button
 * does not close it but swaps in a shorter prompt with exit wording and sets promptShown. Only a
 * second press dismisses and calls onDisagree. The confirm button dismisses and calls onAgree at
 * either stage. The TextViews are bound in onCreate, so showContent works only after that.
 */
package com.miriria.module_login_register.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miriria.module_login_register.R;
import com.miriria.module_login_register.R2;

import app.common.PactType;

public class PPDialog extends Dialog {

    public PPDialog.PolicyListener listener;
    /**
     * Decides whether the dismiss button shows the second prompt or closes the dialog.
     */
    public boolean promptShown = false;

    @BindView(R2.id.contentTv)
    public TextView contentTv;

    @BindView(R2.id.dismissTv)
    public TextView dismissTv;

    @BindView(R2.id.confirmTv)
    public TextView confirmTv;

    @BindView(R2.id.tv_title)
    public TextView titleTv;

    @BindView(R2.id.mProTv)
    public TextView mProTv;

    public PPDialog(@NonNull Context context,  @NonNull PolicyListener listener) {
        super(context);
        this.listener = listener;
    }

    public interface PolicyListener {
        void onDisagree();
        void onAgree();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ppua);
        // Must follow setContentView so the bound views exist for the listeners and the
        // showContent call below.
        ButterKnife.bind(this);
        // Back press and outside touches cannot close the dialog, so the two buttons are its only
        // ways out.
        this.setCancelable(false);
        Window window = this.getWindow();
        window.setBackgroundDrawableResource(R.color.transparency);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1.0f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        showContent("用户协议和隐私政策提示",
                "请您务必阅读、充分理解[jump=7 ext=0 colorType=0]《用户协议》[/jump]和[jump=8 ext=0 colorType=0]《隐私政策》[/jump]各条款，充分了解信息/权限申请情况，帮助您了解本软件所提供的服务以及我们收集、使用、存储您个人信息的情况，并告知您所享有的相关权利及可能承担的义务。\n\n" +
                        "未经您的授权同意，我们不会主动向任何第三方共享您的个人信息。您可以通过[jump=11 ext=0 colorType=0]《个人信息清单》[/jump]和[jump=12 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]了解本软件接入的第三方SDK服务商基本信息以及其他我们与第三方共享信息的情况。\n\n" +
                        "如果您是14周岁以下的未成年人，您需要和您的和您的监护人一起仔细阅读[jump=13 ext=0 colorType=0]《儿童隐私政策》[/jump]，并在征得您监护人同意后，使用我们的产品、服务或向我们提供信息。\n\n" +
                        "1.您的个人信息将受到严格保密，我们不会将您的个人信息泄露给他人；\n" +
                        "2.所需权限不会默认或强制开启，您有权拒绝授权权限，不会影响基本功能的使用。",
                "您可以阅读[jump=7 ext=0 colorType=0]《用户协议》[/jump][jump=8 ext=0 colorType=0]《隐私政策》[/jump][jump=11 ext=0 colorType=0]《个人信息清单》[/jump][jump=12 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]以及[jump=13 ext=0 colorType=0]《儿童隐私政策》[/jump]了解详细信息。如您同意，请点击“同意”开始接受我们的服务。",
                "不同意", "同意");
        dismissTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promptShown) {
                    // The dialog closes before the listener is told, so the callback sees it
                    // already dismissed.
                    dismiss();
                    listener.onDisagree();
                } else {
                    showContent("用户协议和隐私政策提示",
                            "根据政策要求，产品的正常服务需要获得您的授权，您需要同意用户协议和隐私政策才能使用产品。如你不同意将直接退出，很遗憾我们无法为你提供服务。",
                            "您可以阅读[jump=7 ext=0 colorType=0]《用户协议》[/jump][jump=8 ext=0 colorType=0]《隐私政策》[/jump][jump=11 ext=0 colorType=0]《个人信息清单》[/jump][jump=12 ext=0 colorType=0]《第三方信息共享清单及SDK目录》[/jump]以及[jump=13 ext=0 colorType=0]《儿童隐私政策》[/jump]了解详细信息。",
                             "不同意并退出", "同意并继续");
                    promptShown = true;
                }
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Confirm ignores promptShown, so agreeing works the same from either prompt.
                listener.onAgree();
            }
        });
    }

    public final void showContent(String title, String content, String proContent, String dismissStr, String confirmStr) {
        titleTv.setText(title);
        contentTv.setText( PactType.buildLinkText(getContext(), content, false));
        // LinkMovementMethod makes the link spans respond to taps; plain text set alone would not.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        mProTv.setText( PactType.buildLinkText(getContext(), proContent, false));
        mProTv.setMovementMethod(LinkMovementMethod.getInstance());

        // Returns to the top so replaced text is not shown at the previous scroll offset.
        contentTv.scrollTo(0, 0);
        dismissTv.setText(dismissStr);
        confirmTv.setText(confirmStr);
    }
}
