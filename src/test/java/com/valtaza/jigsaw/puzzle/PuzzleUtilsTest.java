/*
 * For every photo count from 2 to 9, checks each layout PuzzleUtils offers. Each layout must have
 * that many areas. Sampling a 60x60 grid of points in the unit square must find every point in
 * exactly one area, with every area hit at least once.
 */
package com.valtaza.jigsaw.puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import org.junit.Test;

import java.util.List;

public class PuzzleUtilsTest {

    @Test
    public void eachLayoutsAreasCoverTheRectangleOnce() {
        for (int count = 2; count <= 9; count++) {
            List<PuzzleLayout> layouts = PuzzleUtils.getPuzzleLayouts(count);
            // List order is part of what is checked: a slant layout comes first and a straight one
            // last.
            assertTrue(layouts.get(0) instanceof NumberSlantLayout);
            assertTrue(layouts.get(layouts.size() - 1) instanceof NumberStraightLayout);
            for (PuzzleLayout layout : layouts) {
                assertEquals(count, layout.getAreaCount());
                int[] hitsPerArea = new int[count];
                for (int i = 0; i < 60; i++) {
                    for (int j = 0; j < 60; j++) {
                        // The offsets inside each cell keep samples off the exact grid lines.
                        float x = (i + 0.37f) / 60, y = (j + 0.61f) / 60;
                        int hits = 0;
                        for (int a = 0; a < count; a++) {
                            if (layout.contains(a, x, y)) {
                                hits++;
                                hitsPerArea[a]++;
                            }
                        }
                        assertEquals("count " + count + " at " + x + "," + y, 1, hits);
                    }
                }
                for (int hitsOfArea : hitsPerArea) {
                    assertTrue(hitsOfArea > 0);
                }
            }
        }
    }
}
