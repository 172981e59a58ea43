/* Stands in for material-icons getters R8 merged under an obfuscated holder: p() is the document icon (Icons.Filled.Description). */
package unnamed;

public final class u60 {
    private static x41 description;

    private u60() {
    }

    public static x41 p() {
        if (description == null) {
            description = new x41("Filled.Description");
        }
        return description;
    }
}
