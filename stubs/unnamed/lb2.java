/*
 * Stands in for Compose's RecomposeScope (endRestartGroup's result) under the names the files use;
 * the restart lambda lands in d, block or updateBlock. Recomposition here always starts at the
 * root, so endRestartGroup returns no scope.
 */
package unnamed;

public class lb2 {
    public Object d;
    public Object block;
    public Object updateBlock;

    /** RecomposeScopeImpl's flags (the stand-in does not read them). */
    public int flags;
}
