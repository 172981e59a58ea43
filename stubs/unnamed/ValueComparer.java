/* Stands in for a renamed Compose equality callback (matches two values) that CloudRecoveryHelper implements. */
package unnamed;

public interface ValueComparer {
    boolean matches(Object first, Object second);
}
