/* Stands in for androidx.lifecycle.LifecycleRegistry under its obfuscated name: d(observer) removes an observer. */
package unnamed;

public interface bp1 extends yo1 {
    void d(Object observer);
}
