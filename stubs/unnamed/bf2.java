/* Stands in for androidx.compose.ui.semantics.Role under its obfuscated name; Role holds the code. */
package unnamed;

public class bf2 extends Role {
    public bf2(int value) {
        super(value);
    }
}
