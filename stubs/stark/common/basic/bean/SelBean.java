// Replacement for the app framework's selectable bean (not served by any registry).
package stark.common.basic.bean;

public class SelBean extends BaseBean {

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
