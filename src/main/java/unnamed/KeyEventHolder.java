/*
 * Wraps a platform KeyEvent as a value: two holders are equal when their events compare equal
 * through Equality.safeEquals, and hashing and printing go to that event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent nativeKeyEvent;

    public KeyEventHolder(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof KeyEventHolder)
                && Equality.safeEquals(this.nativeKeyEvent, ((KeyEventHolder) other).nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the wrapped event directly, so this requires a non-null
        // nativeKeyEvent.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
