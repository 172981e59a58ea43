/* Stands in for Compose's RecomposeScope under another name; see lb2. */
package unnamed;

public class RestartHandle extends ScopeUpdate {
}
