/* Stands in for Compose's semantics Role under a renamed name; Role holds the code. */
package unnamed;

public class SemanticRole extends Role {
    public SemanticRole(int value) {
        super(value);
    }
}
