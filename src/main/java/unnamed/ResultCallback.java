package unnamed;

/** The app's outcome callback (succeeded, message) of a cloud or account job (ContextBlock calls onResult). */
public interface ResultCallback {
    void onResult(Object succeeded, Object message);
}
