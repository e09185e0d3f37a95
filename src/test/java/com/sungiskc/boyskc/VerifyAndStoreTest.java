/*
 * Checks phone verification with an SMS code, the marking of a privilege description in the VIP
 * guide list, and round trips of values written and read through a.a with shared preferences and
 * the sdkConfig system property. The verification test goes through a short number, a number with
 * a leading space, the resend countdown, and then a wrong and a right code. It reads the code that
 * was sent from the test server.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.apmobilesecuritysdk.f.a;
import com.miriria.module_login_register.R;
import com.miriria.module_login_register.activity.VerifyPhoneActivity;
import com.miriria.module_login_register.adapter.PrivilegeAdapter;
import com.miriria.module_login_register.databinding.ActivityGuideVipBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import core.security.sdk.module.base.util.crypto.CryptoUtil;

public class VerifyAndStoreTest extends AppTestCase {

    @Test
    public void phoneIsVerifiedWithTheSentCode() throws Exception {
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().visible().get();
        View root = verify.getWindow().getDecorView();
        // Seven digits are refused with the wrong-number toast.
        verify.edtPhone.setText("1380000");
        click(root, "获取验证码");
        assertEquals("请输入正确的手机号", toastText());
        // the server refuses the number as sent, with its stray space
        verify.edtPhone.setText(" 13800001111");
        click(root, "获取验证码");
        // The progress dialog field going back to null marks the end of the server round trip.
        waitFor(() -> verify.progressDlg == null);
        assertEquals("请输入正确的手机号", toastText());

        verify.edtPhone.setText("13800001111");
        shadowOf(Looper.getMainLooper()).idle();
        click(root, "获取验证码");
        // A sent code starts a countdown at 60s with the button disabled. Idling 61 seconds runs
        // the countdown out, which restores the label and enables the button.
        waitFor(() -> "60s".equals(verify.getCodeTv.getText().toString()));
        assertFalse(verify.getCodeTv.isEnabled());
        String code = server.smsCodes.get("13800001111");
        assertEquals(6, code.length());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", verify.getCodeTv.getText().toString());
        assertTrue(verify.getCodeTv.isEnabled());

        // The wrong code is chosen so it can never equal the sent one: if the code is 000000 then
        // 111111 is typed. It brings the error toast and keeps the screen open, while the right
        // code finishes it.
        verify.edtCode.setText(code.equals("000000") ? "111111" : "000000");
        click(root, "验证");
        waitFor(() -> "验证码错误".equals(toastText()));
        assertFalse(verify.isFinishing());
        verify.edtCode.setText(code);
        click(root, "验证");
        waitFor(verify::isFinishing);
    }

    @Test
    public void privilegesShowTheirDescriptionMarked() {
        Context context = RuntimeEnvironment.getApplication();
        // The layout is inflated through data binding with no activity, and the list is measured
        // and laid out in 720 by 1280 so its first row is bound.
        ActivityGuideVipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_guide_vip, null, false);
        List<Map<String, String>> privileges = new ArrayList<>(List.of(Map.of("title", "会员去广告特权", "desc", "去广告")));
        binding.privilegeRv.setLayoutManager(new LinearLayoutManager(context));
        binding.privilegeRv.setAdapter(new PrivilegeAdapter(privileges));
        binding.privilegeRv.measure(0, 0);
        binding.privilegeRv.layout(0, 0, 720, 1280);
        TextView row = binding.privilegeRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mContentTv);
        Spanned text = (Spanned) row.getText();
        // The description found inside the title is set off by two spaces on each side, so 会员去广告特权
        // becomes 会员  去广告  特权. The description carries the foreground colour span, and the row has
        // exactly one background span.
        assertEquals("会员  去广告  特权", text.toString());
        ForegroundColorSpan marked = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("去广告", text.subSequence(text.getSpanStart(marked), text.getSpanEnd(marked)).toString());
        assertEquals(1, text.getSpans(0, text.length(), BackgroundColorSpan.class).length);
    }

    @Test
    public void valuesAreStoredEncryptedAndReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The value reads back unchanged while the raw preference holds a different, non-empty
        // string.
        a.a(context, "secure", "token", "abc123");
        assertEquals("abc123", a.a(context, "secure", "token"));
        String stored = context.getSharedPreferences("secure", Context.MODE_PRIVATE).getString("token", "");
        assertNotEquals("abc123", stored);
        assertFalse(stored.isEmpty());

        // A blank key stores nothing: reading it gives null and the preference file still holds
        // only the one entry.
        a.a(context, "secure", " ", "x");
        assertNull(a.a(context, "secure", " "));
        assertEquals(1, context.getSharedPreferences("secure", Context.MODE_PRIVATE).getAll().size());

        // The property holds JSON whose deviceId is encrypted with CryptoUtil's key. A missing key
        // reads null, and writing one key leaves the other intact.
        System.setProperty("sdkConfig", "{\"deviceId\":\"" + CryptoUtil.encrypt(CryptoUtil.getKey(), "d-42") + "\"}");
        assertEquals("d-42", a.a("sdkConfig", "deviceId"));
        assertNull(a.a("sdkConfig", "missing"));
        a.a("sdkConfig", "appId", "x-1");
        a.a("sdkConfig", "deviceId", "d-43");
        assertEquals("d-43", a.a("sdkConfig", "deviceId"));
        assertEquals("x-1", a.a("sdkConfig", "appId"));
        // a later process reads the external file
        System.clearProperty("sdkConfig");
        assertEquals("d-43", a.a("sdkConfig", "deviceId"));
    }
}
