/*
 * Builds a 101-entry lookup table for an easing curve once, at class load, and lets sample read
 * from it. The table holds each curve's value and slope for any input clamped to 0..1. sample
 * finds the two neighbouring entries and interpolates linearly between them.
 */
package unnamed;

public abstract class EasingTable {
    public static final float[] samples = new float[101];

    static {
        // Samples the cubic curve at 100 evenly spaced inputs, solving each point by bisection
        float[] fArr = new float[101];
        float f = 0.0f;
        float f2 = 0.0f;
        // The lower bisection bounds f and f2 are not reset per step and carry over from the
        // previous input, while the upper bounds restart at 1. Each loop stops once the curve is
        // within 1e-5 of the target.
        for (int i = 0; i < 100; i++) {
            float f4 = ((float) i) / 100.0f;
            float f5 = 1.0f;
            float f6;
            float f7;
            float f8;
            float f9;
            while (true) {
                f6 = ((f5 - f) / 2.0f) + f;
                f7 = 1.0f - f6;
                f8 = f6 * 3.0f * f7;
                f9 = f6 * f6 * f6;
                float f3 = (((f6 * 0.35000002f) + (f7 * 0.175f)) * f8) + f9;
                if (Math.abs(f3 - f4) < 1.0E-5d) {
                    break;
                } else if (f3 > f4) {
                    f5 = f6;
                } else {
                    f = f6;
                }
            }
            // With the parameter found where the first polynomial equals i/100, the second
            // polynomial at that parameter is stored as the sample.
            samples[i] = (((f7 * 0.5f) + f6) * f8) + f9;
            float f10 = 1.0f;
            float f12;
            float f13;
            float f14;
            float f15;
            while (true) {
                f12 = ((f10 - f2) / 2.0f) + f2;
                f13 = 1.0f - f12;
                f14 = f12 * 3.0f * f13;
                f15 = f12 * f12 * f12;
                float f11 = (((f13 * 0.5f) + f12) * f14) + f15;
                if (Math.abs(f11 - f4) < 1.0E-5d) {
                    break;
                } else if (f11 > f4) {
                    f10 = f12;
                } else {
                    f2 = f12;
                }
            }
            fArr[i] = (((f12 * 0.35000002f) + (f13 * 0.175f)) * f14) + f15;
        }
        fArr[100] = 1.0f;
        // The endpoint is pinned to exactly 1 rather than solved.
        samples[100] = 1.0f;
    }

    /**
     * Returns the interpolated value and the local slope. Example: 0.255 gives index 25, slope
     * (samples[26] - samples[25]) / 0.01 and value samples[25] + 0.005 * slope. An input of 1 or
     * more gives value 1 and slope 0.
     */
    public static SampleResult sample(float f) {
        float f2 = 0.0f;
        float f3 = 1.0f;
        float coerceIn = Equality.coerceIn(f, 0.0f, 1.0f);
        int i = (int) (100.0f * coerceIn);
        if (i < 100) {
            float f4 = ((float) i) / 100.0f;
            int i2 = i + 1;
            float f5 = samples[i];
            f2 = (samples[i2] - f5) / ((((float) i2) / 100.0f) - f4);
            f3 = ((coerceIn - f4) * f2) + f5;
        }
        return new SampleResult(f3, f2);
    }
}
