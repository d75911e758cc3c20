// Replacement for the app framework's cloud resource item (not served by any registry).
package stark.common.bean;

public class StkResBean {

    private String thumbUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }
}
