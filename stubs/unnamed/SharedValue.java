/* Stands in for kotlin.jvm.internal.Ref.ObjectRef under a renamed name: a value shared with a lambda. */
package unnamed;

public class SharedValue {
    public Object element;
}
