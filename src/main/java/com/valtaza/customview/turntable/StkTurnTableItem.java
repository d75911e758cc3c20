/*
 * Data for one slice: its label, fill colour, and an optional text colour and size, where 0 means
 * the paint's current value is kept.
 */
package com.valtaza.customview.turntable;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

@Keep
public class StkTurnTableItem extends BaseBean {

    public String text;

    @ColorInt
    public int bgColor;
    @ColorInt
    public int textColor;
    public int textSize;
}
