/*
 * Shows a horizontal strip of video frame thumbnails in a RecyclerView, loading each frame's image
 * path with Glide. Frames are appended one at a time through addItem, which inserts a single row.
 * Every thumbnail's width is forced to the thumbWidth given to the constructor.
 */
package com.yy.yy_edit_video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.media.model.FrameMessage;
import com.bumptech.glide.Glide;

public class TrimVideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public int thumbWidth;
    /**
     * The frames backing the list, in insertion order. addItem is the only method here that
     * changes it.
     */
    public List<FrameMessage> items = new ArrayList<>();
    public LayoutInflater inflater;


    public TrimVideoAdapter(Context c, int thumbWidth) {
        context = c;
        inflater = LayoutInflater.from(c);
        this.thumbWidth = thumbWidth;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThumbViewHolder viewHolder = (ThumbViewHolder) holder;
        // Each row's image comes from the frame's path.
        Glide.with(context).load(items.get(position).path).into(viewHolder.thumbView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(com.yy.yy_edit_video.R.layout.video_thumb_item_layout, parent, false);
        return new ThumbViewHolder(view);
    }

    /**
     * Inserts at the end and notifies only that position instead of redrawing the whole list.
     */
    public void addItem(FrameMessage frame) {
        items.add(frame);
        notifyItemInserted(items.size() - 1);
    }

    public final class ThumbViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbView;

        public ThumbViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(com.yy.yy_edit_video.R.id.thumb);
            // The thumb view's layout params are cast to LinearLayout.LayoutParams, so the item
            // layout must place it inside a LinearLayout. Only the width is overridden.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) thumbView.getLayoutParams();
            params.width = thumbWidth;
            thumbView.setLayoutParams(params);
        }
    }
}
