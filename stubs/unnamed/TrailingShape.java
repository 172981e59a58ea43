/* Stands in for androidx.compose.runtime.ProvidableCompositionLocal under another renamed name; see LeadingShape. */
package unnamed;

public class TrailingShape extends LeadingShape {
    public TrailingShape(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
