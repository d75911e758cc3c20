/*
 * Drives CropImageView directly with a crop rect and simulated touches, checking the resulting box
 * after each step.
 */
package com.valtaza.imgedit.view;

import static org.junit.Assert.assertEquals;

import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {

    private final CropImageView view = new CropImageView(RuntimeEnvironment.getApplication(), null);

    @Test
    public void freeBoxIsTheImageAndFixedBoxTheLargestCentredOfItsRatio() {
        view.setCropRect(new RectF(0, 100, 400, 300));
        assertEquals(new RectF(0, 100, 400, 300), view.getCropRect());
        view.setInitializedCropRatio(1f);
        // Ratio 1 in a 400x200 image gives the largest square, 200x200, centred at x 100 to 300.
        assertEquals(new RectF(100, 100, 300, 300), view.getCropRect());
        view.setInitializedCropRatio(-1f);
        assertEquals(new RectF(0, 100, 400, 300), view.getCropRect());
    }

    @Test
    public void draggingACornerKeepsTheRatioAndDraggingInsideMovesTheBox() {
        view.setCropRect(new RectF(0, 0, 400, 400));
        view.setInitializedCropRatio(2f);
        // With ratio 2 in the 400x400 image, the box is 0,100 to 400,300, and this touch lands on
        // its bottom-right corner.
        touch(MotionEvent.ACTION_DOWN, 400, 300);
        touch(MotionEvent.ACTION_MOVE, 300, 290);
        // Dragging the corner to x 300 gives width 300, and height 150 follows to keep ratio 2
        // from the fixed top-left corner.
        assertEquals(new RectF(0, 100, 300, 250), view.getCropRect());
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_MOVE, 180, 500);
        // Dragging from inside moves the box by 80,300, but its bottom stops at the image edge
        // 400, so only 150 of the vertical move applies.
        assertEquals(new RectF(80, 250, 380, 400), view.getCropRect());
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}
