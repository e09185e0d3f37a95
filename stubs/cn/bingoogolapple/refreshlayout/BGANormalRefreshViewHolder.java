/* Stand-in for BGARefreshLayout's plain header (not served here): a line of text while refreshing. */
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class BGANormalRefreshViewHolder {
    private final Context context;

    public BGANormalRefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        this.context = context;
    }

    public View getRefreshHeaderView() {
        TextView header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, 24, 0, 24);
        header.setText("正在刷新…");
        return header;
    }
}
