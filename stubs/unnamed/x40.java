/* Stands in for Play services' ConnectionResult under its obfuscated name (the outcome of connecting to a service). */
package unnamed;

public final class x40 {
    public final int statusCode;

    public x40(int statusCode) {
        this.statusCode = statusCode;
    }
}
