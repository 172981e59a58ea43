/* The title (0) and text (1) of MainActivity's update dialog. */
package unnamed;

public final class UpdateTexts extends CapturedLambda {
    public UpdateTexts(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        RouteScreens.text((ComposerImpl) composer, kind() == 0 ? "Update available" : String.valueOf(arg(0)));
        return kotlin.Unit.INSTANCE;
    }
}
