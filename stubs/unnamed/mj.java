/* Stands in for foundation's Arrangement.Vertical under its obfuscated name; oj implements it. */
package unnamed;

public interface mj {
}
