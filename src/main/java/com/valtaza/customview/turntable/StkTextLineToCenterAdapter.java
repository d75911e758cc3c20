/*
 * Draws each turntable slice as a filled pie wedge in the item's background colour. It then writes
 * the slice's text along a straight line from the rim to the centre, through the middle of the
 * slice. The same Paint is reused, and the text colour and size are applied only when the item
 * supplies them; otherwise the paint keeps its current values.
 */
package com.valtaza.customview.turntable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Keep;

@Keep
public class StkTextLineToCenterAdapter extends BaseTurnTableAdapter<StkTurnTableItem> {

    /**
     * Extra distance along the rim-to-centre path, added to where the text starts.
     */
    private float textHOffset = 0;

    @Override
    public void onDrawItem(Canvas canvas, RectF rectF, float itemBaseOffsetAngle, float sweepAngle, Paint paint, int position) {
        StkTurnTableItem turnTableItem = getItem(position);
        paint.setColor(turnTableItem.bgColor);
        canvas.drawArc(rectF, itemBaseOffsetAngle, sweepAngle, true, paint);

        if (turnTableItem.textColor != 0) {
            paint.setColor(turnTableItem.textColor);
        }
        if (turnTableItem.textSize > 0) {
            paint.setTextSize(turnTableItem.textSize);
        }
        float w = rectF.width() / 2;
        // h is also taken from the width, so the end point lies on a circle whose radius is half
        // the width.
        float h = rectF.width() / 2;
        float cx = rectF.centerX();
        float cy = rectF.centerY();

        // Middle of the slice shifted by 90, so that 0 points straight up and the angle grows
        // clockwise; e.g. base 30 and sweep 60 give 150, which takes the below-180 branch with x =
        // cx + w·cos 60°, y = cy + h·sin 60°, the rim point at canvas angle 60.
        float angle = itemBaseOffsetAngle + sweepAngle / 2 + 90;
        float x, y;
        // The comparisons use the angle truncated to int; 360 or more falls to the last branch,
        // which is the top point.
        if ((int) angle == 0) {
            x = cx;
            y = cy - h;
        } else if ((int) angle < 90) {
            x = (float) (cx + w * Math.cos((float) Math.toRadians(90 - angle)));
            y = (float) (cy - h * Math.sin((float) Math.toRadians(90 - angle)));
        } else if ((int) angle == 90) {
            x = cx + w;
            y = cy;
        } else if ((int) angle < 180) {
            x = (float) (cx + w * Math.cos((float) Math.toRadians(angle - 90)));
            y = (float) (cy + h * Math.sin((float) Math.toRadians(angle - 90)));
        } else if ((int) angle == 180) {
            x = cx;
            y = cy + h;
        } else if ((int) angle < 270) {
            x = (float) (cx - w * Math.cos((float) Math.toRadians(270 - angle)));
            y = (float) (cy + h * Math.sin((float) Math.toRadians(270 - angle)));
        } else if ((int) angle == 270) {
            x = cx - w;
            y = cy;
        } else if ((int) angle < 360){
            x = (float) (cx - w * Math.sin((float) Math.toRadians(360 - angle)));
            y = (float) (cy - h * Math.cos((float) Math.toRadians(360 - angle)));
        } else {
            x = cx;
            y = cy - h;
        }
        // The path runs from the rim inward, so the text reads from the outside toward the centre.
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(cx, cy);

        // The text starts (radius − text width)/4 in from the rim; e.g. radius 200 and text width
        // 80 give 30, plus textHOffset.
        float hOffset = textHOffset + (w - paint.measureText(turnTableItem.text)) / 2 / 2;
        // A positive vOffset puts the baseline half the text size below the path, so the glyphs
        // sit roughly centred on the slice's middle line.
        float vOffset = paint.getTextSize() / 2;
        canvas.drawTextOnPath(turnTableItem.text, path, hOffset, vOffset, paint);
    }

    public void setTextHOffset(float textHOffset) {
        this.textHOffset = textHOffset;
    }
}
