/* Stands in for Compose's text Shadow. */
package unnamed;

public final class Shadow {
    public static final Shadow DEFAULT = new Shadow();
}
