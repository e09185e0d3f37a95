package com.yy.base.model.vo;

/** A video as the server lists it: where it plays, its cover and its title. */
public class VideoVo {
    public String videoUrl;
    public String imageUrl;
    public String title;

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }
}
