/* Stands in for Compose's SoftwareKeyboardController (renamed ImportScope): reset hides the keyboard; the stand-in has no keyboard, so there is nothing to hide. */
package unnamed;

public interface ImportScope {
    static void reset(ImportScope scope) {
        if (scope != null) {
            scope.hide();
        }
    }

    void hide();
}
