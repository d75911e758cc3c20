/*
 * Robolectric tests of the saved-emoji list and its two detail screens. Each test writes PNGs into
 * myCreateImage or myImage through TestUtil.writePng. It sets the details screens' static url and
 * type before building them. The tests check listing and deleting rows, opening details from a
 * row, sharing through a chooser, saving to the in-memory album with success or refusal, and
 * deleting from the second details screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.TestUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class MyEmojiActivityTest {

    @Test
    public void listsSavedEmojisAndDeletesTheTappedOne() {
        // Both files go under myCreateImage, the folder the list is expected to show.
        String first = TestUtil.writePng("myCreateImage", "a.png");
        String second = TestUtil.writePng("myCreateImage", "b.png");
        MyEmojiActivity activity = Robolectric.buildActivity(MyEmojiActivity.class).setup().get();
        RecyclerView rv = activity.mDataBinding.rv;
        // The list fills asynchronously, so this waits until both rows are laid out.
        TestUtil.waitFor(() -> rv.getChildCount() == 2);

        rv.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        TestUtil.waitFor(() -> rv.getChildCount() == 1);

        assertEquals(1, rv.getAdapter().getItemCount());
        // Exactly one of the two files must remain; which one depends on the list's order, hence
        // the check that one exists and the other does not.
        assertTrue(new File(first).exists() != new File(second).exists());

        // Tapping the remaining row must open the details screen with type 0 and a url that still
        // exists.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmojiDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, EmojiDetailsActivity.type);
        assertTrue(new File(EmojiDetailsActivity.url).exists());
    }

    @Test
    public void detailsShareSendsTheImage() {
        // Statics are read on creation, so they are set before buildActivity.
        EmojiDetailsActivity.type = 0;
        EmojiDetailsActivity.url = TestUtil.writePng("myCreateImage", "c.png");
        EmojiDetailsActivity activity = Robolectric.buildActivity(EmojiDetailsActivity.class).setup().get();
        activity.findViewById(R.id.iv_share).performClick();
        // Peeking does not consume the intent, so the next line still receives it.
        TestUtil.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The test expects the shared file's path to end in .jpg, even though a PNG was written.
        assertTrue(image.getPath().endsWith(".jpg"));
        // With type 0, the details list is expected to be hidden.
        assertEquals(View.GONE, activity.mDataBinding.rv.getVisibility());
    }

    @Test
    public void detailsSaveGoesToTheAlbum() {
        TestUtil.MediaProvider album = TestUtil.setUpMediaStore();
        EmojiDetailsActivity.type = 0;
        EmojiDetailsActivity.url = TestUtil.writePng("myCreateImage", "e.png");
        EmojiDetailsActivity activity = Robolectric.buildActivity(EmojiDetailsActivity.class).setup().get();
        activity.findViewById(R.id.iv_save).performClick();
        assertEquals("已保存", TestUtil.latestToast());
        // The inserted album item must have had bytes written to it through the provider's
        // openFile.
        assertTrue(album.files.get(0).length() > 0);
    }

    @Test
    public void detailsSaveThatTheAlbumRefusesSaysSoAndClosesTheDialog() {
        EmojiDetailsActivity.type = 0;
        EmojiDetailsActivity.url = TestUtil.writePng("myCreateImage", "f.png");
        EmojiDetailsActivity activity = Robolectric.buildActivity(EmojiDetailsActivity.class).setup().get();
        // Registered after the activity is built but before the save, so the refusing store is the
        // one the save reaches.
        TestUtil.setUpFullMediaStore();
        activity.findViewById(R.id.iv_save).performClick();
        assertEquals("保存失败", TestUtil.latestToast());
        // The loading dialog must be dismissed after the failure toast.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void details2DeleteRemovesTheFileAndCloses() {
        // This screen is fed from the myImage folder, not myCreateImage.
        String path = TestUtil.writePng("myImage", "d.png");
        EmojiDetailsActivity2.url = path;
        EmojiDetailsActivity2 activity = Robolectric.buildActivity(EmojiDetailsActivity2.class).setup().get();
        activity.findViewById(R.id.ivDel).performClick();
        // Delete must remove the file itself and finish the screen.
        assertFalse(new File(path).exists());
        assertTrue(activity.isFinishing());
    }
}
