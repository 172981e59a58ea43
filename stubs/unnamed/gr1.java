/* Stands in for androidx.compose.animation.core.MutableTransitionState under its obfuscated name: b the current state, c the target (animations land at once, so both follow the target). */
package unnamed;

public final class gr1 {
    public final SnapshotMutableState b;
    public final SnapshotMutableState c;

    public gr1(Object initial) {
        b = new SnapshotMutableState(initial);
        c = new SnapshotMutableState(initial);
    }
}
