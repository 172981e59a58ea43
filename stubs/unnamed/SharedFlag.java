/* Stands in for kotlin.jvm.internal.Ref.BooleanRef under a renamed name: a flag shared with a lambda. */
package unnamed;

public class SharedFlag {
    public boolean element;
}
