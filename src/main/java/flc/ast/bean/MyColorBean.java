package flc.ast.bean;

import androidx.annotation.Keep;

/**
 * A colour swatch ("#RRGGBB") and whether it is the picked one.
 */
@Keep
public class MyColorBean {

    private String color;
    private boolean select;

    /**
     * The string goes to Color.parseColor in the swatch grid, so it must parse, e.g. "#1E90FF".
     */
    public MyColorBean(String color, boolean select) {
        this.color = color;
        this.select = select;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Only this setter changes the flag; the grid shows the change only after a rebind.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
