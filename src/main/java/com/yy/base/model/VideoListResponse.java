package com.yy.base.model;

import com.yy.base.model.vo.UserVo;
import com.yy.base.model.vo.VideoVo;

/** One entry of the server's video lists: the video and the user who posted it. */
public class VideoListResponse {
    public VideoVo videoVo;
    public UserVo userVo;

    public VideoVo getVideoVo() {
        return videoVo;
    }

    public UserVo getUserVo() {
        return userVo;
    }
}
