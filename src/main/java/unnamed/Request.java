package unnamed;

/** An (ok, message) result callback of a cloud step (connect, disconnect, password check); ContextBlock stages 18-20 and 27 report to it. */
public interface Request extends ResultCallback {
}
