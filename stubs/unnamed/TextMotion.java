/* Stands in for Compose's TextMotion. */
package unnamed;

public final class TextMotion {
    public static final TextMotion DEFAULT = new TextMotion();
}
