/*
 * Owners of orphan continuation frames whose suspend functions exist only in Kotlin form: the Kotlin
 * compiler gives those functions their own frames, so these decompiled ones are never created and
 * resuming one is an error.
 */
package unnamed;

public final class OrphanFrames {
    private OrphanFrames() {
    }

    /** CloudRecoveryHelper.requestAccountEmail's frame (ResultContinuation). */
    public static java.io.Serializable signInWithGoogle(Object helper, Object context, kotlin.coroutines.Continuation continuation) {
        throw new IllegalStateException("requestAccountEmail runs in its own Kotlin frame");
    }
}
