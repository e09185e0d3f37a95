/*
 * The constructor turns on the action bar's up arrow. setTitle and setRightAction each add a new
 * TextView to the toolbar, so calling either one twice adds a second view instead of replacing the
 * first. text gives both the same style: white, 16 sp and vertically centred.
 */
package app.media.editor.toolbar;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * Fills a screen's toolbar: the back arrow, a centred title and a text action at the right.
 */
public class ToolbarHelper {
    public final Toolbar toolbar;

    public ToolbarHelper(Toolbar toolbar, ActionBar actionBar) {
        this.toolbar = toolbar;
        // This only shows the arrow; handling its press is left to the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void setTitle(String title) {
        // With CENTER gravity the title sits in the middle of the toolbar, not just after the
        // navigation arrow.
        toolbar.addView(text(title), new Toolbar.LayoutParams(Gravity.CENTER));
    }

    public void setRightAction(String label, View.OnClickListener listener) {
        TextView action = text(label);
        // These values are raw pixels, so the visual gap is smaller on denser screens.
        action.setPadding(24, 0, 24, 0);
        action.setOnClickListener(listener);
        toolbar.addView(action, new Toolbar.LayoutParams(Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public TextView text(String value) {
        TextView view = new TextView(toolbar.getContext());
        view.setText(value);
        view.setTextColor(0xFFFFFFFF);
        // A size without a unit is read as scaled pixels, so it follows the user's font-size
        // setting.
        view.setTextSize(16);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }
}
