/* Stands in for a pointer input event (renamed): its changes. */
package unnamed;

public class EventBatch {
    public java.util.List changes = new java.util.ArrayList();
}
