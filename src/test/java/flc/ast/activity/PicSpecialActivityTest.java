/*
 * Robolectric tests of the effects screen, opened in the @Before method on a photo whose left half
 * is yellow and right half blue. Saving with the first effect must write a picture with those
 * colours, at the width of the shown source, to the album and to myImage. Tapping the second
 * effect must show a laid-out preview surface. Destroying a screen while its picture still loads
 * must let the delayed tasks run without throwing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import flc.ast.TestUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class PicSpecialActivityTest {

    private PicSpecialActivity activity;

    @Before
    public void open() {
        // GPUImageView, on the same screen, needs GLES 2 to be reported
        ConfigurationInfo gl = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits and the minor version in the
        // lower 16, so 0x20000 reads as 2.0.
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
        PicSpecialActivity.imgPath = PathUtils.getFilesPathExternalFirst() + "/in/photo.png";
        ImageUtils.save(halves(), PicSpecialActivity.imgPath, Bitmap.CompressFormat.PNG);
        activity = Robolectric.buildActivity(PicSpecialActivity.class).setup().get();
        // the picture loads after 500 ms, the model runs 500 ms later
        idle(500);
        idle(500);
    }

    private static void idle(int ms) {
        // Advances the main looper's clock by ms and runs the tasks that fall due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void saveWithTheFirstEffectPutsTheShownPhotoInTheAlbumAndMyImage() {
        TestUtil.MediaProvider album = TestUtil.setUpMediaStore();
        // No wait follows, so the save must have written the file by the time the click returns.
        activity.findViewById(R.id.ivPicSpecialSave).performClick();

        Bitmap saved = BitmapFactory.decodeFile(PathUtils.getFilesPathExternalFirst() + "/myImage/"
                + album.files.get(0).getName());
        int y = saved.getHeight() / 2;
        assertEquals(Color.rgb(220, 220, 40), saved.getPixel(saved.getWidth() / 4, y));
        assertEquals(Color.rgb(40, 40, 160), saved.getPixel(saved.getWidth() * 3 / 4, y));
        // The saved picture keeps the width of the image the GL view holds.
        assertEquals(activity.mDataBinding.glImgView.getImageSrc().getWidth(), saved.getWidth());
    }

    @Test
    public void theSecondEffectShowsItsPreviewSurface() {
        activity.mDataBinding.rvSpecialList.getChildAt(1).performClick();
        idle(100);
        View surface = activity.mDataBinding.gpuImgView.getChildAt(0);
        assertEquals(View.VISIBLE, surface.getVisibility());
        assertTrue(surface.getWidth() > 0 && surface.getHeight() > 0);
    }

    @Test
    public void leavingWhileThePictureLoadsIsQuiet() {
        // A second screen, torn down before either 500 ms delay has run; the test passes if the
        // idles below throw nothing.
        Robolectric.buildActivity(PicSpecialActivity.class).setup().pause().stop().destroy();
        idle(500);
        idle(500);
    }

    /** A light yellow left half and a dark blue right half. */
    private static Bitmap halves() {
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 40, 160));
        int[] left = new int[40 * 60];
        Arrays.fill(left, Color.rgb(220, 220, 40));
        photo.setPixels(left, 0, 40, 0, 0, 40, 60);
        return photo;
    }
}
