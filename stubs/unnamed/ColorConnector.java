/* Stands in for androidx.compose.ui.graphics.colorspace.Connector (renamed): converts a packed color from one space to another. */
package unnamed;

public abstract class ColorConnector {
    public final Object source;
    public final Object destination;
    public final Object transformDestination;
    public final float[] transform;

    public ColorConnector(Object source, Object destination, Object transformDestination, float[] transform) {
        this.source = source;
        this.destination = destination;
        this.transformDestination = transformDestination;
        this.transform = transform;
    }

    public abstract long convert(long color);
}
