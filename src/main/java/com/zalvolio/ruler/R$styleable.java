/*
 * Declares a five-entry array of attribute resource ids for RulerView styling.
 */
package com.zalvolio.ruler;

public final class R$styleable {
    public static final int[] RulerView = {2130969769, 2130969770, 2130969771, 2130969772, 2130969773};

}
