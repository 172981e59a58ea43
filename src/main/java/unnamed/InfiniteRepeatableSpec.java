/*
 * Loops a timed spec forever. Play time plus the start offset is reduced modulo one iteration,
 * which is the base spec's delay plus its duration. isInfinite and getDurationNanos report an
 * endless animation. Value and velocity both delegate to baseSpec at the wrapped time, passing as
 * the last argument the start velocity chosen by repetitionStartVelocity.
 */
package unnamed;

/**
 * Repeats the base spec endlessly, shifted by a start offset.
 */
public final class InfiniteRepeatableSpec implements VectorSpec {
    public final TimedVectorSpec baseSpec;
    public final long durationNanos;
    public final long startOffsetNanos;

    public InfiniteRepeatableSpec(TimedVectorSpec baseSpec) {
        this.baseSpec = baseSpec;
        // Converts milliseconds to nanoseconds; a 100 ms delay plus a 300 ms duration gives
        // 400,000,000 ns.
        this.durationNanos = (baseSpec.getDelayMillis() + baseSpec.getDurationMillis()) * 1_000_000L;
        this.startOffsetNanos = 0L;
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    public final long wrapTime(long playTimeNanos) {
        long offsetPlayTime = playTimeNanos + startOffsetNanos;
        // Times at or before zero clamp to the start of the cycle. Otherwise the result is the
        // remainder: at 1,000 ms with a 400 ms iteration, it returns 200 ms.
        if (offsetPlayTime <= 0L) return 0L;
        return offsetPlayTime - (offsetPlayTime / durationNanos) * durationNanos;
    }

    @Override
    public final long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // Reports Long.MAX_VALUE whatever the inputs.
        return Long.MAX_VALUE;
    }

    public final AnimVector repetitionStartVelocity(long playTimeNanos, AnimVector start, AnimVector startVelocity, AnimVector end) {
        long iterationDurationNanos = durationNanos;
        // During the first iteration, this returns startVelocity.
        // After that, it returns baseSpec's velocity at the last instant of an iteration. With a 400
        // ms iteration and 500 ms of play time, baseSpec is evaluated at 400 ms.
        if (playTimeNanos + startOffsetNanos > iterationDurationNanos) {
            long playTimeInOwnCycle = iterationDurationNanos - startOffsetNanos;
            return baseSpec.getVelocityFromNanos(playTimeInOwnCycle, start, end, startVelocity);
        } else {
            return startVelocity;
        }
    }

    @Override
    public final AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long wrapped = wrapTime(playTimeNanos);
        AnimVector startVelocity = repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
        return baseSpec.getValueFromNanos(wrapped, initialValue, targetValue, startVelocity);
    }

    @Override
    public final AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        long wrapped = wrapTime(playTimeNanos);
        AnimVector startVelocity = repetitionStartVelocity(playTimeNanos, initialValue, initialVelocity, targetValue);
        return baseSpec.getVelocityFromNanos(wrapped, initialValue, targetValue, startVelocity);
    }
}
