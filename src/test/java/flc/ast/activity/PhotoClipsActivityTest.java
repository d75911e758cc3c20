/*
 * Robolectric tests of the photo crop screen: each writes a picture, hands its path to the
 * activity through a static field, builds the activity and clicks through it. A successful save is
 * awaited by polling until the activity finishes, then the file in the myImage folder under the
 * external files path is decoded. A refused save must leave a failure toast and an open screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import flc.ast.TestUtil;
import stark.common.basic.utils.FastClickUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoClipsActivityTest {

    @Test
    public void savesTheBoxOfTheChosenRatioCutFromTheFullPhoto() {
        TestUtil.setUpMediaStore();
        // Clears the static last-click time shared by every test in the run, so the clicks below
        // start from a fresh state.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClick", 0L);
        PhotoClipsActivity.sPhotoPath = TestUtil.writePng("pics", "wide.png", Color.BLUE, 400, 200);
        PhotoClipsActivity activity = Robolectric.buildActivity(PhotoClipsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The item at position 1; the assertions below expect a 200x200 box cut from the 400x200
        // photo, with the photo's height bounding it.
        activity.mDataBinding.rvList.getChildAt(1).performClick();
        activity.mDataBinding.ivSave.performClick();
        TestUtil.waitFor(activity::isFinishing);

        File[] saved = new File(PathUtils.getFilesPathExternalFirst(), "myImage").listFiles();
        Bitmap square = BitmapFactory.decodeFile(saved[0].getPath());
        // A tolerance of one pixel absorbs rounding in the box size.
        assertEquals(200, square.getWidth(), 1);
        assertEquals(200, square.getHeight(), 1);
    }

    @Test
    public void aSaveThatTheAlbumRefusesSaysSoAndStays() {
        TestUtil.setUpFullMediaStore();
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClick", 0L);
        PhotoClipsActivity.sPhotoPath = TestUtil.writePng("pics", "p.png");
        PhotoClipsActivity activity = Robolectric.buildActivity(PhotoClipsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.mDataBinding.ivSave.performClick();
        assertEquals(activity.getString(R.string.save_fail), TestUtil.latestToast());
        assertFalse(activity.isFinishing());
    }
}
