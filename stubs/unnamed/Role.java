/* Stands in for androidx.compose.ui.semantics.Role (a value class over an int); SemanticRole is the same type under another name. */
package unnamed;

public class Role {
    public static final String[] NAMES = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList", "ValuePicker", "Carousel"};

    public final int value;

    public Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Role && ((Role) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value >= 0 && value < NAMES.length ? NAMES[value] : "Unknown";
    }
}
