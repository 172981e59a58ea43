/* Stands in for kotlin.sequences helpers under a renamed holder; the work is handed on to kotlin.sequences. */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** generateSequence(seed, next): seed, next(seed), ... until next gives null. */
    public static Sequence<Object> generate(Function1<Object, Object> next, Object seed) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static Sequence<Object> mapNotNull(Sequence<Object> sequence, Function1<Object, Object> transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object firstOrNull(Sequence<Object> sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
