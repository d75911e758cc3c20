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
import android.os.SystemClock;
import android.view.MotionEvent;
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

    private CreateEmojisActivity activity;

    @Before
    public void open() {
        // Background work runs at once on the calling thread, so each step is done when it returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Bitmap photo = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        CreateEmojisActivity.sBitmap = photo;
        CreateEmojisActivity.templateIDrid = R.drawable.aa01;
        activity = Robolectric.buildActivity(CreateEmojisActivity.class).setup().get();
        idle();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void clickItem(int listId, int position) {
        ((RecyclerView) activity.findViewById(listId)).getChildAt(position).performClick();
        idle();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static int pixel(View imageView, int x, int y) {
        return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap().getPixel(x, y);
    }

    @Test
    public void saveWritesTheFramedPictureToTheAlbumAndMyCreateImage() {
        TestUtil.setUpMediaStore();
        click(R.id.iv_save);
        File[] saved = new File(PathUtils.getFilesPathExternalFirst(), "myCreateImage").listFiles();
        assertEquals(1, saved.length);
        Bitmap bitmap = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(activity.mDataBinding.flPicFrame.getWidth(), bitmap.getWidth());
        assertEquals(activity.getString(R.string.save_sys_gallery_tip), toast());
    }

    @Test
    public void brightnessSliderRetunesThePhotoAndCancelRestoresIt() {
        click(R.id.iv_adjust);
        click(R.id.iv_brightness);
        activity.mDataBinding.O.setProgress(0);
        assertEquals(Color.BLACK, pixel(activity.mDataBinding.K.getTfImgView(), 40, 40));
        click(R.id.ivAdjustCancel);
        assertSame(CreateEmojisActivity.sBitmap, ((BitmapDrawable) activity.mDataBinding.K.getTfImgView().getDrawable()).getBitmap());
    }

    @Test
    public void drawConfirmFlattensThePenStrokeIntoTheTemplate() {
        click(R.id.ivBrush);
        View pad = activity.mDataBinding.J;
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 60, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 100, 0));
        click(R.id.ivDrawConfirm);
        assertEquals(Color.BLACK, CreateEmojisActivity.templateID.getPixel(130, 100));
        assertNotEquals(Color.BLACK, CreateEmojisActivity.templateID.getPixel(130, 150));
    }

    @Test
    public void textIsRequiredAndConfirmDrawsItIntoTheTemplate() {
        click(R.id.ivCharacters);
        click(R.id.ivTextAdd);
        assertEquals(activity.getString(R.string.please_input_text), toast());
        activity.mDataBinding.etTextContent.setText("HELLO");
        click(R.id.ivTextAdd);
        click(R.id.ivTextConfirm);
        Bitmap template = CreateEmojisActivity.templateID;
        int dark = 0;
        for (int x = 0; x < template.getWidth(); x++) {
            dark += template.getPixel(x, template.getHeight() / 2) == Color.BLACK ? 1 : 0;
        }
        assertTrue(dark > 5);
    }

    @Test
    public void stickerConfirmCompositesTheStickerIntoTheTemplate() {
        click(R.id.ivStickers);
        clickItem(R.id.rvList, 0);
        assertEquals(1, activity.mDataBinding.T.stickerItems.size());
        click(R.id.ivImgConfirm);
        Bitmap template = CreateEmojisActivity.templateID;
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.tz_dw1).getPixel(32, 32), template.getPixel(template.getWidth() / 2, template.getHeight() / 2));
        assertEquals(0, activity.mDataBinding.T.stickerItems.size());
    }

    @Test
    public void templateConfirmKeepsTheNewOneAndCancelRestoresIt() {
        View model = activity.mDataBinding.K.getModelImgView();
        click(R.id.ivMore);
        clickItem(R.id.moreList, 2);
        click(R.id.ivMoreConfirm);
        clickItem(R.id.moreList, 4);
        assertEquals(colour(R.drawable.aa05), ((BitmapDrawable) model.getBackground()).getBitmap().getPixel(0, 0));
        click(R.id.ivMoreCancel);
        assertEquals(colour(R.drawable.aa03), ((BitmapDrawable) model.getBackground()).getBitmap().getPixel(0, 0));
    }

    private int colour(int drawable) {
        return BitmapFactory.decodeResource(activity.getResources(), drawable).getPixel(0, 0);
    }
}
