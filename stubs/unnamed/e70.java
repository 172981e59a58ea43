/* Stands in for foundation's text context-menu status under its obfuscated name: a = closed. */
package unnamed;

public enum e70 {
    a
}
