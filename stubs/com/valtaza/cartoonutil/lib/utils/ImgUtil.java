// Plain stand-in for the image helper of a GL cartoon model library that no served package can run.
package com.valtaza.cartoonutil.lib.utils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImgUtil {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * A stream on the file at path, or on the asset of that name when isAsset; null when it
         * cannot be opened.
         */
        @Nullable
        public InputStream openInputStream(String path, boolean isAsset) {
            try {
                return isAsset ? Utils.getApp().getAssets().open(path) : new FileInputStream(path);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
