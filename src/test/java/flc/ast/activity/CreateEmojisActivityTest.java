/*
 * Robolectric tests of the emoji editor screen. Before each test, open() seeds the static photo
 * and template, builds the activity and lets the main looper settle. Background IO work runs
 * inline on the calling thread, so one looper idle after each click or drag completes that step.
 * Each test drives panels with clicks, seek bars and synthetic drags. It then checks pixels of the
 * shown image, or of the single file written to myCreateImage.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import flc.ast.TestUtil;
import xkk.baiqoingbao.dongyan.R;

@RunWith(RobolectricTestRunner.class)
public class CreateEmojisActivityTest {

    /**
     * Rebuilt by open() before every test, so no panel state carries over between tests.
     */
    private CreateEmojisActivity activity;

    @Before
    public void open() {
        // Background work runs at once on the calling thread, so each step is done when it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // A plain green 80 x 80 photo: once greyed, its three channels are equal, and at zero
        // brightness it turns black.
        Bitmap photo = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // These statics are read when the activity is created, so they must be set before
        // buildActivity.
        CreateEmojisActivity.sBitmap = photo;
        CreateEmojisActivity.templateIDrid = R.drawable.aa01;
        activity = Robolectric.buildActivity(CreateEmojisActivity.class).setup().get();
        // Lets work posted during creation run before the first click.
        idle();
    }

    @After
    public void reset() {
        // Restores the real IO scheduler, so later tests in the same JVM are not left running
        // inline.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Advances the shadowed main looper's clock by 100 ms and runs every task due by then.
        // Unlike TestUtil.waitFor, it does not poll for a condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Takes a child index, which matches the adapter position only while the list still starts at
     * its first item.
     */
    private void clickItem(int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).getChildAt(position).performClick();
        idle();
    }

    private static String toast() {
        // Expects the toast to carry its own view with a message TextView. It does not wait, so
        // the toast must already have been shown.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static int pixel(View imageView, int x, int y) {
        // Coordinates are in bitmap pixels, and the ImageView must hold a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap().getPixel(x, y);
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        TestUtil.drag(view, x0, y0, x1, y1);
        idle();
    }

    @Test
    public void eachConfirmedPanelIsSavedWhereItWasPlaced() {
        // Registered before the save, which inserts into the album; the toast checked below is the
        // gallery tip.
        TestUtil.setUpMediaStore();
        View frame = activity.mDataBinding.flPicFrame;
        click(R.id.iv_adjust);
        click(R.id.iv_saturation);
        // Saturation 0 is what turns the green photo grey.
        activity.mDataBinding.sbSaturation.setProgress(0);
        click(R.id.ivAdjustConfirm);
        // a pen line across the top, with a gap rubbed out in its middle
        click(R.id.ivBrush);
        // A horizontal stroke at y 30 from x 40 to x 280; the eraser stroke below crosses it
        // vertically at x 160.
        drag(frame, 40, 30, 280, 30);
        click(R.id.ivDrawEraser);
        drag(frame, 160, 10, 160, 50);
        click(R.id.ivDrawBrush);
        click(R.id.ivDrawConfirm);
        // blue text, dragged from the centre down to y 330
        click(R.id.ivCharacters);
        // The test relies on item 8 of the colour list being the blue that the pixel count below
        // looks for.
        clickItem(R.id.rvPicTextColorList, 8);
        activity.mDataBinding.etTextContent.setText("HI");
        click(R.id.ivTextAdd);
        drag(frame, frame.getWidth() / 2f, frame.getHeight() / 2f, frame.getWidth() / 2f, 330);
        click(R.id.ivTextConfirm);
        click(R.id.ivStickers);
        clickItem(R.id.rvList, 0);
        click(R.id.ivImgConfirm);
        click(R.id.iv_save);

        // Exactly one file is expected, which also shows the confirmed panels were merged into a
        // single image.
        File[] saved = new File(PathUtils.getFilesPathExternalFirst(), "myCreateImage").listFiles();
        assertEquals(1, saved.length);
        assertEquals(activity.getString(R.string.save_sys_gallery_tip), toast());
        Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
        // the photo grey, the line in place at its width with its gap
        int photo = bitmap.getPixel(60, 70);
        assertTrue(Color.red(photo) == Color.green(photo) && Color.green(photo) == Color.blue(photo));
        assertEquals(Color.BLACK, bitmap.getPixel(100, 30));
        assertEquals(Color.BLACK, bitmap.getPixel(250, 30));
        // x 160 is where the eraser crossed, so the gap must survive into the saved image.
        assertNotEquals(Color.BLACK, bitmap.getPixel(160, 30));
        // 15 px below the line must not be black, which bounds the stroke's half-width.
        assertNotEquals(Color.BLACK, bitmap.getPixel(100, 45));
        // the text where it was dragged to
        int blue = 0;
        // Scans a 60 x 40 window around the frame's horizontal centre, rows 310 to 349, and counts
        // pixels whose blue exceeds red by more than 60. More than 20 of the 2400 pixels shows the
        // text was moved there.
        for (int x = frame.getWidth() / 2 - 30; x < frame.getWidth() / 2 + 30; x++) {
            for (int y = 310; y < 350; y++) {
                blue += Color.blue(bitmap.getPixel(x, y)) > Color.red(bitmap.getPixel(x, y)) + 60 ? 1 : 0;
            }
        }
        assertTrue(blue > 20);
        // the round sticker in the centre, as wide as it is high
        int cx = frame.getWidth() / 2, cy = frame.getHeight() / 2, sticker = bitmap.getPixel(cx, cy);
        // The centre pixel must match pixel (32, 32) of the decoded sticker resource.
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.tz_dw1).getPixel(32, 32), sticker);
        // Counts pixels of the sticker's colour along the centre row and the centre column. If the
        // sticker was not stretched, the two counts agree to within 2.
        int wide = 0, high = 0;
        for (int i = 0; i < bitmap.getWidth(); i++) {
            wide += bitmap.getPixel(i, cy) == sticker ? 1 : 0;
        }
        for (int i = 0; i < bitmap.getHeight(); i++) {
            high += bitmap.getPixel(cx, i) == sticker ? 1 : 0;
        }
        assertEquals(wide, high, 2);
    }

    @Test
    public void brightnessSliderRetunesThePhotoAndCancelRestoresIt() {
        click(R.id.iv_adjust);
        click(R.id.iv_brightness);
        activity.mDataBinding.sbBrightness.setProgress(0);
        // Progress 0 on the brightness bar must turn the shown photo fully black.
        assertEquals(Color.BLACK, pixel(activity.mDataBinding.photoModelView.getTfImgView(), 40, 40));
        click(R.id.ivAdjustCancel);
        // assertSame checks identity: cancel must put back the very same sBitmap object, not a
        // copy.
        assertSame(CreateEmojisActivity.sBitmap, ((BitmapDrawable) activity.mDataBinding.photoModelView.getTfImgView().getDrawable()).getBitmap());
    }

    @Test
    public void emptyTextIsRefused() {
        click(R.id.ivCharacters);
        // The text field is still empty, so add must be refused with a toast.
        click(R.id.ivTextAdd);
        assertEquals(activity.getString(R.string.please_input_text), toast());
    }

    @Test
    public void templateConfirmKeepsTheNewOneAndCancelRestoresIt() {
        View model = activity.mDataBinding.photoModelView.getModelImgView();
        click(R.id.ivMore);
        // The asserts expect position 2 to give aa03 and position 4 to give aa05.
        clickItem(R.id.moreList, 2);
        click(R.id.ivMoreConfirm);
        click(R.id.ivMore);
        clickItem(R.id.moreList, 4);
        // Before cancel, the new pick is only previewed.
        assertEquals(colour(R.drawable.aa05), ((BitmapDrawable) model.getBackground()).getBitmap().getPixel(0, 0));
        click(R.id.ivMoreCancel);
        assertEquals(colour(R.drawable.aa03), ((BitmapDrawable) model.getBackground()).getBitmap().getPixel(0, 0));
        // what the next adjustment starts from is the kept template too
        assertEquals(colour(R.drawable.aa03), CreateEmojisActivity.templateBitmap.getPixel(0, 0));
    }

    private int colour(int drawable) {
        // Compares only the top-left corner pixel of the decoded resource.
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
    }
}
