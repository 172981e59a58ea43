/*
 * Stands in for Compose's Recomposer: a state write marks every live composition for a new pass,
 * which runs once on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class Recomposer {
    private static final ArrayList<Composition> compositions = new ArrayList<>();
    private static boolean scheduled;

    private Recomposer() {
    }

    static void register(Composition composition) {
        synchronized (compositions) {
            if (!compositions.contains(composition)) {
                compositions.add(composition);
            }
        }
    }

    static void unregister(Composition composition) {
        synchronized (compositions) {
            compositions.remove(composition);
        }
    }

    public static void invalidate() {
        synchronized (compositions) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        // Recomposition runs from a plain post to the main looper here, where Compose waits for
        // the next frame of its frame clock.
        new Handler(Looper.getMainLooper()).post(Recomposer::recomposeAll);
    }

    private static void recomposeAll() {
        ArrayList<Composition> live;
        synchronized (compositions) {
            scheduled = false;
            live = new ArrayList<>(compositions);
        }
        for (Composition composition : live) {
            composition.recompose();
        }
    }
}
