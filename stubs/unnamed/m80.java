/* Stands in for an obfuscated element type whose text a joiner lambda (BackupScreenContent kind 0) concatenates with ", "; only its toString is used. */
package unnamed;

public interface m80 {
}
