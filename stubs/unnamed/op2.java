/* Stands in for AppCompat's ShowableListMenu under its obfuscated name: a() is isShowing. */
package unnamed;

public interface op2 {
    boolean a();
}
