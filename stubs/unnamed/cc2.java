/* Stands in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under an obfuscated holder: the class reference (qx) of a Java class. */
package unnamed;

public final class cc2 {
    private cc2() {
    }

    public static qx a(Class jClass) {
        return new qx(jClass);
    }
}
