/*
 * Shows each row's "title" string in one TextView with its "desc" part padded by spaces, given the
 * app color as background and drawn in white. The base adapter calls convert for every row, which
 * hands the row's map to highlightDesc.
 */
package com.miriria.module_login_register.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.miriria.module_login_register.R;

import java.util.List;
import java.util.Map;

public class PrivilegeAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    public PrivilegeAdapter(List<Map<String, String>> data) {
        super(R.layout.item_privilege, data);
    }

    @Override
    public void convert(BaseViewHolder holder,  Map<String, String> item) {
        highlightDesc(holder.getView(R.id.mContentTv), item);
    }

    public final void highlightDesc(TextView tv, Map<String, String> item) {
        String title = item.get("title"), desc = item.get("desc"), text;
        // Desc at the very start of title gets one leading space, anywhere else two; e.g. title
        // "Free VIP ads" with desc "VIP" becomes "Free   VIP   ads".
        if (title.indexOf(desc) != 0) {
            text = title.replace(desc, String.format("  %s  ", desc));
        } else {
            text = title.replace(desc, String.format(" %s  ", desc));
        }
        int start = text.indexOf(desc);
        int end = start + desc.length();
        SpannableString sb = new SpannableString(text);
        BackgroundColorSpan bcs = new BackgroundColorSpan(getContext().getResources().getColor(R.color.appColor));
        // The background reaches one padding space beyond desc on each side (no left extra at
        // index 0) while white text covers desc only; in the example start 7, end 10, so
        // background spans 6 to 11.
        sb.setSpan(bcs, start == 0 ? start : start - 1, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.WHITE);
        sb.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(sb);
    }
}
