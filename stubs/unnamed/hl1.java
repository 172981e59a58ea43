/* Stands in for Compose's MappedKeys: the keys the text-field key mapping looks for. */
package unnamed;

import android.view.KeyEvent;

public final class hl1 {
    private hl1() {
    }

    public static final long a = t61.e(KeyEvent.KEYCODE_A);
    public static final long b = t61.e(KeyEvent.KEYCODE_C);
    public static final long c = t61.e(KeyEvent.KEYCODE_H);
    public static final long d = t61.e(KeyEvent.KEYCODE_V);
    public static final long e = t61.e(KeyEvent.KEYCODE_Y);
    public static final long f = t61.e(KeyEvent.KEYCODE_X);
    public static final long g = t61.e(KeyEvent.KEYCODE_Z);
    public static final long h = t61.e(KeyEvent.KEYCODE_BACKSLASH);
    public static final long i = t61.e(KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long j = t61.e(KeyEvent.KEYCODE_DPAD_RIGHT);
    public static final long k = t61.e(KeyEvent.KEYCODE_DPAD_UP);
    public static final long l = t61.e(KeyEvent.KEYCODE_DPAD_DOWN);
    public static final long m = t61.e(KeyEvent.KEYCODE_PAGE_UP);
    public static final long n = t61.e(KeyEvent.KEYCODE_PAGE_DOWN);
    public static final long o = t61.e(KeyEvent.KEYCODE_MOVE_HOME);
    public static final long p = t61.e(KeyEvent.KEYCODE_MOVE_END);
    public static final long q = t61.e(KeyEvent.KEYCODE_INSERT);
    public static final long r = t61.e(KeyEvent.KEYCODE_ENTER);
    public static final long s = t61.e(KeyEvent.KEYCODE_DEL);
    public static final long t = t61.e(KeyEvent.KEYCODE_FORWARD_DEL);
    public static final long u = t61.e(KeyEvent.KEYCODE_PASTE);
    public static final long v = t61.e(KeyEvent.KEYCODE_CUT);
    public static final long w = t61.e(KeyEvent.KEYCODE_COPY);
    public static final long x = t61.e(KeyEvent.KEYCODE_TAB);
}
