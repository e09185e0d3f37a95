/*
 * Stand-in for Matisse's picking screen (not served here): lists the device's media of the asked
 * types from MediaStore, newest first; a tap picks or unpicks an item (up to the maximum), and
 * "使用" returns the picked paths.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

public class MatisseActivity extends Activity {
    public static final String EXTRA_MIME_TYPES = "extra_mime_types";
    public static final String EXTRA_MAX_SELECTABLE = "extra_max_selectable";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    /** The filters of the picker now open, which decide what may be picked. */
    public static List<Filter> filters = new ArrayList<>();
    public final ArrayList<String> picked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> types = getIntent().getStringArrayListExtra(EXTRA_MIME_TYPES);
        int max = getIntent().getIntExtra(EXTRA_MAX_SELECTABLE, 1);
        List<Item> items = new ArrayList<>();
        List<String> paths = new ArrayList<>();
        StringBuilder where = new StringBuilder();
        for (int i = 0; i < types.size(); i++) {
            where.append(i == 0 ? "" : " OR ").append(MediaStore.MediaColumns.MIME_TYPE).append("=?");
        }
        try (Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[] {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE},
                where.toString(), types.toArray(new String[0]),
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new Item(cursor.getString(0), cursor.getString(1), cursor.getLong(2)));
                paths.add(cursor.getString(0));
            }
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            for (Filter filter : filters) {
                IncapableCause cause = filter.needFiltering(items.get(position)) ? filter.filter(this, items.get(position)) : null;
                if (cause != null) {
                    Toast.makeText(this, cause.message, Toast.LENGTH_SHORT).show();
                    list.setItemChecked(position, false);
                    return;
                }
            }
            // At the maximum, a tap on an unpicked item is ignored without any message in this
            // stub, whereas Matisse tells the user that the selection limit is reached.
            if (!picked.remove(path) && picked.size() < max) {
                picked.add(path);
            }
            list.setItemChecked(position, picked.contains(path));
        });
        Button use = new Button(this);
        use.setText("使用");
        use.setOnClickListener(v -> {
            // Only the paths are returned here; Matisse's own screen also returns the picked Uris
            // under its selection key, which Matisse.obtainResult reads, so that call gets no Uris
            // from this stub.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, picked));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(use);
        layout.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(layout);
    }
}
