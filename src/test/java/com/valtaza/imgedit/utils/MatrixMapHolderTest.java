/*
 * Inverts the row-major 3x3 matrix for x' = 2x + 10, y' = 4y - 8, expecting x = 0.5x' - 5 and y =
 * 0.25y' + 2.
 */
package com.valtaza.imgedit.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MatrixMapHolderTest {

    @Test
    public void invertMapsScaleAndTranslateBack() {
        float[] matrix = {2f, 0f, 10f, 0f, 4f, -8f, 0f, 0f, 1f};
        float[] inverse = new MatrixMapHolder(matrix).invert().getMatrixValues();
        assertArrayEquals(new float[]{0.5f, 0f, -5f, 0f, 0.25f, 2f, 0f, 0f, 1f}, inverse, 1e-6f);
    }
}
