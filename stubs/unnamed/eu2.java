/* Stands in for Compose's StateObjectImpl under its obfuscated name: a state object with a chain of records. */
package unnamed;

public abstract class eu2 {
    public abstract fu2 a();

    public abstract void e(fu2 value);

    public abstract fu2 c(fu2 previous, fu2 current, fu2 applied);
}
