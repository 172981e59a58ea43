/* Stands in for an unidentified record (renamed) of a float value and a dirty flag that FloatFlagState copies into. */
package unnamed;

public final class FloatFlagData {
    public float value;
    public boolean dirty;
}
