/*
 * The repository that MediaTasks.perform keeps across a suspension (SuspendContinuation2 holds it); the
 * first commit names no member of it.
 */
package unnamed;

public final class MediaRepository {
}
