/*
 * Shows each WorkItem as a row. convert sets the type badge through bindTypeView, prints the
 * item's date, loads its path as an image with Glide, and reads the same path's media length
 * through getVideoDuration to print as minutes and seconds. The view holder finds the row's four
 * views once, so convert only fills them.
 */
package com.yy.tool.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sungiskc.boyskc.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import com.app.base.entity.WorkItem;
import com.app.core.util.LogUtil;
import com.bumptech.glide.Glide;

/**
 * Binds each WorkItem into an item_product_rv row through the holder class below.
 */
public class ProductAdapter extends BaseQuickAdapter<WorkItem, ProductAdapter.ProductViewHolder> {

    /**
     * Formats a length given in milliseconds; with the UTC zone set in the constructor, 125000 ms
     * prints as "02:05".
     */
    public SimpleDateFormat durationFormat = new SimpleDateFormat("mm:ss");
    /**
     * Formats an item's epoch-millisecond date in the device's default zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public ProductAdapter(List<WorkItem> data) {
        super(R.layout.item_product_rv, data);
        // A length is no time of day, so no zone offset is added to it.
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Opens the path with a fresh MediaPlayer and reads its length in milliseconds. The player is
     * released on both the success path and the IOException path, so no player is left open. A
     * read error gives 0, which prints as "00:00".
     */
    public static int getVideoDuration(String videoPath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // A file that can't be read has no length to show.
            mediaPlayer.release();
            return 0;
        }
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        LogUtil.log(duration+"");
        return duration;
    }
    @Override
    public void convert(ProductViewHolder holder, WorkItem item) {
        bindTypeView(holder, item);

        // item.getDate() is read as epoch milliseconds, since it feeds the Date(long) constructor.
        holder.mDateView.setText("日期: " + dateFormat.format(new Date(item.getDate())));

        Glide.with(getContext()).load(item.getPath()).into(holder.mImageView);
        int videoDuration = getVideoDuration(item.getPath());
        holder.mTimeView.setText("时长:" + durationFormat.format(videoDuration));
    }

    public final void bindTypeView(ProductViewHolder holder, WorkItem item) {
        // Each type from 0 to 3 picks its own badge background and label; any other value leaves
        // the badge's background and text as they were.
        switch (item.getType()) {
            case 0:
                holder.mTypeView.setBackgroundResource(R.drawable.bg_ipr_item_cut);
                holder.mTypeView.setText("视频剪辑");
                break;
            case 1:
                holder.mTypeView.setBackgroundResource(R.drawable.bg_ipr_item_extract);
                holder.mTypeView.setText("音频提取");
                break;
            case 2:
                holder.mTypeView.setBackgroundResource(R.drawable.bg_ipr_item_dub);
                holder.mTypeView.setText("视频配音");
                break;
            case 3:
                holder.mTypeView.setBackgroundResource(R.drawable.bg_ipr_item_variable);
                holder.mTypeView.setText("视频变速");
                break;
        }
    }

    /**
     * Looks up the date, length, type and image views once per row, so each bind only sets their
     * content.
     */
    public static class ProductViewHolder extends BaseViewHolder {
        public final ImageView mImageView;
        public final TextView mTypeView;
        public final TextView mDateView;
        public final TextView mTimeView;

        public ProductViewHolder(View view) {
            super(view);
            mDateView = view.findViewById(R.id.ipr_date);
            mTimeView = view.findViewById(R.id.ipr_time);
            mTypeView = view.findViewById(R.id.ipr_type);
            mImageView = view.findViewById(R.id.ipr_img);
        }
    }

}
