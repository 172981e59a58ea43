/* Stands in for SnackbarHostState under another renamed name (MessageHost holds the code): post shows the message. */
package unnamed;

public interface MessageChannel extends MessageHost {
    static Object post(MessageChannel channel, String message, Object continuation) {
        return MessageHost.show(channel, message, continuation);
    }
}
