/* Stands in for androidx.compose.runtime.Composer under another name; ComposerImpl holds the code. */
package unnamed;

public class ComposeComposer extends UiComposer {
    public ComposeComposer(Composition composition) {
        super(composition);
    }
}
