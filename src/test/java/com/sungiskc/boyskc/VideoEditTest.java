/*
 * Runs the video editing screens on real clips made with ffmpeg and checks their output with
 * ffprobe: audio extraction, extraction after scrolling the thumbnails, the silent video failure,
 * the speed change, dubbing, trimming, and the choice screen handing a picked video to dubbing.
 * makeVideo writes a clip and registers its duration with the metadata shadow so the screens can
 * read its length. run executes a command and fails the test on a nonzero exit. streams, seconds
 * and onlyWork read a result back, and each edit must leave exactly one saved work. ffmpeg and
 * ffprobe must be found on the PATH.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.entity.WorkItem;
import com.yy.yy_edit_video.activity.ChooseItemActivity;
import com.yy.yy_edit_video.activity.DubbingActivity;
import com.yy.yy_edit_video.activity.ExtractAudioActivity;
import com.yy.yy_edit_video.activity.PIPVideoActivity;
import com.yy.yy_edit_video.activity.TrimVideoActivity;

import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.common.JsonUtil;
import app.common.WorkPrefs;

public class VideoEditTest extends AppTestCase {

    /** A 4-second clip, with a tone unless silent. */
    public static String makeVideo(boolean withSound) throws Exception {
        // The tone either runs the whole 4 seconds or is left out.
        return makeVideo(4, withSound ? 4 : 0);
    }

    /**
     * A clip made by Debian's ffmpeg, with a tone for its first soundSeconds, known to the media
     * shadows, in a folder whose name has a space, as a user may name one.
     */
    public static String makeVideo(int seconds, int soundSeconds) throws Exception {
        // Each call makes a new temporary folder and file, so clips never overwrite one another.
        File video = File.createTempFile("clip", ".mp4", Files.createTempDirectory("my clips").toFile());
        // With soundSeconds 0 the sine input is left out and the clip has only a video stream.
        // Otherwise 4, for example, adds a second input of sine=frequency=440:duration=4.
        String sound = soundSeconds > 0 ? "-f lavfi -i sine=frequency=440:duration=" + soundSeconds + " " : "";
        // The fixed part is split on spaces, so the output path, whose folder name contains a
        // space, is added afterwards as a single argument.
        List<String> command = new ArrayList<>(List.of(("ffmpeg -y -v error -f lavfi -i testsrc=size=160x120:rate=10:duration="
                + seconds + " " + sound + "-c:v mpeg4").split(" ")));
        command.add(video.getPath());
        run(command.toArray(new String[0]));
        // The duration is registered in milliseconds with the path as the data source, so 4
        // seconds becomes "4000".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(seconds * 1000));
        return video.getPath();
    }

    public static String run(String... command) throws Exception {
        // Stderr is merged into stdout and read to its end before waiting, so the process cannot
        // stall on a full pipe. The output becomes the assert message when the exit code is not 0.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    /** The stream kinds ffprobe reads in a file, e.g. "video,audio". */
    public static String streams(String path) throws Exception {
        // csv=p=0 prints one codec type per line with no prefix, and joining the lines with commas
        // gives strings such as video,audio.
        return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", path)
                .trim().replace("\n", ",");
    }

    /** The length ffprobe reads for a file, in seconds. */
    public static double seconds(String path) throws Exception {
        // format=duration prints the container's length as a decimal number of seconds.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim());
    }

    public static WorkItem onlyWork() {
        List<WorkItem> works = JsonUtil.parseList(WorkPrefs.getMyWork(), WorkItem.class);
        assertEquals(1, works.size());
        return works.get(0);
    }

    /** The range bar is its own 48 dp high, and the preview above it takes the screen's rest. */
    public static void assertBarUnderPreview(ViewGroup barLayout, View preview) {
        View bar = barLayout.getChildAt(0);
        // Dp becomes pixels through the display density, so 48 dp at density 2 is 96 px, with half
        // a pixel of slack. The preview must take more than half the root view's height.
        assertEquals(48 * bar.getResources().getDisplayMetrics().density, bar.getHeight(), 0.5);
        assertTrue(preview.getHeight() > bar.getRootView().getHeight() / 2);
    }

    @Test
    public void extractAudioMakesAnAacWork() throws Exception {
        String video = makeVideo(true);
        ExtractAudioActivity extract = Robolectric.buildActivity(ExtractAudioActivity.class,
                new Intent().putExtra("videoPath", video)).setup().visible().get();
        // The range label 裁剪 4 s appears once the clip's 4 second length has been read.
        waitFor(() -> find(extract.getWindow().getDecorView(), "裁剪 4 s") != null);
        assertBarUnderPreview(extract.findViewById(R.id.id_seekBarLayout), extract.findViewById(R.id.glsurfaceview));
        View toolbar = extract.findViewById(R.id.toolbar);
        // Each toolbar text must be centred vertically. Its middle (the view top plus top padding
        // plus half the laid-out text height) must lie within one pixel of half the toolbar
        // height.
        for (String text : new String[] {"提取音频", "确定"}) {
            TextView view = (TextView) find(toolbar, text);
            assertEquals(toolbar.getHeight() / 2f,
                    view.getTop() + view.getTotalPaddingTop() + view.getLayout().getHeight() / 2f, 1);
        }
        // Confirming produces a type 1 work, an AAC file that holds only an audio stream.
        click(extract.getWindow().getDecorView(), "确定");
        waitFor(extract::isFinishing);
        WorkItem work = onlyWork();
        assertEquals(1, work.getType());
        assertTrue(work.getPath().endsWith(".aac"));
        assertEquals("audio", streams(work.getPath()));
    }

    @Test
    public void extractAfterScrollingBackToTheStartTakesTheShownRange() throws Exception {
        // 20 s under a 10 s window; only the first 10 s have sound
        String video = makeVideo(20, 10);
        ExtractAudioActivity extract = Robolectric.buildActivity(ExtractAudioActivity.class,
                new Intent().putExtra("videoPath", video)).setup().visible().get();
        // MediaInfo tells the player shadow the clip lasts 20000 ms. The surface is passed to the
        // listener by hand before the thumbnails are awaited.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(20_000, 0));
        TextureView preview = extract.findViewById(R.id.glsurfaceview);
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        RecyclerView thumbs = extract.findViewById(R.id.video_thumb_listview);
        // 20 thumbnails are awaited for the 20 s clip.
        waitFor(() -> thumbs.getAdapter().getItemCount() == 20);
        // Scrolling far right and then far left returns to the start, so the range taken must be
        // the first 10 s shown, and the output lasts about 10 s.
        thumbs.scrollBy(100_000, 0);
        thumbs.scrollBy(-100_000, 0);
        click(extract.getWindow().getDecorView(), "确定");
        waitFor(extract::isFinishing);
        assertEquals(10.0, seconds(onlyWork().getPath()), 0.5);
    }

    @Test
    public void extractFromASilentVideoFailsWithoutAWork() throws Exception {
        String video = makeVideo(false);
        ExtractAudioActivity extract = Robolectric.buildActivity(ExtractAudioActivity.class,
                new Intent().putExtra("videoPath", video)).setup().visible().get();
        waitFor(() -> find(extract.getWindow().getDecorView(), "裁剪 4 s") != null);
        // With no audio stream in the clip, extraction shows the failure toast, keeps the screen
        // open and saves no work.
        click(extract.getWindow().getDecorView(), "确定");
        waitFor(() -> "失败".equals(toastText()));
        assertFalse(extract.isFinishing());
        assertEquals("", WorkPrefs.getMyWork());
    }

    @Test
    public void speedChangeWritesAFasterVideo() throws Exception {
        String video = makeVideo(true);
        PIPVideoActivity speed = Robolectric.buildActivity(PIPVideoActivity.class,
                new Intent().putExtra("videoPath", video)).setup().visible().get();
        View root = speed.getWindow().getDecorView();
        // Tapping 2× shows slideView3 and hides slideView2.
        click(root, "2×");
        assertEquals(View.VISIBLE, speed.binding.slideView3.getVisibility());
        assertEquals(View.GONE, speed.binding.slideView2.getVisibility());
        // The result is a type 3 work under external storage with both streams, and at double
        // speed the 4 s clip must come out shorter than 2.5 s.
        click(root, "完成");
        waitFor(speed::isFinishing);
        WorkItem work = onlyWork();
        assertEquals(3, work.getType());
        assertTrue(work.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        assertEquals("video,audio", streams(work.getPath()));
        double seconds = seconds(work.getPath());
        assertTrue(String.valueOf(seconds), seconds < 2.5);
    }

    @Test
    public void dubbingRecordsOverTheMutedVideo() throws Exception {
        String video = makeVideo(true);
        DubbingActivity dubbing = Robolectric.buildActivity(DubbingActivity.class,
                new Intent().putExtra("videoPath", video)).setup().visible().get();
        // the first start: the user allows the system's request after the screen is up
        allowRequestedPermissions(dubbing);
        // Starting, pausing and starting again must keep the same output file, so a pause
        // continues one recording rather than opening a new file.
        dubbing.binding.videoView.start();
        File recording = dubbing.outputFile;
        dubbing.binding.videoView.pause();
        Thread.sleep(5);
        dubbing.binding.videoView.start();
        assertEquals(recording, dubbing.outputFile);
        // the microphone: what the recorder would have written while the video played
        run(("ffmpeg -y -v error -f lavfi -i sine=frequency=880:duration=4 -c:a aac -f mp4 " + dubbing.outputFile).split(" "));
        // Playback completion ends the recording and puts it over the video, giving a type 2 work
        // under external storage with video and audio.
        ShadowVideoView player = shadowOf(dubbing.binding.videoView);
        player.getOnCompletionListener().onCompletion(null);
        waitFor(dubbing::isFinishing);
        WorkItem work = onlyWork();
        assertEquals(2, work.getType());
        assertTrue(work.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        assertEquals("video,audio", streams(work.getPath()));
    }

    @Test
    public void dubbingWithNothingRecordedFailsAndLeavingReleasesTheMicrophone() throws Exception {
        String video = makeVideo(true);
        // The permissions are granted before the screen starts, so no request is shown this time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ActivityController<DubbingActivity> controller = Robolectric.buildActivity(DubbingActivity.class,
                new Intent().putExtra("videoPath", video)).setup().visible();
        DubbingActivity dubbing = controller.get();
        dubbing.binding.videoView.start();
        // Completing right after the start leaves nothing recorded, which must give the failure
        // toast, no visible progress dialog and no saved work.
        shadowOf(dubbing.binding.videoView).getOnCompletionListener().onCompletion(null);
        waitFor(() -> "配音失败".equals(toastText()));
        assertFalse(dubbing.progressDlg != null && dubbing.progressDlg.isShowing());
        assertEquals("", WorkPrefs.getMyWork());

        // The recorder from a second start is kept, and taking the screen through pause, stop and
        // destroy must release it.
        dubbing.binding.videoView.start();
        MediaRecorder recorder = dubbing.recorder;
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
    }

    @Test
    public void trimCutsTheChosenRange() throws Exception {
        String video = makeVideo(true);
        TrimVideoActivity trim = Robolectric.buildActivity(TrimVideoActivity.class,
                new Intent().putExtra("videoPath", video)).setup().visible().get();
        assertBarUnderPreview(trim.binding.seekBarLayout, trim.binding.videoView);
        // The range is set in milliseconds, like the registered duration, so 1000 to 3000 gives a
        // type 0 work about 2 s long, within 0.3 s.
        trim.rangeSeekBar.setSelectedMinValue(1000);
        trim.rangeSeekBar.setSelectedMaxValue(3000);
        click(trim.getWindow().getDecorView(), "完成");
        waitFor(trim::isFinishing);
        WorkItem work = onlyWork();
        assertEquals(0, work.getType());
        assertEquals(2.0, seconds(work.getPath()), 0.3);
    }

    @Test
    public void chooseItemHandsThePickedVideoToDubbing() {
        ChooseItemActivity choose = Robolectric.buildActivity(ChooseItemActivity.class).setup().visible().get();
        // Dubbing on the choice screen first asks for permissions and then opens the Matisse
        // picker for a result. The picked path is passed on as the videoPath extra of
        // DubbingActivity.
        click(choose.getWindow().getDecorView(), "视频配音");
        allowRequestedPermissions(choose);
        Intent picker = shadowOf(choose).getNextStartedActivityForResult().intent;
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(choose).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of("/sdcard/v.mp4"))));
        Intent next = nextStarted();
        assertEquals(DubbingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/v.mp4", next.getStringExtra("videoPath"));
    }
}
