/* Stands in for Play services' Feature (an API feature: name and version) under its obfuscated name; Route is another name of it. */
package unnamed;

public class ho0 {
    public final String name;
    public final long version;

    public ho0(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
