package com.yy.permission_module.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.base.BaseActivity;
import com.yy.base.R;

/**
 * The permissions the app asks for, each with whether it is granted; the button opens the app's
 * page in the system settings, where they are changed.
 */
public class PermissionsActivity extends BaseActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PermissionsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        findViewById(R.id.icon_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_open_settings).setOnClickListener(v -> startActivity(
                new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()))));
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout list = findViewById(R.id.ll_permission_list);
        list.removeAllViews();
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            for (String permission : info.requestedPermissions) {
                TextView row = new TextView(this);
                row.setPadding(0, 24, 0, 24);
                row.setTextColor(0xFFFFFFFF);
                row.setText(label(pm, permission) + "：" + (hasPermission(permission) ? "已开启" : "未开启"));
                list.addView(row);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The system's name for a permission, or the last part of its id when the system has none.
     */
    public static String label(PackageManager pm, String permission) {
        try {
            return pm.getPermissionInfo(permission, 0).loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return permission.substring(permission.lastIndexOf('.') + 1);
        }
    }
}
