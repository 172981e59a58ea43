/* Stands in for Compose's StateRecord under its obfuscated name: a record's snapshot id (a) and the next record (b). */
package unnamed;

public abstract class fu2 {
    public int a;
    public fu2 b;
}
