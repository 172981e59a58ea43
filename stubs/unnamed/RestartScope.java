/* Stands in for Compose's RecomposeScope under another name; see lb2. */
package unnamed;

public final class RestartScope extends RestartHandle {
}
