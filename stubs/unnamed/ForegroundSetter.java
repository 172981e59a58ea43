/* Stands in for the block of WorkManager's setForegroundAsync (the work that executeAsync runs) under a renamed name; getValue runs it. */
package unnamed;

public interface ForegroundSetter extends ValueProvider {
}
