/* Stands in for androidx.compose.foundation.layout.SizeKt under its own name; c holds the code. */
package androidx.compose.foundation.layout;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = c.a;

    private SizeKt() {
    }

    /** Modifier.height(dp) */
    public static unnamed.ElementModifier height(unnamed.ap1 modifier, float height) {
        return c.d(modifier, height);
    }
}
