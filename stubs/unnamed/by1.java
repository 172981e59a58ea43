/* Stands in for androidx.work's Operation.State under its obfuscated name (SUCCESS is iy1.g, FAILURE is ay1). */
package unnamed;

public class by1 {
}
