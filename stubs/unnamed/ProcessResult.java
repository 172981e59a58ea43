/* Stands in for foundation's LegacyTextFieldState (renamed): the input session, the value callback (sink), the edit processor (builder), a pending update and whether a layout is ready. */
package unnamed;

public class ProcessResult {
    public Session session;
    public Sink sink;
    public EditBuilder builder = new EditBuilder();
    public Object pending;
    public boolean ready;

    public boolean isReady() {
        return ready;
    }
}
