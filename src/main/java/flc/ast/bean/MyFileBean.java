/*
 * Pairs a url string with a selected flag. @Keep stops code shrinkers from removing or renaming
 * the class, so its fields and accessors keep their names.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyFileBean {
    private String url;
    private boolean isSelect;

    public MyFileBean(String url, boolean isSelect) {
        this.url = url;
        this.isSelect = isSelect;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
