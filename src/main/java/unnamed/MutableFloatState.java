/*
 * Holds a single float as a snapshot-tracked state value that can also be written to a Parcel. The
 * value lives in a chain of cs2 records headed by record. Reads resolve the visible record through
 * as2.t, and writes obtain a writable record through as2.o under the as2.b lock, then notify
 * through as2.n. The generic getValue and setValue box and unbox through Float and Number.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableFloatState extends eu2 implements Parcelable, fs2, vt2, fr1 {
    public static final Parcelable.Creator<MutableFloatState> CREATOR = new u3(12);

    public cs2 record;

    public MutableFloatState(float f) {
        cs2 current = new cs2(f);
        // When created inside a snapshot, chain a second record marked with id 1
        if (as2.a.q() != null) {
            cs2 preexisting = new cs2(f);
            preexisting.a = 1;
            current.b = preexisting;
        }
        this.record = current;
    }

    @Override
    public final fu2 a() {
        return this.record;
    }

    @Override
    public final hs2 d() {
        return iy1.t;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final float getFloatValue() {
        return ((cs2) as2.t(this.record, this)).c;
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(getFloatValue());
    }

    @Override
    public final fu2 c(fu2 previous, fu2 current, fu2 applied) {
        // Merges concurrent writes only when both sides hold an equal float, and returns null
        // otherwise. Because this is a primitive ==, 0.0 and -0.0 merge, while two NaN values do
        // not.
        if (((cs2) current).c == ((cs2) applied).c) {
            return current;
        }
        return null;
    }

    public final void setFloatValue(float f) {
        vr2 snapshot;
        cs2 current = (cs2) as2.i(this.record);
        // Writing an unchanged value returns before locking or notifying. A NaN never compares
        // equal, so setting NaN always takes the write path.
        if (current.c == f) {
            return;
        }
        cs2 first = this.record;
        // The writable record is fetched and updated inside the lock, while as2.n runs only after
        // the lock is released.
        synchronized (as2.b) {
            snapshot = as2.k();
            cs2 writable = (cs2) as2.o(first, this, snapshot, current);
            writable.c = f;
        }
        as2.n(snapshot, this);
    }

    @Override
    public final void e(fu2 value) {
        // Replaces the head of the record chain wholesale.
        this.record = (cs2) value;
    }

    @Override
    public final void setValue(Object obj) {
        setFloatValue(((Number) obj).floatValue());
    }

    @Override
    public final String toString() {
        return "MutableFloatState(value=" + ((cs2) as2.i(this.record)).c + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the currently visible float is written, and no record history.
        parcel.writeFloat(getFloatValue());
    }
}
