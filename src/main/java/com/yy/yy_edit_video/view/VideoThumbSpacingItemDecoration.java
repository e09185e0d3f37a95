package com.yy.yy_edit_video.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves margin pixels before the first thumbnail and after the last of count thumbnails, so the
 * strip lines up with the range bar.
 */
public class VideoThumbSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int margin;
    public final int count;

    public VideoThumbSpacingItemDecoration(int margin, int count) {
        this.margin = margin;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? margin : 0;
        outRect.right = position == count - 1 ? margin : 0;
    }
}
