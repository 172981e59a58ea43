/* Stands in for Compose runtime's SlotWriter under its obfuscated name: d beginInsert, t moveFrom(table, index), j endInsert. */
package unnamed;

public abstract class cr2 {
    public abstract void d();

    public abstract void t(ar2 table, int index);

    public abstract void j();
}
