/*
 * Robolectric tests of the collage screen, which decodes the paths in a static list into its
 * bitmap list, offers layout styles and saves the collage to the album. The main test gives each
 * of three photos one solid colour. It then checks, at the centre of each area of the expected
 * layout, that the saved collage shows that area's photo. The other tests check that an unreadable
 * file is dropped and that a refused save keeps the screen open with a failure toast.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.valtaza.jigsaw.puzzle.PuzzleLayout;
import com.valtaza.jigsaw.puzzle.PuzzleUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.TestUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoPuzzleActivityTest {

    @Test
    public void savesCollageInPickedStyleWithEachPhotoInItsArea() {
        TestUtil.MediaProvider album = TestUtil.setUpMediaStore();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            paths.add(TestUtil.writePng("in", i + ".png", colors[i], 60, 40));
        }
        PhotoPuzzleActivity.picPuzzleList = paths;
        PhotoPuzzleActivity activity = Robolectric.buildActivity(PhotoPuzzleActivity.class).setup().get();
        // Decoding finishes after setup, so the list size is polled; idling the looper then lets
        // the style list lay out its items.
        TestUtil.waitFor(() -> activity.mBmpList.size() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        // the first straight style: a grid of two pictures over one
        RecyclerView styles = activity.findViewById(R.id.rvList);
        styles.findViewHolderForAdapterPosition(3).itemView.performClick();

        activity.findViewById(R.id.ivSave).performClick();
        TestUtil.waitFor(activity::isFinishing);

        // the album picture, copied to the creation records
        Bitmap collage = BitmapFactory.decodeFile(PathUtils.getFilesPathExternalFirst() + "/myImage/"
                + album.files.get(0).getName());
        // The layout the style at position 3 is expected to match; each area is a flat array of x,
        // y pairs, used here as fractions of the collage size.
        PuzzleLayout layout = PuzzleUtils.getPuzzleLayout(1, 3, 0);
        for (int a = 0; a < 3; a++) {
            float[] area = layout.getArea(a);
            float x = 0, y = 0;
            // Averages the vertices: each coordinate is weighted 2 / length, one over the vertex
            // count, so an area of four corners stored in eight floats weights each corner 1/4.
            for (int i = 0; i < area.length; i += 2) {
                x += area[i] * 2 / area.length;
                y += area[i + 1] * 2 / area.length;
            }
            // Photo a must fill area a, so the pixel at that area's centre has photo a's colour.
            assertEquals(colors[a], collage.getPixel((int) (x * collage.getWidth()), (int) (y * collage.getHeight())));
        }
    }

    @Test
    public void aPictureThatCannotBeReadIsLeftOut() throws Exception {
        String good = TestUtil.writePng("in", "0.png");
        File broken = new File(PathUtils.getFilesPathExternalFirst(), "in/broken.png");
        // Three bytes that are not an image.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        PhotoPuzzleActivity.picPuzzleList = Arrays.asList(good, broken.getPath());
        PhotoPuzzleActivity activity = Robolectric.buildActivity(PhotoPuzzleActivity.class).setup().get();
        // The dialog closes once loading ends, after which only the readable picture is in the
        // list.
        TestUtil.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, activity.mBmpList.size());
    }

    @Test
    public void aSaveThatTheAlbumRefusesSaysSoAndStays() {
        TestUtil.setUpFullMediaStore();
        PhotoPuzzleActivity.picPuzzleList = Arrays.asList(TestUtil.writePng("in", "0.png"), TestUtil.writePng("in", "1.png"));
        PhotoPuzzleActivity activity = Robolectric.buildActivity(PhotoPuzzleActivity.class).setup().get();
        TestUtil.waitFor(() -> activity.mBmpList.size() == 2);
        activity.findViewById(R.id.ivSave).performClick();
        assertEquals(activity.getString(R.string.save_fail), TestUtil.latestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }
}
