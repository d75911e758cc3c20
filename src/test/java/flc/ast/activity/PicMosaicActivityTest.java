/*
 * Robolectric tests of the mosaic screen. A finger stroke on the pad over the photo must paint the
 * mosaic pattern into the saved picture along the stroke and leave the rest untouched. A refused
 * save must keep the screen open with a failure toast and no dialog showing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.TestUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class PicMosaicActivityTest {

    @Test
    public void aStrokeIsPaintedIntoTheSavedPhotoAndNothingElse() {
        TestUtil.setUpMediaStore();
        PicMosaicActivity.imgPath = TestUtil.writePng("pics", "m.png", Color.WHITE, 200, 100);
        PicMosaicActivity activity = Robolectric.buildActivity(PicMosaicActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A horizontal stroke across the middle of the 200x100 photo, in photo pixels.
        float[] line = {20, 50, 180, 50};
        // Maps the stroke into view coordinates through the image view's matrix, so the touches
        // land on the photo however it is scaled to fit.
        activity.mDataBinding.imgPicMosaic.getImageViewMatrix().mapPoints(line);
        View pad = activity.mDataBinding.mosaicView;
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, line[0], line[1], 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, line[2], line[3], 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, line[2], line[3], 0));
        activity.mDataBinding.tvPicMosaicSave.performClick();
        // The save completes after the click returns, and the activity finishes when it succeeds,
        // so the test polls for that.
        TestUtil.waitFor(activity::isFinishing);

        File[] saved = new File(PathUtils.getFilesPathExternalFirst(), "myImage").listFiles();
        Bitmap photo = BitmapFactory.decodeFile(saved[0].getPath());
        int pattern = BitmapFactory.decodeResource(activity.getResources(), R.drawable.m1).getPixel(0, 0);
        // On the stroke, the saved pixel must equal the top-left pixel of the m1 drawable, the
        // pattern's colour; 40 pixels above the stroke the photo must stay white.
        assertEquals(pattern, photo.getPixel(100, 50));
        assertEquals(Color.WHITE, photo.getPixel(100, 10));
    }

    @Test
    public void aSaveThatTheAlbumRefusesSaysSoAndStays() {
        TestUtil.setUpFullMediaStore();
        PicMosaicActivity.imgPath = TestUtil.writePng("pics", "n.png");
        PicMosaicActivity activity = Robolectric.buildActivity(PicMosaicActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.mDataBinding.tvPicMosaicSave.performClick();
        assertEquals(activity.getString(R.string.save_fail), TestUtil.latestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
