/*
 * Shows one private-space item passed in the photo_entity_item extra. If getIsVideo is true, it
 * hides the picture and plays the item's path in the VideoView with playback controls. Otherwise
 * it hides the video and loads the path into the ImageView with Glide.
 */
package com.yy.encryt_media.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.yy.base.BaseActivity;
import com.yy.encryt_media.R;
import com.yy.encryt_media.dbentity.PhotoListItemEntity;

/**
 * Shows one item of an album: a picture, or a video that plays.
 */
@Route(path = "/encryt/LOOK_IV")
public class MediaLookActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_look);
        findViewById(R.id.icon_back).setOnClickListener(v -> finish());
        // The extra is read without a null check, so this screen has to be started with the
        // parcelable set.
        PhotoListItemEntity item = getIntent().getParcelableExtra("photo_entity_item");
        ImageView picture = findViewById(R.id.iv_look);
        VideoView video = findViewById(R.id.vv_look);
        if (item.getIsVideo()) {
            picture.setVisibility(View.GONE);
            video.setMediaController(new MediaController(this));
            video.setVideoURI(Uri.parse(item.getPath()));
            video.start();
        } else {
            video.setVisibility(View.GONE);
            Glide.with(this).load(item.getPath()).into(picture);
        }
    }
}
