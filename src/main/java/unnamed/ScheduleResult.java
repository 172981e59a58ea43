/*
 * Base of the update decisions that carry a release and a detail text.
 */
package unnamed;

public abstract class ScheduleResult extends ComponentBase {
}
