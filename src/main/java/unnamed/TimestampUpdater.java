/*
 * Callback that takes a Long, adds offset.value to it and passes the sum together with the fixed
 * amount to target.update. All four kind branches behave identically and return j83.a.
 */
package unnamed;

public final class TimestampUpdater implements ax0 {
    public final ImportProgressListener target;
    public final ImportSource offset;
    public final long amount;
    public TimestampUpdater(ImportProgressListener target, ImportSource offset, long amount, int kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
        this.amount = amount;
    }

    @Override
    public Object l(Object p1) {
        switch (kind) {
            case 0:
                // p1 must be a non-null Long, otherwise the cast or unboxing throws. With offset.value
                // at 100 and p1 at 40, the call is update(140, amount).
                long value = (Long) p1;
                long j = offset.value + value;
                target.update(j, amount);
                return j83.a;
            case 1:
                long value1 = (Long) p1;
                long j1 = offset.value + value1;
                target.update(j1, amount);
                break;
            case 2:
                long value2 = (Long) p1;
                long j2 = offset.value + value2;
                target.update(j2, amount);
                break;
            default:
                long value3 = (Long)p1;
                long j3 = offset.value + value3;
                target.update(j3, amount);
                break;
        }

        return j83.a;
    }

    /**
     * Set only in the constructor; it selects a branch, but all branches do the same work.
     */
    public final int kind;
}
