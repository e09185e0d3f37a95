/*
 * Checks the shortcut-started download end to end. MainActivity is launched with download extras
 * and must start another activity, and that activity's intent builds a DownloadActivity, which is
 * paused, resumed and awaited until it finishes. The test then checks the saved file, the progress
 * bar maximum and the report calls recorded by the fake server. Finally, recreating the main
 * screen must start nothing new.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.ProgressBar;

import com.google.gson.JsonObject;
import com.sungiskc.boyskc.R;
import com.yy.tool.activity.DownloadActivity;
import com.yy.tool.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

public class DownloadTest extends AppTestCase {

    @Test
    public void shortcutStartOpensTheDownloadWhichSavesTheFileAndReports() throws Exception {
        signIn(0);
        String url = com.common.app.AppConfig.pendingUrl + "files/update.zip";
        Intent start = new Intent().putExtra("download", true).putExtra("download_url", url)
                .putExtra("image_url", "").putExtra("tailId", 9L);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, start).setup();
        // A one-element array holds the started intent because the lambda cannot assign a local
        // variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        ActivityController<DownloadActivity> controller = Robolectric.buildActivity(DownloadActivity.class, next[0]).setup();
        // the user leaves the screen a moment and comes back
        controller.pause().resume();
        DownloadActivity download = controller.get();
        waitFor(download::isFinishing);

        File saved = new File(download.getCacheDir(), "myCache/男孩剪辑.zip");
        assertEquals(256 * 1024, saved.length());
        // The progress maximum must equal the file's byte count, 256 * 1024 = 262144.
        assertEquals(256 * 1024, ((ProgressBar) download.findViewById(R.id.progress)).getMax());
        waitFor(() -> reports().equals("5,6,"));
        // a recreated main screen keeps the download it opened
        main.recreate();
        assertNull(nextStarted());
    }

    /**
     * Gathers the type of each download report in call order and checks that every report carries
     * tailId 9 from the launch intent. Reports of types 5 then 6 give "5,6,", with its trailing
     * comma, and no reports give an empty string.
     */
    public String reports() {
        StringBuilder types = new StringBuilder();
        for (JsonObject call : server.calls) {
            if (call.get("path").getAsString().equals("/api/download/report")) {
                assertEquals(9, call.getAsJsonObject("params").get("tailId").getAsLong());
                types.append(call.getAsJsonObject("params").get("type").getAsLong()).append(',');
            }
        }
        return types.toString();
    }
}
