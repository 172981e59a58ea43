/* Stands in for a renamed library interface: a bit offset within a byte position. */
package unnamed;

public interface BitPosition {
    int getBitOffset();

    int getBytePosition();
}
