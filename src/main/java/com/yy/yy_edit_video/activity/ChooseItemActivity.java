/*
 * Screen with two choices, dubbing or trimming. Each choice asks for storage permission, opens the
 * Matisse picker for one MP4, and then routes the chosen path to the dubbing or trim screen
 * through ARouter. The choice is saved in selectedType before the picker opens. onActivityResult
 * reads it back when the picker returns under request code 666, which links the two steps.
 */
package com.yy.yy_edit_video.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.databinding.ActivityChooseItemBinding;

import java.util.List;
import java.util.Set;

import rx.functions.Action1;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/yy_image_editor/choose_item_activity")
public class ChooseItemActivity extends BaseActivity {
    public ActivityChooseItemBinding binding;
    /**
     * Stays 0 until a choice is tapped; 1 means dubbing and 2 means trim. With 0, a picker result
     * leads nowhere.
     */
    public int selectedType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFullScreenStyle();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_item);
        // Views in the layout send their clicks to ClickHandler.onClick through this binding
        // variable.
        binding.setHandler(new ClickHandler());
    }

    public class ClickHandler {
        public void onClick(View view) {
            if (view.getId() == R.id.back) {
                finish();
            } else if (view.getId() == R.id.ll_peiyin) {
                selectedType = 1;
                // One video is picked for either choice.
                pickVideos(MimeType.of(MimeType.MP4), 1);
            } else if (view.getId() == R.id.ll_cut) {
                selectedType = 2;
                pickVideos(MimeType.of(MimeType.MP4), 1);
            }
        }
    }

    /**
     * type limits which files the picker shows, and maxSelectable caps how many can be chosen.
     */
    public final void pickVideos(final Set<MimeType> type, final int maxSelectable) {
        // The picker opens from the permission callback, which may run after this method returns
        // when the user answers the system's request.
        requestStoragePermission(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (!granted) {
                    // A denied permission stops here with a toast, and the picker never opens.
                    showToast("未授予读写SD卡权限，请手动授权");
                    return;
                }

                SelectionCreator pickerBuilder = Matisse.from(ChooseItemActivity.this).choose(type);
                pickerBuilder.capture(true);
                pickerBuilder.maxSelectable(maxSelectable);
                pickerBuilder.imageEngine(new GlideEngine());
                // 666 must match the request code checked in onActivityResult, or the result is
                // ignored.
                pickerBuilder.forResult(666);
            }
        });
    }

    /**
     * RxPermissions emits one Boolean, which is true only when both storage permissions are
     * granted.
     */
    public final void requestStoragePermission(Action1<Boolean> onResult) {
        new RxPermissions(ChooseItemActivity.this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(onResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code does nothing.
        if (resultCode == RESULT_OK && requestCode == 666) {
            // Since maxSelectable is 1, the first entry is the one video chosen.
            List<String> paths = Matisse.obtainPathResult(data);
            // If selectedType is still 0, neither case matches and no screen opens.
            switch (selectedType) {
                case 1:
                    ARouter.getInstance().build("/yy_edit_video/dubbing_activity")
                            .withString("videoPath", paths.get(0))
                            .navigation();
                    break;
                case 2:
                    ARouter.getInstance().build("/yy_edit_video/trim_video_activity")
                            .withString("videoPath", paths.get(0))
                            .navigation();
                    break;
            }
        }
    }
}
