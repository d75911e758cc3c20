/*
 * Robolectric tests of the image watermark screen. Each test writes a grey or red PNG through
 * TestUtil, sets it as the static imgPath, opens the activity and waits for the image to load. It
 * then sets watermark options through the widgets and taps save. The tests decode the file that
 * the in-memory media store received, checking colour and alpha, re-layout after the view grows,
 * and the refused-save path.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.TestUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class ImgWaterMarkActivityTest {

    @Test
    public void savesPhotoWithTextInPickedColourAtSetAlpha() {
        // Kept so that the saved file can be read back from the store's list.
        TestUtil.MediaProvider album = TestUtil.setUpMediaStore();
        ImgWaterMarkActivity.imgPath = TestUtil.writePng("in", "w.png", Color.GRAY, 80, 80);
        ImgWaterMarkActivity activity = Robolectric.buildActivity(ImgWaterMarkActivity.class).setup().get();
        // The image loads after creation, so this waits until the view has a drawable.
        TestUtil.waitFor(() -> ((ImageView) activity.findViewById(R.id.watermarkImg)).getDrawable() != null);

        ((EditText) activity.findViewById(R.id.etName)).setText("WATERMARK");
        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(40);
        ((SeekBar) activity.findViewById(R.id.sbAlpha)).setProgress(128);
        // the red swatch, picked after the alpha was set
        RecyclerView colors = activity.findViewById(R.id.rvColor);
        // Looks up by adapter position, unlike a child index; per the comment above, position 3 is
        // the red swatch. It returns null if that holder is not laid out.
        colors.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.findViewById(R.id.ivImgWaterMarkSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestUtil.waitFor(activity::isFinishing);

        Bitmap saved = BitmapFactory.decodeFile(album.files.get(0).getPath());
        int textPixels = 0, maxRed = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int c = saved.getPixel(x, y);
                // The grey background has equal channels, so only opaque pixels whose red exceeds
                // green by more than 40 count as text.
                if (Color.alpha(c) == 255 && Color.red(c) > Color.green(c) + 40) {
                    textPixels++;
                    maxRed = Math.max(maxRed, Color.red(c));
                }
            }
        }
        assertTrue(textPixels > 100);
        // red #F72323 at alpha 128 over grey #888888 gives red 191 at most; opaque would be 247
        assertTrue("max red " + maxRed, maxRed > 180 && maxRed < 200);
    }

    @Test
    public void watermarkIsLaidOutAgainWhenTheViewGrows() {
        TestUtil.MediaProvider album = TestUtil.setUpMediaStore();
        ImgWaterMarkActivity.imgPath = TestUtil.writePng("in", "w.png", Color.GRAY, 80, 80);
        ImgWaterMarkActivity activity = Robolectric.buildActivity(ImgWaterMarkActivity.class).setup().get();
        View watermark = activity.findViewById(R.id.watermarkImg);
        TestUtil.waitFor(() -> ((ImageView) watermark).getDrawable() != null);
        // horizontal rows, drawn once at the first size
        ((RecyclerView) activity.findViewById(R.id.rvAngle)).findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) activity.findViewById(R.id.etName)).setText("WATERMARK");
        int height = watermark.getHeight();
        // Renders the view at its first height, which makes the watermark rows draw for that size.
        ImageUtils.view2Bitmap(watermark);
        // the view grows to twice its height, as when the keyboard closes
        watermark.setLayoutParams(new LinearLayout.LayoutParams(watermark.getWidth(), height * 2));
        // Waits for the layout pass that applies the new height.
        TestUtil.waitFor(() -> watermark.getHeight() == height * 2);
        activity.findViewById(R.id.ivImgWaterMarkSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestUtil.waitFor(activity::isFinishing);

        // the rows reach the lowest quarter of the grown view
        Bitmap saved = BitmapFactory.decodeFile(album.files.get(0).getPath());
        int textPixels = 0;
        // Scans from three quarters of the height down; for example, a 400 px high image is
        // scanned from row 300 to 399. Only exact white counts, which the grey background never
        // matches.
        for (int y = saved.getHeight() * 3 / 4; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                textPixels += saved.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue("text pixels " + textPixels, textPixels > 20);
    }

    @Test
    public void aSaveThatTheAlbumRefusesSaysSoAndStays() {
        // Registered before the activity opens, so every insert returns null.
        TestUtil.setUpFullMediaStore();
        // Uses the default red 64 x 64 picture.
        ImgWaterMarkActivity.imgPath = TestUtil.writePng("in", "w.png");
        ImgWaterMarkActivity activity = Robolectric.buildActivity(ImgWaterMarkActivity.class).setup().get();
        TestUtil.waitFor(() -> ((ImageView) activity.findViewById(R.id.watermarkImg)).getDrawable() != null);
        activity.findViewById(R.id.ivImgWaterMarkSave).performClick();
        assertEquals(activity.getString(R.string.save_fail), TestUtil.latestToast());
        // The activity must stay open after the refused save.
        assertFalse(activity.isFinishing());
    }
}
