/*
 * Shows short toasts with a custom layout, stretched across the screen width and centered
 * vertically. showToast builds a new Toast on every call. showCachedToast reuses one static Toast,
 * created on first use with the first caller's context, and sets a newly inflated view on it each
 * time.
 */
package app.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yy.base.R;

public class ToastUtil {
    public static Toast cachedToast;

    public static void showToast(Context context, String text) {
        Toast toast = new Toast(context);
        // FILL_HORIZONTAL stretches the toast to full width and CENTER_VERTICAL puts it in the
        // middle of the screen; the x and y offsets are zero.
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        @SuppressLint("InflateParams")
        View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null, false);
        layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        TextView tv = layout.findViewById(R.id.tv_content);
        tv.setText(text);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showCachedToast(Context context, String text) {
        // Only the first caller's context is kept in the cached toast; later contexts are used
        // only to inflate the layout.
        if (cachedToast == null) {
            cachedToast = new Toast(context);
        }
        cachedToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        @SuppressLint("InflateParams")
        View layout = LayoutInflater.from(context).inflate(R.layout.custom_toast, null, false);
        layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        TextView tv = layout.findViewById(R.id.tv_content);
        tv.setText(text);
        cachedToast.setView(layout);
        cachedToast.setDuration(Toast.LENGTH_SHORT);
        cachedToast.show();
    }
}
