/* Stands in for an unidentified action type (renamed) a TimedStream advances with. */
package unnamed;

public interface cj2 {
}
