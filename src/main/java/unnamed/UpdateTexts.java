/* The title (0) and text (1, the offered update's details: its version name) of MainActivity's update dialog. */
package unnamed;

public final class UpdateTexts extends CapturedLambda {
    public UpdateTexts(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        RouteScreens.text((ComposerImpl) composer, kind() == 0 ? "Update available" : ((PolicyResponse) arg(0)).getDetails());
        return kotlin.Unit.INSTANCE;
    }
}
