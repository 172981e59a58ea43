/* Stands in for a renamed command value a clickable node handles. */
package unnamed;

public interface SessionCommand {
}
