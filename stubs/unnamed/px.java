/* Stands in for kotlin.jvm.internal.ClassBasedDeclarationContainer under its obfuscated name: a() is the Java class. */
package unnamed;

public interface px {
    Class a();
}
