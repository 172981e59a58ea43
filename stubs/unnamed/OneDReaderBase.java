/* Stands in for ZXing's oned.rss.AbstractRSSReader (renamed): the counter buffers and width helpers of an RSS reader. */
package unnamed;


public abstract class OneDReaderBase {
    public final int[] counters = new int[4];
    public final int[] decodedWidths = new int[8];
    public final float[] oddFractions = new float[4];
    public final float[] evenFractions = new float[4];
    public final int[] oddWidths = new int[4];
    public final int[] evenWidths = new int[4];

    /**
     * ZXing's Result as the renamed reader builds it: the text, raw bytes, the renamed result points
     * (FloatPoint), the format and metadata. A member type, so it does not hide kotlin.Result in
     * package unnamed.
     */
    public static final class Result {
        public final String text;
        public final byte[] rawBytes;
        public final FloatPoint[] resultPoints;
        public final com.google.zxing.BarcodeFormat format;
        public final java.util.EnumMap<com.google.zxing.ResultMetadataType, Object> metadata = new java.util.EnumMap<>(com.google.zxing.ResultMetadataType.class);

        /**
         * Unlike ZXing's Result, no timestamp is recorded.
         */
        public Result(String text, byte[] rawBytes, FloatPoint[] resultPoints, com.google.zxing.BarcodeFormat format) {
            this.text = text;
            this.rawBytes = rawBytes;
            this.resultPoints = resultPoints;
            this.format = format;
        }

        public void putMetadata(com.google.zxing.ResultMetadataType type, Object value) {
            metadata.put(type, value);
        }

        public String getText() {
            return text;
        }
    }

    public abstract Result decodeRow(int rowNumber, BitArray row, java.util.Map hints) throws com.google.zxing.NotFoundException;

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
        // The ratio bounds here are 7/12 and 12/14, whereas ZXing's finder-pattern check uses
        // 9.5/12 and 12.5/14.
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
