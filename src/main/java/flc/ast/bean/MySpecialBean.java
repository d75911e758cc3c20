package flc.ast.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

/**
 * An effect in the special effects list: its icon, its name, whether it is paid, and whether it is
 * the picked one.
 */
@Keep
public class MySpecialBean {

    private int img;
    private String name;
    private boolean vip;
    private boolean selected;

    /**
     * selected starts false; only setSelected changes it, because the constructor takes no
     * selection.
     */
    public MySpecialBean(@DrawableRes int img, String name, boolean vip) {
        this.img = img;
        this.name = name;
        this.vip = vip;
    }

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
