/* Stands in for androidx.lifecycle.Lifecycle under its obfuscated name. */
package unnamed;

public interface yo1 {
}
