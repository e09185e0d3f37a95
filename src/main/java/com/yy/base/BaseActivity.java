/*
 * Base activity that locks the screen to portrait by default and registers each instance with
 * ActivityTracker from onCreate until onDestroy. It hides the soft keyboard when a touch lands
 * outside a focused EditText. It also offers helpers for status bar styling, permission checks,
 * toasts and one lazily created loading dialog held in progressDlg. showProgressDialog creates
 * that dialog and dismissProgressDialog clears it, so the next show after a dismiss builds a fresh
 * one.
 */
package com.yy.base;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.vd.video.dialog.LoadingDlg;

import app.common.StatusBarUtils;
import app.common.ActivityTracker;
import app.common.ToastUtil;

public abstract class BaseActivity extends AppCompatActivity {
    public LoadingDlg progressDlg;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so a drag that starts inside the field and then leaves it
        // does not hide the keyboard. The event is passed to super in every case, so the touch
        // still reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isTouchOutsideView(currentFocus, ev)) {
                hideSoftKeyboard(currentFocus.getWindowToken());
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its box,
     * so null or non-EditText focus gives false and dispatchTouchEvent never touches a null view.
     * The comparisons are strict, so a touch exactly on an edge counts as outside: a field at left
     * 100 with width 200 has right 300, and x = 300 is outside.
     */
    public final boolean isTouchOutsideView(View currentFocus, MotionEvent ev) {
        if (currentFocus != null && currentFocus instanceof EditText) {
            int location[] = {0, 0};
            currentFocus.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + currentFocus.getHeight();
            int right = left + currentFocus.getWidth();
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom);
        }

        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses override isPortraitRequired to return false to skip forcing portrait.
        if (isPortraitRequired()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Paired with the unregister call in onDestroy, so the tracker holds the activity only
        // while it is alive.
        ActivityTracker.register(this);
    }

    public boolean isPortraitRequired() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityTracker.unregister(this);
    }

    public void enableImmersiveMode() {
        StatusBarUtils.setImmersive(this, true);
    }

    /**
     * 检测当前Activity是否有某个权限（注意：API不小于23有效)
     *
     * @param permission 权限标识符
     * @return true 有此权限
     * false 无此权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean hasPermission(String permission) {
        // checkSelfPermission exists only from API 23, which is why the method carries RequiresApi
        // for M.
        return (checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED);
    }

    public void setImmersiveMode(boolean isImmersive) {
        StatusBarUtils.setImmersive(this, isImmersive);
    }

    public void showToast(String string) {
        // A null or empty message is dropped without showing anything.
        if (!TextUtils.isEmpty(string)) {
            ToastUtil.showToast(getBaseContext(), string);
        }
    }

    public boolean isAllGranted(int[] grantResults) {
        // An empty array has nothing to fail, so the method returns true; callers that need at
        // least one result must check the length themselves.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applying full screen style.
     */
    public void applyFullScreenStyle() {
        StatusBarUtils.setFullScreen(this);

        // From Lollipop on, the translucent flags are cleared and replaced by transparent bar
        // colours, which take effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // 虚拟键盘背景透明
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags = attributes.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        }

        // This call replaces the flags set earlier rather than adding to them, so
        // LAYOUT_HIDE_NAVIGATION is dropped and content lays out under the status bar only.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void showProgressDialog() {
        // The dialog is created once and reused while progressDlg is non-null.
        if (progressDlg == null) {
            progressDlg = new LoadingDlg(this, R.style.DialogStyle, false);
        }
        progressDlg.show();
    }

    /**
     * 隐藏软键盘
     */
    public final void hideSoftKeyboard(IBinder token) {
        // A null token, such as when no view has focus, is ignored.
        if (token != null) {
            InputMethodManager im;
            im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showSoftKeyboard(EditText editText){
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (im != null) {
            // Focus is requested first because the input method is shown for the focused view.
            editText.requestFocus();
            im.showSoftInput(editText, 0);
        }
    }

    public void dismissProgressDialog() {
        // The field is cleared only when the dialog is showing; a created but hidden dialog is
        // kept for reuse.
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
            progressDlg = null;
        }
    }

    public void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 6.0以上将状态栏文字改为黑色
            // The light-bar flag is ORed into the current flags, so flags set by
            // applyFullScreenStyle are kept.
            int option = getWindow().getDecorView().getSystemUiVisibility();
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            getWindow().getDecorView().setSystemUiVisibility(option);
        }
    }

    public void showToastMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showCachedToast(getBaseContext(), msg);
        }
    }
}
