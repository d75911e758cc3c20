package com.valtaza.jigsaw.puzzle.template.slant;

import com.valtaza.jigsaw.puzzle.PuzzleLayout;

/**
 * A layout for a number of pieces cut by slanted lines.
 */
public class NumberSlantLayout extends PuzzleLayout {

    private final int theme;

    public NumberSlantLayout(int pieceCount, int theme) {
        this.theme = theme;
        switch (theme) {
            case 1:
                // slanted rows
                split(0, false, 0.25f / pieceCount, equal(pieceCount));
                break;
            case 2:
                // two slanted rows, the top one with half of the pieces
                int top = pieceCount / 2;
                split(0, false, 0.1f, 0.5f);
                split(1, true, 0.2f / (pieceCount - top), equal(pieceCount - top));
                split(0, true, -0.2f / top, equal(top));
                break;
            default:
                // slanted columns
                split(0, true, 0.25f / pieceCount, equal(pieceCount));
                break;
        }
    }

    public static int getThemeCount(int pieceCount) {
        // The two-row theme is offered only from three pieces, so case 2 gets top >= 1 and never
        // divides by zero.
        return pieceCount < 3 ? 2 : 3;
    }

    public int getTheme() {
        return theme;
    }
}
