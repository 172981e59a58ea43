/* Something a screen action is aimed at; it carries the action to run. */
package unnamed;

public interface ActionTarget {
    void run();
}
