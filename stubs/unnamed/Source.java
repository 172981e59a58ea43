/* Stands in for okio.Source under the renamed name the files use (a ValueMapper wraps one; HpackDecoder reads one): read moves bytes into a Buffer2. */
package unnamed;

public interface Source {
    /** okio's Source.read: moves up to byteCount bytes into sink, or returns -1 at the end. */
    long read(Buffer2 sink, long byteCount);
}
