/* Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under a renamed name. */
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KotlinClassRef of(Class<?> javaClass) {
        return new KotlinClassRef(javaClass);
    }
}
