/*
 * Stand-in for BGARefreshLayout (not served here): only the members that the app calls. A pull
 * down while the content is at its top begins refreshing, shows the holder's header and asks the
 * delegate; endRefreshing hides the header again.
 */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class BGARefreshLayout extends LinearLayout {
    private BGARefreshLayoutDelegate delegate;
    private View header;
    private float downY;
    private boolean refreshing;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * This stub never calls this method, whereas the library calls it when the content is
         * scrolled to its bottom, to load more.
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder viewHolder) {
        if (header != null) {
            removeView(header);
        }
        header = viewHolder.getRefreshHeaderView();
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void beginRefreshing() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        if (header != null) {
            header.setVisibility(VISIBLE);
        }
        if (delegate != null) {
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    public void endRefreshing() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = getChildAt(getChildCount() - 1);
            // The stub takes over any downward drag of more than 24 pixels while the content is at
            // its top, while the library drags the header with the finger up to its own height.
            return event.getY() - downY > 24 && content != null && !content.canScrollVertically(-1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY > 24) {
            beginRefreshing();
        }
        return true;
    }
}
