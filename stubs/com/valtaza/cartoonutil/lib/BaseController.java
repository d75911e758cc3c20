// Plain stand-in for the controller base of a GL cartoon model library that no served package can run.
package com.valtaza.cartoonutil.lib;

import android.content.Context;

import com.valtaza.cartoonutil.lib.gl.GLImageView;

public class BaseController {

    protected Context context;
    protected GLImageView imageView;

    public BaseController(Context context, GLImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    public void release() {
        context = null;
        imageView = null;
    }

    public interface ApplyCallback {
        void onApplied();
    }

    public interface SaveCallback {
    }
}
