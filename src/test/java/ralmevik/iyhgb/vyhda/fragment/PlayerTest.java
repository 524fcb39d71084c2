/*
 * Drives the home tab's video list against the real media folder. Listing needs the storage
 * permission, and only video files are shown. A tap plays the file, both the refresh button and a
 * RefreshEvent rescan the folder, and an import copies the picked files in before a toast appears
 * and the dialog closes.
 */
package ralmevik.iyhgb.vyhda.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import chuao.vbnhoaw.vbaosdwd.R;

import com.quexin.pickmedialib.MediaModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import ralmevik.iyhgb.vyhda.App;
import ralmevik.iyhgb.vyhda.activity.SimplePlayer;
import ralmevik.iyhgb.vyhda.entity.RefreshEvent;

public class PlayerTest extends AppTest {

    /**
     * Writes the name as the file's bytes, so a copy can be checked by its content, and returns a
     * file Uri to it.
     */
    private static Uri put(String folder, String name) throws IOException {
        File file = new File(folder, name);
        Files.write(file.toPath(), name.getBytes());
        return Uri.fromFile(file);
    }

    private static String media() {
        return App.getInstance().getMediaPath();
    }

    private PlayerFragment start(boolean granted) {
        if (granted) {
            // Only tests that pass true get the permission; the others start the tab without it.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return tab(0);
    }

    private static List<String> names(PlayerFragment player) {
        return data(player.rv).stream().map(media -> ((MediaModel) media).getName()).collect(Collectors.toList());
    }

    @Test
    public void videosOfTheMediaFolderAreListedAndPlayed() throws IOException {
        put(media(), "b.mp4");
        put(media(), "a.MKV");
        put(media(), "notes.txt");
        PlayerFragment player = start(true);
        // The text file is left out. a.MKV is listed before b.mp4 though it was written after it,
        // and an upper-case extension still counts as video.
        assertEquals(Arrays.asList("a.MKV", "b.mp4"), names(player));
        click(player.rv, 1);
        SimplePlayer page = opened(SimplePlayer.class);
        assertEquals("b.mp4", text(page.findViewById(R.id.tv_title)));
        // Row 1 is b.mp4, and the player receives its absolute path inside the media folder.
        assertEquals(media() + "/b.mp4", shadowOf((VideoView) page.findViewById(R.id.video)).getVideoPath());
    }

    @Test
    public void withoutPermissionTheEmptyViewShows() throws IOException {
        put(media(), "a.mp4");
        PlayerFragment player = start(false);
        assertEquals(0, names(player).size());
        // With no data, the list shows only the text of its empty view.
        assertEquals("暂无内容", text(player.rv));
    }

    @Test
    public void refreshListsFilesAddedMeanwhile() throws IOException {
        PlayerFragment player = start(true);
        put(media(), "a.mp4");
        // The file is added after the tab has loaded, so it appears only through the refresh
        // button.
        click(player.qibRefresh);
        assertEquals(Arrays.asList("a.mp4"), names(player));
        put(media(), "b.mp4");
        // Posting the event on the default bus triggers the same rescan without a tap, and idle
        // lets it finish.
        EventBus.getDefault().post(new RefreshEvent());
        idle();
        assertEquals(Arrays.asList("a.mp4", "b.mp4"), names(player));
    }

    private Intent pick(PlayerFragment player) {
        click(player.qibAdd);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("video/*", request.getType());
        return request;
    }

    @Test
    public void importCopiesThePickedVideos() throws IOException {
        // Runs AsyncTasks inline on the calling thread, so the copy finishes within idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PlayerFragment player = start(true);
        String elsewhere = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        // The two picks come back as ClipData items from the cache folder, outside the media
        // folder.
        ClipData picked = ClipData.newRawUri("", put(elsewhere, "x.mp4"));
        picked.addItem(new ClipData.Item(put(elsewhere, "y.mp4")));
        Intent data = new Intent();
        data.setClipData(picked);
        // Feeds the result to the request that pick captured, as if the user had chosen both
        // files.
        shadowOf(activity).receiveResult(pick(player), Activity.RESULT_OK, data);
        idle();
        assertEquals("x.mp4", new String(Files.readAllBytes(new File(media(), "x.mp4").toPath())));
        assertEquals(Arrays.asList("x.mp4", "y.mp4"), names(player));
        assertEquals("添加完成，请点击按钮刷新", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancelledPickCopiesNothingAndLeavesNoDialog() {
        PlayerFragment player = start(true);
        shadowOf(activity).receiveResult(pick(player), Activity.RESULT_CANCELED, null);
        idle();
        // Zero entries means nothing was copied into the media folder.
        assertEquals(0, new File(media()).list().length);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }
}
