/*
 * Stands in for material3's SnackbarHostState (renamed BiometricPrompter): the app's message host.
 * showMessage puts the text up as the current snackbar message (a state the content root shows)
 * and returns at once; the message stays until the next one replaces it, it is dismissed, or a
 * short snackbar's 4 seconds have passed.
 */
package unnamed;

public final class BiometricPrompter implements MessageChannel {
    public static final Messages Companion = new Messages();

    public final SnapshotMutableState currentMessage = new SnapshotMutableState(null);

    public String getCurrentMessage() {
        return (String) currentMessage.getValue();
    }

    public void show(String message) {
        currentMessage.setValue(message);
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> {
            if (currentMessage.getValue() == message) {
                dismiss();
            }
        }, 4000L);
    }

    public void dismiss() {
        currentMessage.setValue(null);
    }

    public static Object showMessage(BiometricPrompter host, String message, Object continuation) {
        host.show(message);
        return kotlin.Unit.INSTANCE;
    }

    public static Object showMessage(BiometricPrompter host, String message) {
        host.show(message);
        return kotlin.Unit.INSTANCE;
    }

    public static Object fail(BiometricPrompter host, String message, Object continuation) {
        host.show(message);
        return kotlin.Unit.INSTANCE;
    }

    public static final class Messages {
        public Object showMessage(BiometricPrompter host, String message) {
            host.show(message);
            return kotlin.Unit.INSTANCE;
        }

        public Object showMessage(BiometricPrompter host, String message, Object continuation) {
            host.show(message);
            return kotlin.Unit.INSTANCE;
        }
    }
}
