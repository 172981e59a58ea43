/* Stands in for foundation's KeyboardActions under its obfuscated name (onDone, onNext, defaults mask). */
package unnamed;

public final class t91 {
    public final Object onDone;
    public final Object onNext;

    public t91(Object onDone, Object onNext, int mask) {
        this.onDone = onDone;
        this.onNext = onNext;
    }
}
