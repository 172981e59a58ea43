/* Stands in for foundation's Arrangement.Horizontal under its obfuscated name; oj implements it. */
package unnamed;

public interface lj {
}
