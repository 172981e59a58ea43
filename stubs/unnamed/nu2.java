/* Stands in for androidx.compose.runtime.ProvidableCompositionLocal under the name the files use (a class of the chain LeadingShape <- nu2 <- LocalKey <- CompositionLocalKey <- ThemeLocal <- LocalProvider). */
package unnamed;

public class nu2 extends LeadingShape {
    public nu2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
