/* Stands in for an unidentified pending update (renamed) a text field state runs. */
package unnamed;

public interface UpdateContext {
    void run();
}
