/*
 * The name the update check gives a release's priority; the values are ReleasePriority's.
 */
package unnamed;

public interface UpdatePriority {
    ReleasePriority OPTIONAL = ReleasePriority.OPTIONAL;
    ReleasePriority RECOMMENDED = ReleasePriority.RECOMMENDED;
    ReleasePriority CRITICAL = ReleasePriority.CRITICAL;
}
