/*
 * Copies the float value and dirty flag into a FloatFlagData, reusing the given object when it is
 * one and creating a fresh one for anything else, including null.
 */
package unnamed;

public final class FloatFlagState extends BaseModifierNode implements Mapper {
    public float value;
    public boolean dirty;

    @Override
    public final Object toStateObject(Object obj) {
        FloatFlagData floatFlagData = obj instanceof FloatFlagData ? (FloatFlagData) obj : null;
        if (floatFlagData == null) {
            floatFlagData = new FloatFlagData();
        }
        floatFlagData.value = this.value;
        floatFlagData.dirty = this.dirty;
        return floatFlagData;
    }
}
