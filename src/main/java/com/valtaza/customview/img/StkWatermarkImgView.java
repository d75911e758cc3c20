/*
 * Draws an image view that tiles one or two watermark strings over its image in one of three
 * layouts. Setters store the text, style and paint settings and call invalidate. When a change
 * moves the tiles, they also set needCalculateTextPaths. onDraw then rebuilds the two path lists
 * once through calculateTextPaths and draws each string along its paths. Each path is a straight
 * segment as long as its string's measured width. The first string is drawn shifted to one side of
 * the path and the second to the other, so the pair stack as two lines.
 */
package com.valtaza.customview.img;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.valtaza.customview.R$styleable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Keep
public class StkWatermarkImgView extends AppCompatImageView {

    /**
     * Chooses which calculateFor method lays out the paths; only ZUO_XIE also makes drawWatermark
     * rotate the canvas by -45 degrees.
     */
    public enum WatermarkStyle {
        ZUO_XIE("左斜"),
        HORIZONTAL("水平"),
        VERTICAL("垂直");

        WatermarkStyle(String desc) {
        }
    }

    /**
     * One Paint both measures the strings and draws them, so a size change alters tile widths as
     * well as glyphs.
     */
    private Paint textPaint;

    /**
     * Either may be null or empty; a string with no measured width gets no paths.
     */
    private String watermarkText, watermarkText1;
    /**
     * Pixels; read only at draw time in the line offset, so a change needs a redraw but no new
     * layout.
     */
    private int watermarkTextLineSpace;

    private WatermarkStyle style = WatermarkStyle.ZUO_XIE;
    /**
     * Taller of the two strings' bound heights from the last layout; drawWatermark uses it for the
     * line offsets.
     */
    private int textHeight;

    /**
     * Starts false, so nothing is laid out until a setter or a new view size marks it.
     */
    private boolean needCalculateTextPaths = false;
    /**
     * Straight segments, one per tile; only calculateTextPaths clears and refills them.
     */
    private List<Path> watermarkTextPaths = new ArrayList<>();
    private List<Path> watermarkText1Paths = new ArrayList<>();

