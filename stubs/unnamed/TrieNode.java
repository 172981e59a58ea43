/* Stands in for kotlinx.collections.immutable's map TrieNode (renamed): only the empty node and its slot buffer, which ArrayIterator starts from. */
package unnamed;

public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new Object[0]);

    public Object[] buffer;

    public TrieNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
