/* Stands in for androidx.compose.runtime.ProvidableCompositionLocal under the name the files use (a class of the chain LeadingShape <- nu2 <- LocalKey <- CompositionLocalKey <- ThemeLocal <- LocalProvider). */
package unnamed;

public class LocalKey extends nu2 {
    public LocalKey(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
