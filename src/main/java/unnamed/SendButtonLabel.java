/* The feedback send button's label (kind 0): "Send Feedback" (VaultScreenLambda2 0), or a progress indicator while a send is running. */
package unnamed;

public final class SendButtonLabel implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final boolean sending;

    public SendButtonLabel(int kind, boolean sending) {
        this.kind = kind;
        this.sending = sending;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (sending) {
            m92.b(null, Dimension.UNSPECIFIED, 2f, Dimension.UNSPECIFIED, 0, composer, 0, 0);
        } else {
            new VaultScreenLambda2(0).g(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
