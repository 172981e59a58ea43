/* Stands in for kotlin.jvm.internal.Ref.ObjectRef: a mutable holder a lambda and its caller share. */
package unnamed;

public final class ImportTarget {
    public Object result;
    public Object value;
}
