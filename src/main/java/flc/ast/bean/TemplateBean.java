/*
 * Holds an int id and its own isSelect flag on top of SelBean. The three constructors let callers
 * give neither value, only the id, or both; any field left unset stays at 0 or false.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class TemplateBean extends SelBean {

    private int id;
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public TemplateBean(int id) {
        this.id = id;
    }

    public TemplateBean() {
    }

    public TemplateBean(int id, boolean isSelect) {
        this.id = id;
        this.isSelect = isSelect;
    }
}
