/* The parts of the shared-content dialog (composable lambdas): 0 its confirm button, 1 its dismiss button, 2 its text. */
package unnamed;

public final class SharedDialogParts extends CapturedLambda {
    public SharedDialogParts(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        SharedContent shared = (SharedContent) arg(1);
        // arg(0) chooses the part: 0 is Save, 1 is Cancel, and any other number is the dialog
        // text; arg(1) is the SharedContent that all parts read.
        switch ((Integer) arg(0)) {
            case 0:
                // Save's enabled flag is the inverse of shared.saving, so it is off while that
                // entry is being saved.
                RouteScreens.button(c, "Save", !shared.saving, () -> activity().getViewModel().saveSharedContent(shared));
                break;
            case 1:
                RouteScreens.button(c, "Cancel", true, () -> activity().getViewModel().dismissSharedContent(shared));
                break;
            default:
                // The heading is "Secure Link" when isLink is true and "Note" otherwise, followed
                // by the title.
                RouteScreens.text(c, shared.isLink ? "Secure Link" : "Note");
                RouteScreens.text(c, shared.title);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
