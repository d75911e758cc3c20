/*
 * Draws each slice as a filled wedge and writes its text along the outer arc of that slice,
 * centred between its two edges. Letter spacing, text colour and size are set on the shared Paint
 * and stay on it after the call.
 */
package com.valtaza.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Keep;

@Keep
public class StkTextOnArcAdapter extends BaseTurnTableAdapter<StkTurnTableItem> {

    /**
     * Added to the default inset of one fifth of the radius.
     */
    private float textVOffset = 0;

    @Override
    public void onDrawItem(Canvas canvas, RectF rectF, float itemBaseOffsetAngle, float sweepAngle, Paint paint, int position) {
        StkTurnTableItem turnTableItem = getItem(position);
        paint.setLetterSpacing(0.1f);
        paint.setColor(turnTableItem.bgColor);
        canvas.drawArc(rectF, itemBaseOffsetAngle, sweepAngle, true, paint);

        if (turnTableItem.textColor != 0) {
            paint.setColor(turnTableItem.textColor);
        }
        if (turnTableItem.textSize > 0) {
            paint.setTextSize(turnTableItem.textSize);
        }

        Path path = new Path();
        // The path follows the rim clockwise from the slice start, so the text reads in that
        // direction.
        path.addArc(rectF, itemBaseOffsetAngle, sweepAngle);
        float textLength = paint.measureText(turnTableItem.text);
        // Half the arc length, (sweep/2)·π/180·r, less half the text width centres the text on its
        // slice; e.g. sweep 60, r 100 gives 52.4 minus half the text width.
        float hOffset = (float) (
                sweepAngle / 2 / 180 * Math.PI * (rectF.width() / 2)) - textLength / 2;
        // A positive vOffset moves the text inward from the rim; e.g. width 200 puts it 20 inside,
        // plus textVOffset.
        float vOffset = textVOffset + rectF.width() / 2 / 5;
        canvas.drawTextOnPath(turnTableItem.text, path, hOffset, vOffset, paint);
    }

    public void setTextVOffset(float textVOffset) {
        this.textVOffset = textVOffset;
    }
}
