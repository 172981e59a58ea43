/* Stands in for an unidentified source (renamed) a BitSource looks nodes up in. */
package unnamed;

public interface ByteStream {
    Nodes lookupHigh(long key, Nodes first, Nodes second, Nodes third);

    Nodes lookupLow(long key, Nodes first, Nodes second, Nodes third);
}
