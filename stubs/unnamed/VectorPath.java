/* Stands in for Compose's vector PathBuilder under a renamed name; a32 holds the code. */
package unnamed;

public class VectorPath extends a32 {
    public VectorPath(int unused) {
        super(unused);
    }
}
