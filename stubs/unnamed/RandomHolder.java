/* Stands in for kotlin's platform random holders: Random.Default and the per-thread java.util.Random. */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomHolder {
    public static final RandomSource source = new RandomSource();
    public static final ThreadLocal<Random> instance = ThreadLocal.withInitial(() -> ThreadLocalRandom.current());

    private RandomHolder() {
    }
}
