/*
 * Lets the user pick one video with Matisse and then opens one of four editing routes with its
 * path. ClickListener sends the fvc_video entry straight to its route. Every other tap first
 * requests storage permissions, then goes to handleClick. handleClick records the chosen tool in
 * selectedType and starts the picker. onActivityResult reads that field to choose the route, so it
 * must be set before the picker returns. Dubbing also asks for audio-recording permission.
 */
package com.yy.tool.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sungiskc.boyskc.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yy.tool.databinding.FragmentVideoCutBinding;

import java.util.List;
import java.util.Set;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import rx.functions.Action1;
import app.common.ToastUtil;
import app.common.UserSession;

public class VideoCutFragment extends Fragment {

    public FragmentVideoCutBinding binding;
    /**
     * The chosen tool, used in onActivityResult: 0 trim, 1 extract audio, 2 dubbing, 3 the pip
     * route.
     */
    public int selectedType = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_cut, container, false);

        binding.setHandler(new ClickListener());

        updateVideoEntryVisibility();

        return binding.getRoot();
    }

    public final void updateVideoEntryVisibility() {
        // The entry is made visible only when videoState is 1; any other value leaves the
        // visibility from the layout unchanged.
        if (UserSession.getToolConfigResponse().getToolUpVo().getVideoState() == 1) {
            binding.centerPoint.setVisibility(View.VISIBLE);
        }
    }

    public class ClickListener {
        public void onClick(View view) {
            // This entry opens its route directly and skips the permission request.
            if (view.getId() == R.id.fvc_video) {
                ARouter.getInstance().build("/app/video_seven").navigation();
                return;
            }
            RxPermissions requester = new RxPermissions(getActivity());
            // RxPermissions emits one combined Boolean, which is true only when every listed
            // permission is granted.
            requester.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (!granted) {
                                ToastUtil.showCachedToast(getActivity(), getString(R.string.qingyunxuyinyongfangwen));
                                return;
                            }
                            // The view captured from onClick is passed on, so handleClick switches
                            // on the same ID that was tapped.
                            handleClick(view);
                        }
                    });

        }
    }

    public final void handleClick(View view) {
        switch (view.getId()) {
            case R.id.video_cut_ll:
                selectedType = 0;
                startMediaPicker(MimeType.ofVideo(), 1);
                break;

            case R.id.extract_sound_ll:
                selectedType = 1;
                startMediaPicker(MimeType.ofVideo(), 1);
                break;

            case R.id.video_dub_ll: {
                // selectedType is set before the asynchronous request, so the result later routes
                // to dubbing even though the picker starts inside the callback.
                selectedType = 2;
                RxPermissions requester = new RxPermissions(getActivity());
                // Dubbing requests RECORD_AUDIO as well, and asks for storage again alongside it.
                requester.request(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (!granted) {
                                    ToastUtil.showCachedToast(getActivity(), getString(R.string.qingyunxuyinyongfangwen));
                                    return;
                                }
                                startMediaPicker(MimeType.ofVideo(), 1);
                            }
                        });
                // This break runs right away; the picker starts later, from the callback, once the
                // grant arrives.
                break;
            }

            case R.id.video_variable_ll:
                selectedType = 3;
                startMediaPicker(MimeType.ofVideo(), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there are no picked paths to read, so no route is opened.
        if (data == null) {
            return;
        }

        List<String> selected = Matisse.obtainPathResult(data);
        // The picker is always started with maxSelectable 1, so the first path is the only one.
        String videoPath = selected.get(0);

        // Uses the value stored by the last handleClick; any other value matches no case and opens
        // nothing.
        switch (selectedType) {
            case 0:
                ARouter.getInstance().build("/yy_edit_video/trim_video_activity")
                        .withString("videoPath", videoPath)
                        .navigation();
                break;
            case 1:
                ARouter.getInstance().build("/yy_edit_video/extract_audio_activity")
                        .withString("videoPath", videoPath)
                        .navigation();
                break;
            case 2:
                ARouter.getInstance().build("/yy_edit_video/dubbing_activity")
                        .withString("videoPath", videoPath)
                        .navigation();
                break;

            case 3:
                ARouter.getInstance().build("/yy_edit_video/pip_video_activity")
                        .withString("videoPath", videoPath)
                        .navigation();
                break;

        }
    }

    public final void startMediaPicker(Set<MimeType> mediaTypes, int maxSelectable) {
        // Matisse.from(this) ties the picker to this fragment, so its result arrives in this
        // fragment's onActivityResult.
        SelectionCreator builder = Matisse.from(this).choose(mediaTypes);

        // Countable mode numbers each selected item in the picker.
        builder.countable(true);
        builder.maxSelectable(maxSelectable);
        builder.imageEngine(new GlideEngine());
        // 666 is the request code sent with the picker intent.
        builder.forResult(666);
    }
}
