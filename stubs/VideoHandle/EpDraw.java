// Replacement for the VideoHandle library's picture layer (not served by any registry): a picture
// laid over the video, scaled to w x h at x,y.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x, y;
    final float width, height;
    int rotate;

    /** The last flag marks an animated picture; this replacement lays over still pictures alone. */
    public EpDraw(String picPath, int x, int y, float width, float height, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Degrees, clockwise. */
    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
