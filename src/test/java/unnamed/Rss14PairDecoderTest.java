/*
 * Feeds one 30-pixel row to Rss14PairDecoder.decodePair with a result-point callback hint and
 * checks that the only point reported is the finder pattern's centre.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Reading one half of an RSS-14 row. */
public class Rss14PairDecoderTest {
    @Test
    public void resultPointCallbackIsToldTheFinderPatternCentre() {
        // A 3-pixel margin, then finder pattern 0 (runs 8, 2, 1 after it) and the guard's closing runs.
        BitArray row = new BitArray(30);
        // Dark runs are pixels 3–10 (8 wide), 13 (1) and 15–19 (5), with light gaps of 2 at 11–12
        // and 1 at 14.
        for (int x = 3; x < 11; x++) {
            row.set(x);
        }
        row.set(13);
        for (int x = 15; x < 20; x++) {
            row.set(x);
        }
        List<ResultPoint> points = new ArrayList<>();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) points::add);

        new Rss14PairDecoder().decodePair(row, false, 5, hints);
        // The y of 5 is the row number passed to decodePair, and exactly one point is reported.
        assertEquals(Collections.singletonList(new ResultPoint(7f, 5f)), points);
    }
}
