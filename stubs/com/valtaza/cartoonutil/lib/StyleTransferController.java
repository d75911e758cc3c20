// Plain stand-in for the style transfer model of a GL cartoon library that no served package can run.
package com.valtaza.cartoonutil.lib;

import android.content.Context;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

public class StyleTransferController extends BaseController {

    public StyleTransferController(Context context, GLImageView imageView) {
        super(context, imageView);
    }
}
