/*
 * Pairs a Bitmap with an int img and a selected flag, all set by the constructor and each
 * replaceable by a setter. @Keep preserves the class and its member names through code shrinking.
 */
package flc.ast.bean;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public class MyMosaicBean {

    private Bitmap bitmap;
    private int img;
    private boolean isSelect;

    public MyMosaicBean(Bitmap bitmap, int img, boolean isSelect) {
        this.bitmap = bitmap;
        this.img = img;
        this.isSelect = isSelect;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getImg() {
        return img;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
