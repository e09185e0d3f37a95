package com.yy.base.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around grid and list items: hSpace pixels on each side, vSpace pixels below.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public final int hSpace;
    public final int vSpace;

    public SpacesItemDecoration(int hSpace, int vSpace) {
        this.hSpace = hSpace;
        this.vSpace = vSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = hSpace / 2;
        outRect.right = hSpace / 2;
        outRect.bottom = vSpace;
    }
}
