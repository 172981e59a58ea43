/* Stands in for androidx.compose.runtime.Composer under another name; ComposerImpl holds the code. */
package unnamed;

public class UiComposer extends Composer {
    public UiComposer(Composition composition) {
        super(composition);
    }
}
