/* Stands in for Compose's TextAlign under its obfuscated name (the int value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
package unnamed;

public final class g03 {
    public final int value;

    public g03(int value) {
        this.value = value;
    }
}
