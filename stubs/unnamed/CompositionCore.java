/* Stands in for androidx.compose.runtime.Composition as an interface (renamed); the stand-in Composition implements it. */
package unnamed;

public interface CompositionCore {
    void setContent(kotlin.jvm.functions.Function2 content);

    void dispose();
}
