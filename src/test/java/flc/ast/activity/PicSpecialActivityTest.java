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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;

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

    @Test
    public void handDrawnEffectSavesCartoonOfPhoto() {
        // GPUImageView, on the same screen, needs GLES 2 to be reported
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
        TestUtil.MediaProvider album = TestUtil.setUpMediaStore();
        PicSpecialActivity.imgPath = PathUtils.getFilesPathExternalFirst() + "/in/photo.png";
        ImageUtils.save(halves(), PicSpecialActivity.imgPath, Bitmap.CompressFormat.PNG);

        PicSpecialActivity activity = Robolectric.buildActivity(PicSpecialActivity.class).setup().get();
        // the picture loads after 500 ms, the model runs 500 ms later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        activity.findViewById(R.id.ivPicSpecialSave).performClick();

        Bitmap saved = BitmapFactory.decodeFile(PathUtils.getFilesPathExternalFirst() + "/myImage/"
                + album.files.get(0).getName());
        int y = saved.getHeight() / 2;
        // flat colours in place of the photo's, and a dark edge between them
        assertEquals(Color.rgb(255, 255, 0), saved.getPixel(saved.getWidth() / 4, y));
        assertEquals(Color.rgb(0, 0, 170), saved.getPixel(saved.getWidth() * 3 / 4, y));
        assertEquals(Color.BLACK, saved.getPixel(saved.getWidth() / 2, y));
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
