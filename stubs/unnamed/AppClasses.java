/* Builds an instance of a first-commit app class by name (a stub cannot name it while that file is outside the build): the public constructor with the given number of arguments. */
package unnamed;

import java.lang.reflect.Constructor;

public final class AppClasses {
    private AppClasses() {
    }

    public static Object create(String className, Object... args) {
        try {
            for (Constructor<?> constructor : Class.forName("unnamed." + className).getConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    return constructor.newInstance(args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
        throw new IllegalStateException(className);
    }
}
