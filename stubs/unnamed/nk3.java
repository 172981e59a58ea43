/* Stands in for an unidentified key type (renamed) an ExecutionKey is built from. */
package unnamed;

public interface nk3 {
}
