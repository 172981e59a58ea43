/* Stands in for kotlin.collections.SetsKt.build (buildSet's finishing step). */
package unnamed;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static SetBuilder buildSet(SetBuilder builder) {
        // This stub only sets the read-only flag and hands back the same builder, even when it
        // holds no elements. Kotlin's own build also hands back the builder when it has elements,
        // but gives its shared empty set when the builder is empty.
        builder.isReadOnly = true;
        return builder;
    }

    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }

    /** Mutex.tryLock(null). */
    public static boolean tryAcquire(kotlinx.coroutines.sync.Mutex mutex) {
        return mutex.tryLock(null);
    }

    /** Mutex.unlock(null). */
    public static void release(kotlinx.coroutines.sync.Mutex mutex) {
        mutex.unlock(null);
    }

    /** A title line over a message line. */
    public static void n(String title, String message, Object composer, int changed) {
        UiNodes.node(composer, null, UiNodes.facts(), new TwoTexts(title, message), false);
    }

    static final class TwoTexts implements cx0 {
        private final String first;
        private final String second;

        TwoTexts(String first, String second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public Object g(Object composer, Object changed) {
            UiNodes.text(composer, first, null);
            UiNodes.text(composer, second, null);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** The divider's default colour (Color.Unspecified: the theme's outline variant applies). */
    public static final long dividerColor = Dimension.UNSPECIFIED;

    public static Object[] collectionToArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] collectionToArray(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** compose colorspace: whether two white points are the same (within 1e-3). */
    public static boolean compare(WhitePoint first, WhitePoint second) {
        return first == second || (Math.abs(first.x - second.x) < 1e-3f && Math.abs(first.y - second.y) < 1e-3f);
    }

    /** compose colorspace mul3x3: lhs * rhs, 3x3 column-major. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        r[0] = lhs[0] * rhs[0] + lhs[3] * rhs[1] + lhs[6] * rhs[2];
        r[1] = lhs[1] * rhs[0] + lhs[4] * rhs[1] + lhs[7] * rhs[2];
        r[2] = lhs[2] * rhs[0] + lhs[5] * rhs[1] + lhs[8] * rhs[2];
        r[3] = lhs[0] * rhs[3] + lhs[3] * rhs[4] + lhs[6] * rhs[5];
        r[4] = lhs[1] * rhs[3] + lhs[4] * rhs[4] + lhs[7] * rhs[5];
        r[5] = lhs[2] * rhs[3] + lhs[5] * rhs[4] + lhs[8] * rhs[5];
        r[6] = lhs[0] * rhs[6] + lhs[3] * rhs[7] + lhs[6] * rhs[8];
        r[7] = lhs[1] * rhs[6] + lhs[4] * rhs[7] + lhs[7] * rhs[8];
        r[8] = lhs[2] * rhs[6] + lhs[5] * rhs[7] + lhs[8] * rhs[8];
        return r;
    }

    /** compose colorspace inverse3x3. */
    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float xA = e * i - f * h;
        float xB = f * g - d * i;
        float xC = d * h - e * g;
        float det = a * xA + b * xB + c * xC;
        float[] inverted = new float[9];
        inverted[0] = xA / det;
        inverted[1] = xB / det;
        inverted[2] = xC / det;
        inverted[3] = (c * h - b * i) / det;
        inverted[4] = (a * i - c * g) / det;
        inverted[5] = (b * g - a * h) / det;
        inverted[6] = (b * f - c * e) / det;
        inverted[7] = (c * d - a * f) / det;
        inverted[8] = (a * e - b * d) / det;
        return inverted;
    }

    /** compose colorspace chromaticAdaptation(matrix, srcWhitePoint, dstWhitePoint). */
    public static float[] adapt(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        float[] srcLms = mulVector(matrix, srcWhitePoint);
        float[] dstLms = mulVector(matrix, dstWhitePoint);
        float[] lms = {dstLms[0] / srcLms[0], dstLms[1] / srcLms[1], dstLms[2] / srcLms[2]};
        float[] diag = {lms[0], 0f, 0f, 0f, lms[1], 0f, 0f, 0f, lms[2]};
        return multiply(invert(matrix), multiply(diag, matrix));
    }

    private static float[] mulVector(float[] m, float[] v) {
        return new float[] {m[0] * v[0] + m[3] * v[1] + m[6] * v[2], m[1] * v[0] + m[4] * v[1] + m[7] * v[2], m[2] * v[0] + m[5] * v[1] + m[8] * v[2]};
    }

    /** The app's PasswordField composable (label, spec, modifier, action); only its restart lambda is in the first commit, so it emits nothing. */
    public static void PasswordField(String label, Object spec, Object modifier, Object action, Object composer, int changed) {
    }

    /** IntSize(width, height) packed into a long. */
    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    public static android.graphics.Rect toRect(ViewportRect rect) {
        return new android.graphics.Rect(rect.left, rect.top, rect.right, rect.bottom);
    }

    /** Play services' Preconditions.checkArgument: throws IllegalArgumentException(message) when the condition fails. */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Invalidates the node whose enabled flag changed; no such node is built here. */
    public static void notify(Object node) {
        throw new UnsupportedOperationException("CollectionUtils.notify");
    }
}
