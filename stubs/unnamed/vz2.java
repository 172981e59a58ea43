/* Stands in for OkHttp's TaskRunner Task under its obfuscated name: a named task; a() runs once and answers the delay in nanoseconds until the next run, or -1 for none. */
package unnamed;

public abstract class vz2 {
    public final String name;
    public final boolean cancelable;

    public vz2(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long a();

    @Override
    public String toString() {
        return name;
    }
}
