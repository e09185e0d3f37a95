/*
 * Two helpers build a swiped card stack. OverLayCardLayoutManager draws the adapter's last items
 * as cards centred on top of one another, and RenRenCallback, used with an ItemTouchHelper, lets
 * only the last item be swiped. The listener's onSwiped tells the owner which position left, and
 * its onChildDraw reports the horizontal drag while it happens. Both assume the top card is the
 * adapter's last position.
 */
package com.vd.video.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swiped card stacks: the last item of the list is the top card, with up to three more shown
 * smaller and lower beneath it.
 */
public class RecyclerViewSlideUtil {
    /**
     * The number of cards shown at once; with 10 items, positions 6 to 9 are laid out and the rest
     * stay unattached.
     */
    public static final int MAX_SHOW_COUNT = 4;
    public static final float SCALE_GAP = 0.05f;
    public static final int TRANS_Y_GAP_DP = 14;

    /** Lays the last MAX_SHOW_COUNT items out as a stack of centred cards. */
    public static class OverLayCardLayoutManager extends RecyclerView.LayoutManager {
        public final float transYGap;

        public OverLayCardLayoutManager(Context context) {
            // The dp gap is converted to pixels here; at density 3 it is 42 px per level.
            transYGap = TRANS_Y_GAP_DP * context.getResources().getDisplayMetrics().density;
        }

        @Override
        public RecyclerView.LayoutParams generateDefaultLayoutParams() {
            return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // Each pass starts empty: every attached card goes to scrap and at most the last four
            // are rebuilt, so an empty adapter ends with no children.
            detachAndScrapAttachedViews(recycler);
            int count = getItemCount();
            for (int position = Math.max(0, count - MAX_SHOW_COUNT); position < count; position++) {
                View card = recycler.getViewForPosition(position);
                // Cards are added in ascending position, so the last item comes after the others
                // and draws above them as the top card.
                addView(card);
                measureChildWithMargins(card, 0, 0);
                int left = (getWidth() - getDecoratedMeasuredWidth(card)) / 2;
                int top = (getHeight() - getDecoratedMeasuredHeight(card)) / 2;
                layoutDecoratedWithMargins(card, left, top, left + getDecoratedMeasuredWidth(card),
                        top + getDecoratedMeasuredHeight(card));
                // Level 0 is the top card; for position 6 of 10, level 3 gives scale 0.85 and a
                // downward offset of three gaps.
                int level = count - 1 - position;
                card.setScaleX(1 - SCALE_GAP * level);
                card.setScaleY(1 - SCALE_GAP * level);
                card.setTranslationY(transYGap * level);
            }
        }
    }

    /** Lets the top card be swiped off in any direction and tells the listener. */
    public static class RenRenCallback extends ItemTouchHelper.SimpleCallback {

        public interface SwipeListener {
            void onSwiped(int position, int direction);

            void onChildDraw(RecyclerView.ViewHolder viewHolder, float dX);
        }

        public SwipeListener swipeListener;

        public RenRenCallback() {
            super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        }

        public void setSwipeListener(SwipeListener swipeListener) {
            this.swipeListener = swipeListener;
        }

        @Override
        public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Only the adapter's last item, the top card, may be swiped; every card below it
            // answers 0 and cannot move.
            boolean top = viewHolder.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1;
            return top ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            if (swipeListener != null) {
                swipeListener.onSwiped(viewHolder.getAdapterPosition(), direction);
            }
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                int actionState, boolean isCurrentlyActive) {
            // The default drawing moves the card by dX and dY before the listener sees dX.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            if (swipeListener != null) {
                swipeListener.onChildDraw(viewHolder, dX);
            }
        }
    }
}
