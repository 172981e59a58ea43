/*
 * Runs zn0.a once, when this class is first initialized.
 */
package unnamed;

public final class ReflectionBootstrap implements b22 {
   static {
      zn0.a();
   }
}
