package com.valtaza.jigsaw.puzzle.template.straight;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

/**
 * A layout for a number of pieces cut by straight lines.
 */
public class NumberStraightLayout extends PuzzleLayout {

    private final int theme;

    public NumberStraightLayout(int pieceCount, int theme) {
        this.theme = theme;
        switch (theme) {
            case 1:
                // one wide piece on top, the others in a row below
                split(0, false, 0f, 0.5f);
                split(1, true, 0f, equal(pieceCount - 1));
                break;
            case 2:
                // one tall piece on the left, the others stacked on the right
                split(0, true, 0f, 2f / 3);
                split(1, false, 0f, equal(pieceCount - 1));
                break;
            default:
                // a grid whose last row shares out what is left
                int cols = (int) Math.ceil(Math.sqrt(pieceCount));
                int rows = (pieceCount + cols - 1) / cols;
                split(0, false, 0f, equal(rows));
                for (int row = rows - 1; row >= 0; row--) {
                    // The last row gets pieceCount - cols * (rows - 1) pieces, between 1 and cols.
                    // With 5 pieces that is 2.
                    split(row, true, 0f, equal(row == rows - 1 ? pieceCount - cols * (rows - 1) : cols));
                }
                break;
        }
    }

    public static int getThemeCount(int pieceCount) {
        // Three themes for any count.
        return 3;
    }

    public int getTheme() {
        return theme;
    }
}
