/*
 * Checks the feedback screen. A filled form is sent to the fake server with content and contact
 * unchanged, shows the success toast and closes. Missing content or a blank contact is refused
 * with its own toast, nothing is sent and the screen stays open. The contact field also stops at
 * 80 characters.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.sungiskc.boyskc.R;
import com.yy.tool.activity.FeedbackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FeedbackTest extends AppTestCase {

    @Test
    public void feedbackIsSentWithItsContact() throws Exception {
        signIn(0);
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().visible().get();
        View root = feedback.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.edt_content)).setText("剪辑后没有声音");
        ((EditText) root.findViewById(R.id.edt_contact)).setText("13700000000");
        click(root, "提交");
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功，我们将会跟进处理", toastText());
        assertEquals("剪辑后没有声音", server.feedback.get(0).get("content").getAsString());
        assertEquals("13700000000", server.feedback.get(0).get("contact").getAsString());
    }

    @Test
    public void emptyFieldsAreRefusedAndFieldsLimited() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().visible().get();
        View root = feedback.getWindow().getDecorView();
        EditText content = root.findViewById(R.id.edt_content);
        EditText contact = root.findViewById(R.id.edt_contact);
        contact.setText("13700000000");
        click(root, "提交");
        assertEquals("请填写内容", toastText());
        content.setText("内容");
        // A single space must count as no contact, so the check looks past whitespace.
        contact.setText(" ");
        // Resetting the button's last_click_time tag to 0 lets this second click through right
        // after the first one.
        feedback.binding.submitButton.setTag(com.yy.base.R.id.last_click_time, 0L);
        click(root, "提交");
        assertEquals("请填写联系方式", toastText());
        assertTrue(server.feedback.isEmpty());
        assertFalse(feedback.isFinishing());

        // Of 100 typed characters only 80 remain, and the limit toast is shown.
        contact.setText("x".repeat(100));
        assertEquals(80, contact.getText().length());
        assertEquals("联系方式最多输入80个字", toastText());
    }
}
