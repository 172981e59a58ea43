/* Stands in for an unidentified scope type (renamed) an ExecutionKey is built from. */
package unnamed;

public interface r72 {
}
