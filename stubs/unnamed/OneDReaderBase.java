/* Stands in for ZXing's oned.rss.AbstractRSSReader (renamed): the counter buffers and width helpers of an RSS reader. */
package unnamed;

import com.google.zxing.Result;

public abstract class OneDReaderBase {
    public final int[] counters = new int[4];
    public final int[] decodedWidths = new int[8];
    public final float[] oddFractions = new float[4];
    public final float[] evenFractions = new float[4];
    public final int[] oddWidths = new int[4];
    public final int[] evenWidths = new int[4];

    public abstract Result decodeRow(int rowNumber, BitArray row, java.util.Map hints) throws NotFoundException;

    public static void incrementWidths(int[] array, float[] errors) {
        int index = 0;
        float biggestError = errors[0];
        for (int i = 1; i < array.length; i++) {
            if (errors[i] > biggestError) {
                biggestError = errors[i];
                index = i;
            }
        }
        array[index]++;
    }

    public static void decrementWidths(int[] array, float[] errors) {
        int index = 0;
        float biggestError = errors[0];
        for (int i = 1; i < array.length; i++) {
            if (errors[i] < biggestError) {
                biggestError = errors[i];
                index = i;
            }
        }
        array[index]--;
    }

    public static boolean isValidPattern(int[] counters) {
        int firstTwoSum = counters[0] + counters[1];
        int sum = firstTwoSum + counters[2] + counters[3];
        float ratio = firstTwoSum / (float) sum;
        if (ratio >= 7.0f / 12.0f && ratio <= 12.0f / 14.0f) {
            int minCounter = Integer.MAX_VALUE;
            int maxCounter = Integer.MIN_VALUE;
            for (int counter : counters) {
                maxCounter = Math.max(maxCounter, counter);
                minCounter = Math.min(minCounter, counter);
            }
            return maxCounter < 10 * minCounter;
        }
        return false;
    }
}
