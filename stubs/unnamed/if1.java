/* Stands in for androidx.lifecycle.LifecycleOwner under its obfuscated name. */
package unnamed;

public interface if1 {
}
