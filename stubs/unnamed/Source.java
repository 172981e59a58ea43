/* Stands in for okio.Source under another renamed name the files use (a ValueMapper wraps one; HpackDecoder reads one); ReadSource holds its members. */
package unnamed;

public interface Source extends ReadSource {
}
