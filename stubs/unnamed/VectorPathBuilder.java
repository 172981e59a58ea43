/* Stands in for Compose's vector PathBuilder under a renamed name; a32 holds the code. */
package unnamed;

public class VectorPathBuilder extends a32 {
    public VectorPathBuilder(int unused) {
        super(unused);
    }
}
