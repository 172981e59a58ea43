/* Stands in for an unidentified task type (renamed) a TimedStream awaits. */
package unnamed;

public interface sj2 {
}
