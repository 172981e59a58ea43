/* Stands in for Compose's ImageVector.Builder under a renamed name; w41 holds the code. */
package unnamed;

public class ImageVectorBuilder extends w41 {
    public ImageVectorBuilder(String name, boolean autoMirror) {
        super(name, autoMirror);
    }
}
