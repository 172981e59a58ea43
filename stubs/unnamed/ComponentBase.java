/*
 * Stands in for an R8-merged base class: the root of several sealed hierarchies (the app's update
 * decisions among them) that also carries static helpers of several libraries.
 */
package unnamed;

public abstract class ComponentBase {
    protected ComponentBase() {
    }

    /** App ComposableSingletons button labels whose content is not known (they draw nothing). */
    public static final dx0 x = EmptyContent.INSTANCE;
    public static final dx0 D = EmptyContent.INSTANCE;
}
