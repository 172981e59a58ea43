/* Stands in for ZXing's OneDReader static helpers (renamed): recording run lengths and matching them to a pattern. */
package unnamed;

public final class RowPatterns {
    private RowPatterns() {
    }

    /**
     * Takes start before row, the reverse of ZXing's OneDReader.recordPattern(row, start,
     * counters); the run counting and its NotFoundException cases match ZXing.
     */
    public static void recordPattern(int start, BitArray row, int[] counters) throws com.google.zxing.NotFoundException {
        int numCounters = counters.length;
        java.util.Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        if (start >= end) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * ZXing names this recordPatternInReverse and takes row first; the backward transition scan is
     * the same.
     */
    public static void recordPatternFromStart(int start, BitArray row, int[] counters) throws com.google.zxing.NotFoundException {
        int numTransitionsLeft = counters.length;
        boolean last = row.get(start);
        while (start > 0 && numTransitionsLeft >= 0) {
            if (row.get(--start) != last) {
                numTransitionsLeft--;
                last = !last;
            }
        }
        if (numTransitionsLeft >= 0) {
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }
        recordPattern(start + 1, row, counters);
    }

    public static float matchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
