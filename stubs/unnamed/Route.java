/* Stands in for Play services' Feature under a renamed name; ho0 holds it. */
package unnamed;

public final class Route extends ho0 {
    public Route(String name, long version) {
        super(name, version);
    }
}
