/*
 * Holds three attribute ids that StkWatermarkImgView reads by array index.
 */
package com.valtaza.customview;

public final class R$styleable {

  public static final int[] attributeIds = {
    2130968597, 2130968598, 2130968599
  };
}
