package com.valtaza.jigsaw.puzzle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Areas that divide a rectangle: convex polygons in unit coordinates (0..1 on both axes), made by
 * cutting the whole rectangle with straight or slanted lines.
 */
public abstract class PuzzleLayout {

    private static final float EPS = 1e-5f;

    private final List<float[]> areas = new ArrayList<>();

    protected PuzzleLayout() {
        areas.add(new float[]{0f, 0f, 1f, 0f, 1f, 1f, 0f, 1f});
    }

    public int getAreaCount() {
        return areas.size();
    }

    /**
     * The corners of an area as x, y pairs in unit coordinates.
     */
    public float[] getArea(int index) {
        // This is the stored array itself, so writing to it changes the layout.
        return areas.get(index);
    }

    /**
     * Whether the point (unit coordinates) lies in the area, edges included.
     */
    public boolean contains(int index, float x, float y) {
        float[] p = areas.get(index);
        int n = p.length / 2;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            // EPS lets points on a shared edge count for both areas despite float error.
            if (side(p[2 * i], p[2 * i + 1], p[2 * j], p[2 * j + 1], x, y) < -EPS) {
                return false;
            }
        }
        return true;
    }

    /**
     * Cuts an area into strips at the given rising positions (fractions of the area's bounds), across
     * x when vertical, else across y. Each line is tilted by slant (a fraction of the bounds' size
     * along the cut) and the strips take the area's place, left to right or top to bottom.
     */
    protected void split(int index, boolean vertical, float slant, float... positions) {
        float[] rest = areas.remove(index);
        // The bounds start inverted, which works because every coordinate lies in 0..1.
        float l = 1f, t = 1f, r = 0f, b = 0f;
        for (int i = 0; i < rest.length; i += 2) {
            l = Math.min(l, rest[i]);
            r = Math.max(r, rest[i]);
            t = Math.min(t, rest[i + 1]);
            b = Math.max(b, rest[i + 1]);
        }
        for (float pos : positions) {
            float ax, ay, bx, by;
            if (vertical) {
                // With bounds 0..1, pos 0.5 and slant 0.1, the line runs from (0.6, top) to (0.4,
                // bottom).
                float x = l + pos * (r - l), d = slant * (r - l);
                ax = x + d;
                ay = t;
                bx = x - d;
                by = b;
            } else {
                float y = t + pos * (b - t), d = slant * (b - t);
                ax = r;
                ay = y + d;
                bx = l;
                by = y - d;
            }
            // Sign 1 keeps the left or top part as the next strip, and the next line cuts the
            // remainder, so the positions must rise.
            areas.add(index++, clip(rest, ax, ay, bx, by, 1));
            rest = clip(rest, ax, ay, bx, by, -1);
        }
        areas.add(index, rest);
    }

    /**
     * The positions that cut into n equal strips.
     */
    protected static float[] equal(int n) {
        // For n ≤ 1 there is no cut, so split puts the area back unchanged; equal(3) is {1/3,
        // 2/3}.
        float[] positions = new float[Math.max(n - 1, 0)];
        for (int k = 1; k < n; k++) {
            positions[k - 1] = k / (float) n;
        }
        return positions;
    }

    /**
     * Positive on the left of the line a to b (with y pointing down), where a clockwise polygon's
     * inside is.
     */
    private static float side(float ax, float ay, float bx, float by, float px, float py) {
        return (bx - ax) * (py - ay) - (by - ay) * (px - ax);
    }

    /**
     * The part of a convex polygon on one side of the line a to b (sign 1: left, -1: right).
     */
    private static float[] clip(float[] poly, float ax, float ay, float bx, float by, int sign) {
        int n = poly.length / 2;
        // A line crosses a convex polygon at most twice, so at most two corners (four floats) are
        // added.
        float[] out = new float[poly.length + 4];
        int m = 0;
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            float px = poly[2 * i], py = poly[2 * i + 1], qx = poly[2 * j], qy = poly[2 * j + 1];
            float sp = sign * side(ax, ay, bx, by, px, py);
            float sq = sign * side(ax, ay, bx, by, qx, qy);
            // Corners on the line (0) go to both sides; crossings are made only on strict sign
            // changes, so no point is doubled.
            if (sp >= 0) {
                out[m++] = px;
                out[m++] = py;
            }
            if (sp > 0 && sq < 0 || sp < 0 && sq > 0) {
                float f = sp / (sp - sq);
                out[m++] = px + f * (qx - px);
                out[m++] = py + f * (qy - py);
            }
        }
        return Arrays.copyOf(out, m);
    }
}
