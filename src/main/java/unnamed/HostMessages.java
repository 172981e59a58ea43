/* The message coroutine MainActivity launches on a failed restore: MessageNotifyCoroutine's message of the same index on the host. */
package unnamed;

public final class HostMessages implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MessageHost host;
    public final int index;

    public HostMessages(MessageHost host, Object completion, int index) {
        this.host = host;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new MessageNotifyCoroutine((BiometricPrompter) host, null, index).invoke((kotlinx.coroutines.CoroutineScope) scope,
                (kotlin.coroutines.Continuation) continuation);
    }
}
