/*
 * Robolectric tests of the filter screen, which loads a picture from a static path, lists filters
 * and saves the shown result. The success test polls the shown bitmap until a tapped filter has
 * changed it, saves, waits for the activity to finish and checks the file in myImage. The failure
 * test expects a toast, a closed dialog and an open screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import flc.ast.TestUtil;
import stark.common.basic.utils.FastClickUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoFilterActivityTest {

    /**
     * Reads the middle pixel of the bitmap the view shows; the drawable must be a BitmapDrawable,
     * or the cast throws.
     */
    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void aTappedFilterIsShownAndSaved() {
        TestUtil.setUpMediaStore();
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClick", 0L);
        int original = Color.rgb(200, 100, 50);
        PhotoFilterActivity.sPicPath = TestUtil.writePng("pics", "p.png", original, 64, 64);
        PhotoFilterActivity activity = Robolectric.buildActivity(PhotoFilterActivity.class).setup().get();
        ImageView image = activity.mDataBinding.ivImage;
        // The picture and the filter list load after setup, so both are polled before the second
        // filter item is tapped.
        TestUtil.waitFor(() -> image.getDrawable() != null && activity.mDataBinding.rvList.getChildCount() > 1);

        activity.mDataBinding.rvList.getChildAt(1).performClick();
        TestUtil.waitFor(() -> centre(image) != original);
        activity.findViewById(R.id.ivSave).performClick();
        TestUtil.waitFor(activity::isFinishing);

        File[] saved = new File(PathUtils.getFilesPathExternalFirst(), "myImage").listFiles();
        int filtered = BitmapFactory.decodeFile(saved[0].getPath()).getPixel(10, 10);
        assertNotEquals(original, filtered);
        // The source has red 200 and blue 50, so equal red and blue channels at (10, 10) show the
        // filter reached the saved file.
        assertEquals(Color.red(filtered), Color.blue(filtered));
    }

    @Test
    public void aSaveThatTheAlbumRefusesSaysSoAndStays() {
        TestUtil.setUpFullMediaStore();
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClick", 0L);
        PhotoFilterActivity.sPicPath = TestUtil.writePng("pics", "q.png");
        PhotoFilterActivity activity = Robolectric.buildActivity(PhotoFilterActivity.class).setup().get();
        TestUtil.waitFor(() -> activity.mDataBinding.ivImage.getDrawable() != null);
        activity.findViewById(R.id.ivSave).performClick();
        assertEquals(activity.getString(R.string.save_fail), TestUtil.latestToast());
        // The latest dialog must no longer show once the failure is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
