/* Stands in for material3's SnackbarHostState under a renamed name; BiometricPrompter (the app's message host) implements it. */
package unnamed;

public interface MessageHost {
    static Object show(MessageHost host, String message, Object continuation) {
        ((BiometricPrompter) host).show(message);
        return kotlin.Unit.INSTANCE;
    }
}
