/* Stands in for a lazy list's item factory under its obfuscated name: q is its pinned item list. */
package unnamed;

public class de1 {
    public Object q;
}
