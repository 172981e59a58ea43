/* Stands in for kotlinx.coroutines.flow.internal.NullSurrogateKt's NO_VALUE marker under a renamed holder. */
package unnamed;

public final class Sentinels {
    private Sentinels() {
    }

    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };
}
