/* Stands in for kotlin.jvm.functions.Function1 under a renamed name the files use (a one-argument callback); it is the renamed Function1 and SingleArgCallback too, so it can be passed where they are expected. */
package unnamed;

public interface ValueCallback extends Function1, SingleArgCallback {
}
