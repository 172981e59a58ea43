/*
 * Describes a pointer icon by an int type, with value equality, a hash and a string form all based
 * on that type alone.
 */
package unnamed;

public final class AndroidPointerIcon implements IconSpec {
    public final int type;

    public AndroidPointerIcon(int type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = other != null ? other.getClass() : null;
        // Requires the exact same class rather than instanceof, so only another AndroidPointerIcon
        // can compare equal.
        if (AndroidPointerIcon.class.equals(otherClass)) {
            other.getClass();
            if (this.type == ((AndroidPointerIcon) other).type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returning type keeps equal icons at equal hashes.
        return this.type;
    }

    @Override
    public final String toString() {
        // For type 5, for example, this produces "AndroidPointerIcon(type=5)".
        return HashUtils.appendField(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
