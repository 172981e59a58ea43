/* Stands in for Compose runtime's RememberManager under another renamed name: pending remembered observers. */
package unnamed;

public class ChangeCollector {
    public final java.util.ArrayList<Object> pending = new java.util.ArrayList<>();
}
