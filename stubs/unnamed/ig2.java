/* Stands in for foundation's RowScope (a second name) under its obfuscated name; UiNodes.Scope.INSTANCE is the receiver. */
package unnamed;

public interface ig2 {
    /** RowScopeInstance */
    ig2 a = UiNodes.Scope.INSTANCE;

    /** Modifier.weight(1f) in a row. */
    default ElementModifier a(ap1 modifier) {
        return modifier.then(new androidx.compose.foundation.layout.LayoutWeightElement(1f, true));
    }
}
