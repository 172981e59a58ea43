/* Stands in for a renamed library interface: offset mapping both ways (getLeft, getRight) and node lookups. */
package unnamed;

public interface TreeLookup {
    int getLeft(int offset);

    int getRight(int offset);

    Nodes lookupHigh(long key, Nodes first, Nodes second, Nodes third);

    Nodes lookupLow(long key, Nodes first, Nodes second, Nodes third);
}
