/* Stands in for an obfuscated library type ShortcutHelper.apply receives. */
package unnamed;

public class x62 {
}
