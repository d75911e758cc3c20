package flc.ast.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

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
        TestUtil.MediaProvider album = TestUtil.setUpMediaStore();
        ImgWaterMarkActivity.imgPath = TestUtil.writePng("in", "w.png", Color.GRAY, 80, 80);
        ImgWaterMarkActivity activity = Robolectric.buildActivity(ImgWaterMarkActivity.class).setup().get();
        TestUtil.waitFor(() -> ((ImageView) activity.findViewById(R.id.watermarkImg)).getDrawable() != null);

        ((EditText) activity.findViewById(R.id.etName)).setText("WATERMARK");
        ((SeekBar) activity.findViewById(R.id.sbSize)).setProgress(40);
        ((SeekBar) activity.findViewById(R.id.sbAlpha)).setProgress(128);
        // the red swatch, picked after the alpha was set
        RecyclerView colors = activity.findViewById(R.id.rvColor);
        colors.findViewHolderForAdapterPosition(3).itemView.performClick();
        activity.findViewById(R.id.ivImgWaterMarkSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestUtil.waitFor(activity::isFinishing);

        Bitmap saved = BitmapFactory.decodeFile(album.files.get(0).getPath());
        int textPixels = 0, maxRed = 0;
        for (int y = 0; y < saved.getHeight(); y++) {
            for (int x = 0; x < saved.getWidth(); x++) {
                int c = saved.getPixel(x, y);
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
}
