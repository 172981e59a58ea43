/*
 * Base insets implementation that answers every query with neutral values: no insets, not
 * consumed, not round, every type visible and no bounding or waterfall rectangles. All its setters
 * and view hooks do nothing. It wraps a RootInsets and returns that object from getImpl and from
 * both consume methods. Equality and hashing are built only from the consumed, round, system,
 * mandatory and cutout getters, so overriding those getters changes how snapshots compare.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsSnapshot {
    public static final RootInsets CONSUMED;
    public final RootInsets impl;

    static {
        int i = Build.VERSION.SDK_INT;
        // CONSUMED is built once, at class load, from an empty builder picked by API level, and
        // then has its stable insets and display cutout consumed.
        CONSUMED = (i >= 36 ? new InsetsBuilder36() : i >= 35 ? new InsetsBuilder35() : i >= 34 ? new InsetsBuilder34() : i >= 31 ? new InsetsBuilder31() : i >= 30 ? new InsetsBuilder30() : i >= 29 ? new InsetsBuilder29() : new InsetsBuilderLegacy()).build().impl.getImpl().impl.consumeStableInsets().impl.consumeDisplayCutout();
    }

    public InsetsSnapshot(RootInsets rootInsets) {
        this.impl = rootInsets;
    }

    public void applyToView(View view) {
    }

    public void applyWindowInsets(View view) {
    }

    public RootInsets consumeDisplayCutout() {
        return this.impl;
    }

    public RootInsets consumeStableInsets() {
        return this.impl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsSnapshot)) {
            return false;
        }
        InsetsSnapshot insetsSnapshot = (InsetsSnapshot) obj;
        // Only these five values take part; different stable, tappable or per-type insets do not
        // make two snapshots unequal.
        return isConsumed() == insetsSnapshot.isConsumed() && isRound() == insetsSnapshot.isRound() && Objects.equals(getSystemInsets(), insetsSnapshot.getSystemInsets()) && Objects.equals(getMandatoryInsets(), insetsSnapshot.getMandatoryInsets()) && Objects.equals(getDisplayCutoutSafe(), insetsSnapshot.getDisplayCutoutSafe());
    }

    public List<Rect> getBoundingRectsFor(int i) {
        return Collections.EMPTY_LIST;
    }

    public DisplayCutoutCompat getDisplayCutoutSafe() {
        return null;
    }

    /**
     * Asking with type bit 8 set logs a warning and returns null, not NONE, so callers must handle
     * null.
     */
    public InsetsCompat getImeInsetsMax(int i) {
        if ((i & 8) != 0) {
            Logger2.warn("Unable to query the maximum insets for IME");
            return null;
        }
        return InsetsCompat.NONE;
    }

    public InsetsCompat getInsetsFor(int i) {
        return InsetsCompat.NONE;
    }

    public RootInsets getImpl() {
        return this.impl;
    }

    public InsetsCompat getMandatoryInsets() {
        return InsetsCompat.NONE;
    }

    /**
     * Stable, gesture and tappable insets all delegate to getSystemInsets, so a subclass that
     * overrides only that method changes all four.
     */
    public InsetsCompat getStableInsets() {
        return getSystemInsets();
    }

    public InsetsCompat getSystemGesturesInsets() {
        return getSystemInsets();
    }

    public InsetsCompat getSystemInsets() {
        return InsetsCompat.NONE;
    }

    public InsetsCompat getTappableInsets() {
        return getSystemInsets();
    }

    public List<Rect> getWaterfallRectsFor(int i) {
        return Collections.EMPTY_LIST;
    }

    public int hashCode() {
        // Hashes the same five values that equals compares, which keeps the two consistent.
        return Objects.hash(isConsumed(), isRound(), getSystemInsets(), getMandatoryInsets(), getDisplayCutoutSafe());
    }

    /**
     * Insetting this base always returns the shared CONSUMED instance, whatever the amounts.
     */
    public RootInsets inset(int i, int i2, int i3, int i4) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible(int i) {
        return true;
    }

    public void resetInsets() {
    }

    public void setBoundingRects(Rect[][] rectArr) {
    }

    public void setDisplayCutout(CutoutSource source) {
    }

    public void setInsets(InsetsCompat[] insetsCompatArr) {
    }

    public void setRootWindowInsets(RootInsets rootInsets) {
    }

    public void setStableInsets(InsetsCompat insetsCompat) {
    }

    public void setTypes(int i) {
    }

    public void setWaterfallRects(Rect[][] rectArr) {
    }
}
