/* Stands in for androidx's ModernAsyncTask under its obfuscated name: h marks a cancelled task, i one whose work was invoked; a() runs the work in the background, b(result) posts the result. */
package unnamed;

public abstract class rk {
    public final java.util.concurrent.atomic.AtomicBoolean h = new java.util.concurrent.atomic.AtomicBoolean();
    public final java.util.concurrent.atomic.AtomicBoolean i = new java.util.concurrent.atomic.AtomicBoolean();

    public abstract Object a();

    public abstract void b(Object result);
}
