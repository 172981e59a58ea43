/* Stands in for foundation's TextFieldSelectionManager under its obfuscated name: d the field state; d() copy, b(cancel) cut/paste, l() select all, m() paste. */
package unnamed;

public abstract class j13 {
    public te1 d;

    public abstract void d();

    public abstract void b(boolean cancelSelection);

    public abstract void l();

    public abstract void m();
}
