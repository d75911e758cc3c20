/*
 * Turns the layout's areas, polygons in unit coordinates, into paths over the padded view and
 * draws one bitmap per area, clipped to its path. setPuzzleLayout and onSizeChanged rebuild the
 * paths through updateAreas, then fit sets each piece's matrix so its bitmap covers its area;
 * onDraw draws with that matrix and touches change it. Pieces take areas in the order they are
 * added, so piece i sits in area i. Between touch events the view keeps the last pointer position
 * and finger spacing, turning each move into a translate or a scale.
 */
package com.valtaza.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures in the areas of a {@link PuzzleLayout}: each one clipped to its area and scaled to
 * fill it. A touched piece is the handling one (outlined); one finger moves it, two zoom it.
 */
public class PuzzleView extends View {

    /**
     * Tolerance for comparing unit coordinates with each other and with 0 or 1, since layout
     * values are floats.
     */
    private static final float EDGE = 1e-4f;

    /**
     * Source of the areas. While null, no paths are built and addPieces adds nothing.
     */
    private PuzzleLayout puzzleLayout;
    private final List<Piece> pieces = new ArrayList<>();
    /**
     * One closed path per layout area, at the same index, in view pixels.
     */
    private final List<Path> areaPaths = new ArrayList<>();
    /**
     * The view's rectangle inside its padding. Every unit coordinate maps into it.
     */
    private final RectF bounds = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean needDrawLine;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    /**
     * Piece picked by the last ACTION_DOWN, or null when that touch missed every piece. Only this
     * piece moves or zooms, and its area gets the outline.
     */
    private Piece handlingPiece;
    /**
     * Pointer position from the previous event, and the spacing of the first two fingers. They
     * turn each move into a delta or a ratio.
     */
    private float lastX, lastY, lastDistance;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#B3B3B3"));
        // Strokes are 2 and 3 dp, e.g. 4 and 6 px at density 2.
        linePaint.setStrokeWidth(2 * density);
        handlingPaint.setStyle(Paint.Style.STROKE);
        handlingPaint.setColor(Color.parseColor("#659CFF"));
        handlingPaint.setStrokeWidth(3 * density);
    }

    /**
     * Shows the areas of the layout; the pieces are removed.
     */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        // Old pieces hold area indices of the previous layout, so they are dropped.
        pieces.clear();
        handlingPiece = null;
        updateAreas();
        invalidate();
    }

    /**
     * Puts the pictures in the free areas, in order.
     */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            // Extra bitmaps beyond the area count are skipped. A later call fills only the areas
            // still free.
            if (puzzleLayout == null || pieces.size() >= puzzleLayout.getAreaCount()) {
                break;
            }
            // The area index is the piece's position in the list, so the first free area is taken.
            Piece piece = new Piece(bitmap, pieces.size());
            pieces.add(piece);
            fit(piece);
        }
        invalidate();
    }

    public void clearHandling() {
        handlingPiece = null;
        invalidate();
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Paths depend on the size, so they are rebuilt before each piece is fitted again. This
        // also places pieces added before the view had a size.
        updateAreas();
        for (Piece piece : pieces) {
            fit(piece);
        }
    }

    private void updateAreas() {
        areaPaths.clear();
        // Bounds are set even without a layout, so the outer line uses the current size.
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (puzzleLayout == null) {
            return;
        }
        // Each area is a flat array x0, y0, x1, y1 and so on. Its points are joined in order, and
        // close() joins the last back to the first.
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            float[] area = puzzleLayout.getArea(i);
            Path path = new Path();
            path.moveTo(toX(area[0]), toY(area[1]));
            for (int j = 2; j < area.length; j += 2) {
                path.lineTo(toX(area[j]), toY(area[j + 1]));
            }
            path.close();
            areaPaths.add(path);
        }
    }

    private float toX(float x) {
        // E.g. left 10, width 500, x 0.4 gives 10 + 200 = 210 px.
        return bounds.left + x * bounds.width();
    }

    private float toY(float y) {
        return bounds.top + y * bounds.height();
    }

    /**
     * Scales the picture to cover its area and centres it there.
     */
    private void fit(Piece piece) {
        // Before the view has a size there is nothing to fit into; onSizeChanged fits the piece
        // later.
        if (bounds.isEmpty()) {
            return;
        }
        RectF area = new RectF();
        areaPaths.get(piece.area).computeBounds(area, true);
        int bw = piece.bitmap.getWidth(), bh = piece.bitmap.getHeight();
        // The larger ratio makes the bitmap cover the whole area, and onDraw clips the overflow.
        // E.g. area 300×200 with bitmap 600×600: ratios 0.5 and 0.33, so scale 0.5 gives a 300×300
        // picture whose extra 100 px of height is cut off.
        float scale = Math.max(area.width() / bw, area.height() / bh);
        piece.matrix.setScale(scale, scale);
        // Moves the scaled bitmap's centre onto the area's centre; in the example, 150 px left and
        // up from it.
        piece.matrix.postTranslate(area.centerX() - bw * scale / 2, area.centerY() - bh * scale / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Piece piece : pieces) {
            canvas.save();
            // save/restore limits each clip to its own piece.
            canvas.clipPath(areaPaths.get(piece.area));
            canvas.drawBitmap(piece.bitmap, piece.matrix, bitmapPaint);
            canvas.restore();
        }
        if (needDrawLine && puzzleLayout != null) {
            // the edges between areas, leaving out those on the outer rectangle
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                float[] a = puzzleLayout.getArea(i);
                for (int j = 0; j < a.length; j += 2) {
                    // Next vertex, wrapping from the last to the first, so every side of the
                    // polygon is checked.
                    int k = (j + 2) % a.length;
                    // A side is skipped when its two x, or its two y, are equal and at 0 or 1, so
                    // it runs along the outer rectangle. A side shared by two areas is drawn once
                    // for each.
                    if (!onOuterEdge(a[j], a[k]) && !onOuterEdge(a[j + 1], a[k + 1])) {
                        canvas.drawLine(toX(a[j]), toY(a[j + 1]), toX(a[k]), toY(a[k + 1]), linePaint);
                    }
                }
            }
        }
        if (needDrawOuterLine) {
            // A stroke is centred on its path, so insetting by half its width keeps all of it
            // inside bounds.
            float inset = linePaint.getStrokeWidth() / 2;
            canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, linePaint);
        }
        if (handlingPiece != null) {
            // Drawn last so the outline lies over every picture.
            canvas.drawPath(areaPaths.get(handlingPiece.area), handlingPaint);
        }
    }

    private static boolean onOuterEdge(float c1, float c2) {
        return Math.abs(c1 - c2) < EDGE && (c1 < EDGE || c1 > 1 - EDGE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false hands the gesture on to other views.
        if (!touchEnable) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handlingPiece = findPiece(event.getX(), event.getY());
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Spacing at the moment the second finger lands, the base for the first zoom
                // ratio.
                lastDistance = distance(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (handlingPiece == null) {
                    break;
                }
                if (event.getPointerCount() > 1) {
                    float distance = distance(event);
                    // A zero base would divide by zero, so that move only sets the base.
                    if (lastDistance > 0) {
                        // New spacing over the previous one: 100 px to 200 px gives 2, doubling
                        // the piece about the fingers' midpoint.
                        float scale = distance / lastDistance;
                        handlingPiece.matrix.postScale(scale, scale, (event.getX(0) + event.getX(1)) / 2,
                                (event.getY(0) + event.getY(1)) / 2);
                    }
                    lastDistance = distance;
                } else {
                    handlingPiece.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left keeps moving the piece from where it is
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                // If index 0 lifts, index 1 stays, else index 0. Returning here skips the update
                // below, which would read pointer 0 even while it is the one lifting.
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                return true;
        }
        // Every other action, ACTION_UP included, records pointer 0 as the start of the next move.
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    @Nullable
    private Piece findPiece(float x, float y) {
        // Maps the touch back into unit coordinates for PuzzleLayout.contains. When pieces exist
        // there is a layout, because pieces are only added with one and are cleared with each new
        // one.
        float ux = (x - bounds.left) / bounds.width(), uy = (y - bounds.top) / bounds.height();
        // The first piece in list order whose area holds the point wins.
        for (Piece piece : pieces) {
            if (puzzleLayout.contains(piece.area, ux, uy)) {
                return piece;
            }
        }
        return null;
    }

    private static class Piece {
        final Bitmap bitmap;
        final int area;
        final Matrix matrix = new Matrix();

        Piece(Bitmap bitmap, int area) {
            this.bitmap = bitmap;
            this.area = area;
        }
    }
}
