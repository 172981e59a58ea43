/* Stands in for AppCompat's MenuBuilder under its obfuscated name: the menu's item titles. */
package unnamed;

public class hn1 {
    public final java.util.ArrayList<CharSequence> titles = new java.util.ArrayList<>();
}
