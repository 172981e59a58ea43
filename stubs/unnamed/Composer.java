/* Stands in for androidx.compose.runtime.Composer; ComposerImpl holds the code. */
package unnamed;

public class Composer extends ComposerImpl {
    public Composer(Composition composition) {
        super(composition);
    }
}
