/*
 * Lookup tables sized to the AudioFormat and SpeedMode enums. Only speedModeMap entries 1 and 2
 * are filled, and every other entry stays 0.
 */
package com.valtaza.ve.core.epeditor;

import com.valtaza.ve.core.SpeedMode;

import stark.common.basic.media.audio.AudioFormat;

public class SwitchMappings {
    public static final int[] audioFormatMap = new int[AudioFormat.values().length];
    public static final int[] speedModeMap = new int[SpeedMode.values().length];

    static {
        try {
            // A NoSuchFieldError is swallowed, which leaves the entry at 0.
            speedModeMap[1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            speedModeMap[2] = 2;
        } catch (NoSuchFieldError e) {
        }

    }
}
