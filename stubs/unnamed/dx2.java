/* Stands in for an obfuscated library result type built by cx2.a. */
package unnamed;

public interface dx2 {
}
