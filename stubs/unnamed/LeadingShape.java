/* Stands in for androidx.compose.runtime.ProvidableCompositionLocal (compositionLocalOf / staticCompositionLocalOf) under the renamed name the files use. */
package unnamed;

public class LeadingShape extends CompositionLocal {
    public LeadingShape(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
