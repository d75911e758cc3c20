package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * A filter in the list: its name and thumbnail; the selected flag comes from SelBean.
 */
public class FilterBean extends SelBean {

    private String name;
    private int icon;

    /**
     * The icon must be a drawable resource id; the filter list passes it straight to
     * setImageResource.
     */
    public FilterBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
