/* One of MainActivity's merged callback classes (see CapturedLambda): the cloud screen's upload: (use the saved automatic password, password) go to ComposeScreenLambda kind 4, which runs PasswordTask and shows the outcome through the message host. */
package unnamed;

public final class ScopedContent extends CapturedLambda {
    public ScopedContent(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object useSaved, Object password) {
        return new ComposeScreenLambda(activity(), null, arg(1), arg(2), 4).invoke(useSaved, password);
    }
}
