// Plain stand-in for the cloud vision service's style kinds: only the index is kept.
package stark.common.apis.visionai.base;

public class ImgStyleType {

    public final int index;

    private ImgStyleType(int index) {
        this.index = index;
    }

    public static ImgStyleType get(int index) {
        return new ImgStyleType(index);
    }
}
