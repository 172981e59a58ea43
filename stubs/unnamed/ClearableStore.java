/* Stands in for a renamed store that ActionRunner.reset clears. */
package unnamed;

public interface ClearableStore {
    void clear();
}
