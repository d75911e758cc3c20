/*
 * Robolectric tests of the GIF maker screen. open() builds a short video into a temporary folder
 * and sets it as the static videoTailorPath. It registers the in-memory media store and fakes the
 * VideoView preparing a 160 x 120 clip, so the overlay layers take the player's size. The tests
 * detect each burn-in step by videoTailorPath changing to a new clip. The saved GIF's size is read
 * from its header, and failure and teardown paths are checked as well.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.ve.EditorManagerTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;

import flc.ast.TestUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class GIFMakeActivityTest {

    /**
     * Gives each test a fresh folder for the generated clip and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Kept so that a test can drive pause, stop and destroy itself.
     */
    private ActivityController<GIFMakeActivity> controller;

    private GIFMakeActivity open() throws Exception {
        TestUtil.initUtils();
        TestUtil.setUpMediaStore();
        // Must be set before the activity is built, since the activity reads it on creation.
        GIFMakeActivity.videoTailorPath = EditorManagerTest.makeVideo(tmp.getRoot());
        controller = Robolectric.buildActivity(GIFMakeActivity.class).setup();
        GIFMakeActivity activity = controller.get();
        // prepared as on a device: the player takes the clip's size and lays itself out again,
        // then the activity hears of it
        VideoView player = activity.mDataBinding.videoView;
        // Robolectric's VideoView never decodes the file, so its private size fields are set
        // directly. Its next measure then keeps the 4:3 aspect.
        ReflectionHelpers.setField(player, "mVideoWidth", 160);
        ReflectionHelpers.setField(player, "mVideoHeight", 120);
        player.requestLayout();
        // 160 x 120 is 4:3, so the width and height must satisfy height × 4 == width × 3 exactly.
        // For example, a width of 320 needs a height of 240.
        TestUtil.waitFor(() -> player.getHeight() * 4 == player.getWidth() * 3);
        // A MediaPlayer stub reports the same size, which the activity reads from the player it is
        // handed.
        shadowOf(player).getOnPreparedListener().onPrepared(new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return 160;
            }

            @Override
            public int getVideoHeight() {
                return 120;
            }
        });
        // Lets layout changes posted by the prepared callback run before the layer sizes are
        // compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the layers burnt into the clip cover the player exactly
        for (View layer : new View[]{activity.mDataBinding.stickerView, activity.mDataBinding.textStickerView}) {
            assertEquals(player.getWidth(), layer.getWidth());
            assertEquals(player.getHeight(), layer.getHeight());
        }
        return activity;
    }

    /** The first GIF in my emojis, as width and height from its header. */
    private static int[] savedGifSize() throws Exception {
        // The GIF goes to myCreateImage under the external-first files path, and exactly one file
        // is expected there.
        File[] gifs = new File(PathUtils.getFilesPathExternalFirst(), "myCreateImage").listFiles();
        assertEquals(1, gifs.length);
        try (RandomAccessFile gif = new RandomAccessFile(gifs[0], "r")) {
            // The first 10 bytes of a GIF are the 6-byte signature and version, then the logical
            // screen width and height as 16-bit little-endian values.
            byte[] head = new byte[10];
            gif.readFully(head);
            assertEquals("GIF", new String(head, 0, 3));
            // Masking with 0xff undoes sign extension. For example, the width 160 is stored as the
            // bytes 0xA0 and 0x00, and (0xA0 & 0xff) | 0 << 8 gives 160.
            return new int[]{(head[6] & 0xff) | (head[7] & 0xff) << 8, (head[8] & 0xff) | (head[9] & 0xff) << 8};
        }
    }

    @Test
    public void burnsTextAndStickerAndSavesTheGif() throws Exception {
        GIFMakeActivity activity = open();
        String clip = GIFMakeActivity.videoTailorPath;
        activity.findViewById(R.id.ivCharacters).performClick();
        activity.mDataBinding.etTextContent.setText("Hi");
        activity.findViewById(R.id.ivTextAdd).performClick();
        activity.findViewById(R.id.ivTextConfirm).performClick();
        // Confirming the text starts the burn-in. It is finished once videoTailorPath points to a
        // new clip.
        TestUtil.waitFor(() -> !GIFMakeActivity.videoTailorPath.equals(clip));
        String withText = GIFMakeActivity.videoTailorPath;

        activity.findViewById(R.id.ivStickers).performClick();
        RecyclerView stickers = activity.mDataBinding.rvList;
        // The sticker list fills asynchronously.
        TestUtil.waitFor(() -> stickers.getChildCount() > 0);
        stickers.getChildAt(0).performClick();
        assertEquals(1, activity.mDataBinding.stickerView.stickerItems.size());
        // the text lies over the sticker; a drag on the sticker, off the text, moves the sticker
        Matrix sticker = activity.mDataBinding.stickerView.stickerItems.get(0).matrix;
        // The sticker's local point (1, 1), mapped through its matrix, gives a view point just
        // inside its top-left corner.
        float[] corner = {1, 1};
        sticker.mapPoints(corner);
        // Sent to the layers' common parent, so the touch is hit-tested through both layers as a
        // real tap would be.
        TestUtil.drag((View) activity.mDataBinding.stickerView.getParent(), corner[0], corner[1], corner[0] + 30, corner[1]);
        float[] moved = {1, 1};
        sticker.mapPoints(moved);
        // The sticker's matrix must have moved by the 30 px of the drag, within half a pixel.
        assertEquals(corner[0] + 30, moved[0], 0.5);
        activity.findViewById(R.id.ivStickerConfirm).performClick();
        TestUtil.waitFor(() -> !GIFMakeActivity.videoTailorPath.equals(withText));

        activity.findViewById(R.id.ivConfirm).performClick();
        TestUtil.waitFor(activity::isFinishing);
        int[] size = savedGifSize();
        // 160 x 120 is kept as it is; only the larger frame in the next test is expected to
        // shrink.
        assertEquals(160, size[0]);
        assertEquals(120, size[1]);
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        GIFMakeActivity activity = open();
        String clip = GIFMakeActivity.videoTailorPath;
        activity.findViewById(R.id.ivTextAdd).performClick();
        assertEquals(activity.getString(R.string.please_input_text), TestUtil.latestToast());
        activity.findViewById(R.id.ivStickers).performClick();
        assertEquals(clip, GIFMakeActivity.videoTailorPath);
    }

    @Test
    public void framesAboveSevenTwentySquaredAreHalved() throws Exception {
        GIFMakeActivity activity = open();
        // Set directly, while the player still shows 160 x 120. 1600 × 1200 is 1,920,000 pixels,
        // more than 720 × 720 = 518,400.
        activity.videoWidth = 1600;
        activity.videoHeight = 1200;
        // Runs only the GIF step, skipping the burn-in.
        activity.saveGIF2();
        TestUtil.waitFor(activity::isFinishing);
        int[] size = savedGifSize();
        assertEquals(800, size[0]);
        assertEquals(600, size[1]);
    }

    @Test
    public void aFailedConversionSaysSoAndClosesTheDialog() throws Exception {
        GIFMakeActivity activity = open();
        // the layers are burnt in and the dialog is up when the GIF step starts on a clip that is gone
        activity.showDialog(activity.getString(R.string.gif_text_loading));
        // A path to a file that is never created, so the conversion fails.
        GIFMakeActivity.videoTailorPath = new File(tmp.getRoot(), "gone.mp4").getPath();
        activity.saveGIF2();
        assertEquals(activity.getString(R.string.ve_covert_gif_fail_tip), TestUtil.latestToast());
        // The dialog must be dismissed on failure, not left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aGifThatTheAlbumRefusesSaysSoAndStays() throws Exception {
        GIFMakeActivity activity = open();
        // Replaces the store registered by open() with one whose insert returns null.
        TestUtil.setUpFullMediaStore();
        activity.findViewById(R.id.ivConfirm).performClick();
        assertEquals(activity.getString(R.string.save_fail), TestUtil.latestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The activity stays open after a refused save.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void leavingWhilePlayingStopsTheTimeLabel() throws Exception {
        GIFMakeActivity activity = open();
        // Playing posts the time-label task on the activity's handler.
        activity.findViewById(R.id.ivPlay).performClick();
        // Both are private, so they are read by reflection.
        Handler handler = ReflectionHelpers.getField(activity, "mHandler");
        Runnable label = ReflectionHelpers.getField(activity, "mTaskUpdateTime");
        assertTrue(handler.hasCallbacks(label));
        activity.findViewById(R.id.ivFh).performClick();
        controller.pause().stop().destroy();
        // After teardown, the label task must no longer be queued on the handler.
        assertFalse(handler.hasCallbacks(label));
    }
}
