/*
 * Exposes a string tag and a way to bind to a target.
 */
package unnamed;

public interface Identifiable
{
    String getTag();

    void bindTo(BindTarget target);
}
