/*
 * Owns one SharedState, created with the holder; the field is final, so it is never replaced.
 */
package unnamed;

public final class SharedStateHolder {
    public final SharedState sharedState = new SharedState();
}