    public StkWatermarkImgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StkWatermarkImgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R$styleable.attributeIds);
        // attribute indices: 0 = text color, 1 = line space, 2 = text size
        int textSize = typedArray.getDimensionPixelSize(2, SizeUtils.sp2px(18));
        // Defaults for missing attributes are 18sp size, colour #AEAEAE and a 2dp line space.
        int textColor = typedArray.getColor(0, Color.parseColor("#AEAEAE"));
        watermarkTextLineSpace = typedArray.getDimensionPixelSize(1, SizeUtils.dp2px(2));
        typedArray.recycle();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }


    /**
     * 计算左斜排列的文字位置
     */
    private void calculateForZuoXie() {
        // All three layouts measure the same way. rectWidth, the tile step unit, is the first
        // string's width, or the second's when the first is empty. txtHeight is the taller of the
        // two, and both strings share each tile's start point.
        Rect rect = new Rect();
        int rectWidth = 0, txtHeight = 0, textWidth = 0, text1Width = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), rect);
            txtHeight = rect.height();
            textWidth = rect.width();
            rectWidth = rect.width();
        }
        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), rect);
            text1Width = rect.width();
            if (rectWidth <= 0) {
                rectWidth = text1Width;
            }
            txtHeight = Math.max(txtHeight, rect.height());
        }
        textHeight = txtHeight;
        // With no measurable text both lists stay empty and only the image is drawn.
        if (rectWidth <= 0) {
            return;
        }
        int lineCount = 8;
        // Eight rows spaced height/7 apart, each half a step below its line: height 700 gives y =
        // 50, 150, ... 750, in the frame before drawWatermark's rotation.
        float spanY = getHeight() * 1f / (lineCount - 1);
        for (int i = 0; i < lineCount; i++) {
            // x runs from -1.5 times the width up to the width, also in that unrotated frame.
            float startX = getWidth() * -1.5f;
            float startY = spanY * i + spanY / 2;
            while (startX < getWidth()) {
                if (textWidth > 0) {
                    Path path = new Path();
                    path.moveTo(startX, startY);
                    path.lineTo(startX + textWidth, startY);
                    watermarkTextPaths.add(path);
                }
                if (text1Width > 0) {
                    Path path = new Path();
                    path.moveTo(startX, startY);
                    path.lineTo(startX + text1Width, startY);
                    watermarkText1Paths.add(path);
                }
                // Steps two rectWidths, leaving a one-width gap: width 400 and rectWidth 100 give
                // x = -600, -400, -200, 0, 200. rectWidth is positive here, so the loop ends.
                startX += rectWidth * 2;
            }
        }
    }

    /**
     * 计算水平排列的文字位置
     */
    private void calculateForHorizontal() {
        Rect rect = new Rect();
        int rectWidth = 0, txtHeight = 0, textWidth = 0, text1Width = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), rect);
            txtHeight = rect.height();
            textWidth = rect.width();
            rectWidth = rect.width();
        }
        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), rect);
            text1Width = rect.width();
            if (rectWidth <= 0) {
                rectWidth = text1Width;
            }
            txtHeight = Math.max(txtHeight, rect.height());
        }
        textHeight = txtHeight;
        if (rectWidth <= 0) {
            return;
        }
        int lineCount = 7;
        // Seven rows spaced height/7, so every row centre lies inside the view: height 700 gives y
        // = 50, 150, ... 650.
        float spanY = getHeight() * 1f / lineCount;
        for (int i = 0; i < lineCount; i++) {
            // Even rows start half a tile left of the edge and odd rows half a tile right,
            // staggering tiles; rectWidth/2 is integer division, so 101 gives 50.
            float startX = i % 2 == 0 ? -rectWidth / 2 : rectWidth / 2;
            float startY = spanY * i + spanY / 2;
            while (startX < getWidth()) {
                if (textWidth > 0) {
                    Path path = new Path();
                    path.moveTo(startX, startY);
                    path.lineTo(startX + textWidth, startY);
                    watermarkTextPaths.add(path);
                }
                if (text1Width > 0) {
                    Path path = new Path();
                    path.moveTo(startX, startY);
                    path.lineTo(startX + text1Width, startY);
                    watermarkText1Paths.add(path);
                }
                startX += rectWidth * 2;
            }
        }
    }

    /**
     * 计算垂直排列的文字位置
     */
    private void calculateForVertical() {
        Rect rect = new Rect();
        int rectWidth = 0, txtHeight = 0, textWidth = 0, text1Width = 0;
        if (!TextUtils.isEmpty(watermarkText)) {
            textPaint.getTextBounds(watermarkText, 0, watermarkText.length(), rect);
            txtHeight = rect.height();
            textWidth = rect.width();
            rectWidth = rect.width();
        }
        if (!TextUtils.isEmpty(watermarkText1)) {
            textPaint.getTextBounds(watermarkText1, 0, watermarkText1.length(), rect);
            text1Width = rect.width();
            if (rectWidth <= 0) {
                rectWidth = text1Width;
            }
            txtHeight = Math.max(txtHeight, rect.height());
        }
        textHeight = txtHeight;
        if (rectWidth <= 0) {
            return;
        }
        int lineCount = 4;
        // Four columns centred in quarters of the width: width 400 gives x = 50, 150, 250, 350.
        float spanX = getWidth() * 1f / lineCount;
        for (int i = 0; i < lineCount; i++) {
            // Paths run upward, so each string reads bottom to top; even columns start half a tile
            // below the bottom edge, odd ones half a tile above it.
            float startY = i % 2 == 0 ? getHeight() + rectWidth / 2 : getHeight() - rectWidth / 2;
            float startX = spanX * i + spanX / 2;
            while (startY > 0) {
                if (textWidth > 0) {
                    Path path = new Path();
                    path.moveTo(startX, startY);
                    path.lineTo(startX, startY - textWidth);
                    watermarkTextPaths.add(path);
                }
                if (text1Width > 0) {
                    Path path = new Path();
                    path.moveTo(startX, startY);
                    path.lineTo(startX, startY - text1Width);
                    watermarkText1Paths.add(path);
                }
                startY -= rectWidth * 2;
            }
        }
    }

    /**
     * 计算背景文字的位置
     */
    private void calculateTextPaths() {
        // Returns at once unless a setter or size change set the flag, so repeated draws reuse the
        // paths.
        if (!needCalculateTextPaths) {
            return;
        }
        needCalculateTextPaths = false;
        // Clearing first keeps tiles from a previous style or size from being drawn.
        watermarkTextPaths.clear();
        watermarkText1Paths.clear();
        switch (style) {
            case ZUO_XIE:
                calculateForZuoXie();
                break;
            case HORIZONTAL:
                calculateForHorizontal();
                break;
            case VERTICAL:
                calculateForVertical();
                break;
        }
    }

    /**
     * 画背景文字
     */
    private void drawWatermark(Canvas canvas) {
        // The rotation is about the top-left corner and wrapped in save and restore, so later
        // drawing stays unrotated.
        if (style == WatermarkStyle.ZUO_XIE) {
            canvas.save();
            canvas.rotate(-45F);
        }
        // The integer sum is halved before widening: textHeight 24 with line space 2 gives 13.
        // That puts the first string's baseline 13 pixels on one side of each path and the
        // second's 13 on the other, sideways in VERTICAL.
        float deltaY = (textHeight + watermarkTextLineSpace) / 2;
        for (Path txtPath : watermarkTextPaths) {
            canvas.drawTextOnPath(watermarkText, txtPath, 0f, -deltaY, textPaint);
        }
        for (Path txtPath : watermarkText1Paths) {
            canvas.drawTextOnPath(watermarkText1, txtPath, 0f, deltaY, textPaint);
        }
        if (style == WatermarkStyle.ZUO_XIE) {
            canvas.restore();
        }
    }

    public WatermarkStyle getStyle() {
        return style;
    }

    public int getTextAlpha() {
        return textPaint.getAlpha();
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public String getWatermarkText() {
        return watermarkText;
    }

    public String getWatermarkText1() {
        return watermarkText1;
    }

    public int getWatermarkTextLineSpace() {
        return watermarkTextLineSpace;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every layout reads getWidth and getHeight, so a new size marks the paths for rebuilding
        // on the next draw.
        needCalculateTextPaths = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The image is drawn first, so the text lies over it.
        super.onDraw(canvas);
        // Layout uses getWidth/getHeight, so it is done at draw time when the size is known; a
        // size change marks it for a new layout.
        calculateTextPaths();
        drawWatermark(canvas);
    }

    /**
     * 文字排列的样式
     */
    public void setStyle(WatermarkStyle style) {
        if (this.style != style) {
            this.style = style;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    public void setTextAlpha(int textAlpha) {
        textPaint.setAlpha(textAlpha);
        invalidate();
    }

    public void setTextColor(@ColorInt int textColor) {
        // Keeps the current alpha: the new colour's low 24 bits are ORed with the alpha moved to
        // the top byte, so with alpha 0x80, 0xFF336699 becomes 0x80336699.
        textPaint.setColor(textColor & 0xFFFFFF | textPaint.getAlpha() << 24);
        invalidate();
    }

    /**
     * 设置背景文字字体大小
     */
    public void setTextSize(float textSize) {
        // A new size changes measured widths, so the paths are rebuilt.
        if (textPaint.getTextSize() != textSize) {
            textPaint.setTextSize(textSize);
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * 设置背景文字
     */
    public void setWatermarkText(@NonNull String watermarkText) {
        // An unchanged string skips both relayout and redraw.
        if (!Objects.equals(this.watermarkText, watermarkText)) {
            this.watermarkText = watermarkText;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * 设置背景文字，非必须
     */
    public void setWatermarkText1(String watermarkText1) {
        if (!Objects.equals(this.watermarkText1, watermarkText1)) {
            this.watermarkText1 = watermarkText1;
            needCalculateTextPaths = true;
            invalidate();
        }
    }

    /**
     * 设置背景文字的行间距，非必须
     */
    public void setWatermarkTextLineSpace(int watermarkTextLineSpace) {
        // Only the draw offset changes, so invalidate is enough without marking the paths.
        if (this.watermarkTextLineSpace != watermarkTextLineSpace) {
            this.watermarkTextLineSpace = watermarkTextLineSpace;
            invalidate();
        }
    }
}
