package com.valtaza.jigsaw.puzzle;

import com.valtaza.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.valtaza.jigsaw.puzzle.template.straight.NumberStraightLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleUtils {

    /**
     * @param type 0 for a slant layout, 1 for a straight one
     */
    public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int themeId) {
        // Any type other than 0 gives a straight layout. The theme is passed on unchecked.
        return type == 0 ? new NumberSlantLayout(pieceCount, themeId) : new NumberStraightLayout(pieceCount, themeId);
    }

    /**
     * Every layout for that many pieces: the slant ones, then the straight ones.
     */
    public static List<PuzzleLayout> getPuzzleLayouts(int pieceCount) {
        List<PuzzleLayout> layouts = new ArrayList<>();
        // Each kind runs themes 0 to getThemeCount - 1, so the list holds the sum of both counts.
        for (int theme = 0; theme < NumberSlantLayout.getThemeCount(pieceCount); theme++) {
            layouts.add(new NumberSlantLayout(pieceCount, theme));
        }
        for (int theme = 0; theme < NumberStraightLayout.getThemeCount(pieceCount); theme++) {
            layouts.add(new NumberStraightLayout(pieceCount, theme));
        }
        return layouts;
    }
}
