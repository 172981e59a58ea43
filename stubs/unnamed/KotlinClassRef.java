/* Stands in for kotlin.reflect.KClass under a renamed name: holds the real KClass of a Java class. */
package unnamed;

import kotlin.reflect.KClass;

public final class KotlinClassRef {
    public final KClass kclass;
    public final Class<?> javaClass;

    public KotlinClassRef(Class<?> javaClass) {
        this.javaClass = javaClass;
        this.kclass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
