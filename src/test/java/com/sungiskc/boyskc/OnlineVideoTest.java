/*
 * Covers the online video screens, which fill from the fake server's video list. These are a
 * recommendation page stepped by refresh together with its player, a local file played in a
 * VideoView, swipe cards that load more after seven swipes, and a screen of three lists that each
 * grow when laid out near their end. layout() sets a RecyclerView to a fixed 720x1200 size at a
 * given position, so holders are bound and end-of-list loading can trigger.
 */
package com.sungiskc.boyskc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sungiskc.boyskc.R;
import com.vd.video.dialog.LoadingDlg;
import com.vd.video.fragment.VideoFiveFragment;
import com.vd.video.fragment.VideoFourFragment;
import com.yy.tool.activity.ModulePlayVideoActivity;
import com.yy.tool.activity.PlayVideoActivity;
import com.yy.tool.activity.VideoSevenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.jzvd.JzvdStd;

public class OnlineVideoTest extends AppTestCase {

    /**
     * scrollToPosition only takes effect on the next layout pass, so measuring with EXACTLY specs
     * and laying out right after makes the holder at that position exist.
     */
    public static void layout(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
    }

    @Test
    public void videoPageGoesThroughItsPagesAndPlays() throws Exception {
        // Clearing from index 2 leaves two videos, so refresh steps from 推荐视频 1 to 2, and the next
        // refresh shows 没有更多了.
        server.videos.subList(2, server.videos.size()).clear();
        VideoSevenActivity page = Robolectric.buildActivity(VideoSevenActivity.class).setup().visible().get();
        TextView title = page.findViewById(R.id.textView);
        waitFor(() -> "推荐视频 1".equals(title.getText().toString()));
        waitFor(() -> page.binding.firstImage.getDrawable() != null);
        page.findViewById(R.id.refresh).performClick();
        waitFor(() -> "推荐视频 2".equals(title.getText().toString()));
        page.findViewById(R.id.refresh).performClick();
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));

        // Playing passes the video now shown, the second one, with its title, user id and URL to
        // ModulePlayVideoActivity.
        click(page.getWindow().getDecorView(), "播放");
        ModulePlayVideoActivity player = follow(ModulePlayVideoActivity.class);
        assertEquals("推荐视频 2", player.title);
        assertEquals(5002, player.userId);
        JzvdStd view = player.findViewById(R.id.playerView);
        assertEquals(player.videoUrl, view.jzDataSource.getCurrentUrl().toString());
        assertTrue(player.videoUrl.endsWith("files/video_2.mp4"));
        assertEquals("video,audio", VideoEditTest.streams(player.videoUrl));
        // Tapping the container closes the player.
        player.findViewById(R.id.containerLayout).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void aLocalFilePlaysWithControls() {
        PlayVideoActivity play = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent().putExtra("videoPath", "/sdcard/clip.mp4")).setup().visible().get();
        assertEquals("/sdcard/clip.mp4", shadowOf((android.widget.VideoView) play.findViewById(R.id.video)).getVideoURIString());
        play.findViewById(R.id.back).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void cardsAreSwipedIntoTheNextPage() throws Exception {
        VideoFiveFragment cards = Robolectric.buildActivity(VideoFiveFragment.class).setup().visible().get();
        waitFor(() -> cards.adapter != null);
        RecyclerView list = cards.binding.recyclerView;
        layout(list, 0);
        // ItemTouchHelper keeps its callback in the private mCallback field. The helper is read as
        // the list's first item decoration, and calling onSwiped directly skips simulating a drag.
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) callbackField.get(list.getItemDecorationAt(0));
        // Each of the seven swipes re-lays out the list and swipes the holder at the last adapter
        // position, the card on top.
        for (int swiped = 0; swiped < 7; swiped++) {
            layout(list, 0);
            RecyclerView.ViewHolder top = list.findViewHolderForAdapterPosition(cards.adapter.getItemCount() - 1);
            callback.onSwiped(top, ItemTouchHelper.LEFT);
        }
        // After the seventh swipe a loading dialog shows while more cards load. Afterwards the
        // adapter holds 13 cards starting at 推荐视频 11, and the dialog is hidden.
        assertTrue(latestDialog() instanceof LoadingDlg);
        waitFor(() -> cards.adapter.getItemCount() == 13);
        assertEquals("推荐视频 11", cards.adapter.getData().get(0).getVideoVo().getTitle());
        assertTrue(!latestDialog().isShowing());
    }

    @Test
    public void listScreenLoadsThreeListsAndMore() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        VideoFourFragment lists = new VideoFourFragment();
        // commitNow creates the fragment's views synchronously, before the adapters are awaited.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lists).commitNow();
        waitFor(() -> lists.topAdapter != null && lists.choiceAdapter != null && lists.popularAdapter != null);
        assertEquals("推荐视频 1", lists.topAdapter.getData().get(0).getVideoVo().getTitle());
        assertEquals("推荐视频 81", lists.choiceAdapter.getData().get(0).getVideoVo().getTitle());
        assertEquals("推荐视频 151", lists.popularAdapter.getData().get(0).getVideoVo().getTitle());
        for (RecyclerView list : new RecyclerView[] {lists.binding.topRecyclerView, lists.binding.choiceRecyclerView}) {
            waitFor(() -> list.getChildCount() > 0);
            // Each of the first two lists is exactly as tall as its first item.
            assertEquals(list.getChildAt(0).getHeight(), list.getHeight());
        }
        // Laying each list out at position 9 makes it load more, up to 20 items.
        layout(lists.binding.topRecyclerView, 9);
        waitFor(() -> lists.topAdapter.getData().size() == 20);
        layout(lists.binding.choiceRecyclerView, 9);
        waitFor(() -> lists.choiceAdapter.getData().size() == 20);
        assertNotNull(lists.choiceAdapter.getData().get(19));
    }
}
