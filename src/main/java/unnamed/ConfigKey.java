/*
 * Runtime-visible annotation that tags an element with a ConfigKeyType.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigKey {
    ConfigKeyType value();
}
