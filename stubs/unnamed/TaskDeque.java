/* Stands in for kotlin's ArrayDeque (renamed) holding an event loop's queued tasks, handed on to java.util.ArrayDeque. */
package unnamed;

import java.util.ArrayDeque;

public final class TaskDeque extends ArrayDeque {
}
