/* Stands in for material3's ButtonColors under a renamed type name (the container colour). */
package unnamed;

public final class ButtonColorSet {
    public final long containerColor;

    public ButtonColorSet(long containerColor) {
        this.containerColor = containerColor;
    }
}
