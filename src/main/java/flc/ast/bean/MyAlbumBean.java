/*
 * Holds one album entry: a path string and an int selPosition, on top of the selection state that
 * SelBean supplies. The constructor sets both fields, and setters can change them later.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class MyAlbumBean extends SelBean {

    private String path;
    private int selPosition;

    public MyAlbumBean(String path, int selPosition) {
        this.path = path;
        this.selPosition = selPosition;
    }

    public String getPath() {
        return path;
    }

    public int getSelPosition() {
        return selPosition;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSelPosition(int selPosition) {
        this.selPosition = selPosition;
    }
}
