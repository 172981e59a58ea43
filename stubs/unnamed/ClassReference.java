/* Stands in for kotlin.jvm.internal.ClassReference (renamed): the Java class of a KClass. */
package unnamed;

public final class ClassReference {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }
}
