/* Stands in for androidx.compose.runtime.Composer under another name; ComposerImpl holds the code. */
package unnamed;

public class ComposerHandle extends ComposeComposer {
    public ComposerHandle(Composition composition) {
        super(composition);
    }
}
