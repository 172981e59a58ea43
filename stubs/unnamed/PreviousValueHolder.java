/* Stands in for kotlin.jvm.internal.Ref.FloatRef (the previous animation value) under a renamed name. */
package unnamed;

public final class PreviousValueHolder {
    public float value;
}
