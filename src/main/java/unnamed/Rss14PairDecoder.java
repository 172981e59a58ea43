/*
 * Decodes an RSS_14 symbol from single image rows by scanning each row twice: once as given for
 * the left half and once reversed for the right half. decodePair finds a guard pattern, extends it
 * into a finder pattern, then reads an outside and an inside data character and combines them into
 * an RssPair. Pairs build up across decodeRow calls in leftPairs and rightPairs, counted by value,
 * and a result is returned only when a left and a right pair each seen more than once agree on the
 * checksum. findGuardPattern fills the inherited counters array, which findFinderPattern then
 * shifts and reuses, so the two must run in that order.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class Rss14PairDecoder extends OneDReaderBase {
    /**
     * Left-half pairs gathered over every row passed to decodeRow; addPair keeps each distinct
     * value once and counts repeat sightings on that entry.
     */
    public final ArrayList leftPairs = new ArrayList();
    /**
     * Right-half pairs from the reversed scans, kept under the same one-entry-per-value rule as
     * leftPairs.
     */
    public final ArrayList rightPairs = new ArrayList();

    /**
     * Multiplier applied to the first readDigits part of an outside character, indexed by the
     * group gs = (12 - evenSum) / 2, which runs 0 to 4.
     */
    public static final int[] OUTSIDE_WIDTHS    = { 1, 10, 34, 70, 126 };
    /**
     * Multiplier applied to the second readDigits part of an inside character, indexed by gs = (10
     * - oddSum) / 2, which runs 0 to 3.
     */
    public static final int[] INSIDE_WIDTHS     = { 4, 20, 48, 81 };
    /**
     * Offset added to an outside character's value for its group, so the groups produce separate
     * value ranges.
     */
    public static final int[] OUTSIDE_BASE_LIST = { 0, 161, 961, 2015, 2715 };
    public static final int[] INSIDE_BASE_LIST  = { 0, 336, 1036, 1516 };
    /**
     * Maximum element width passed to readDigits for one side of a character; the other side gets
     * 9 minus this value.
     */
    public static final int[] OUTSIDE_MODULUS   = { 8, 6, 4, 3, 1 };
    public static final int[] INSIDE_MODULUS    = { 2, 4, 6, 8 };

    /**
     * Nine four-element width patterns tried in order against the run before the guard plus the
     * first three guard runs; the index of the first match is passed to the FinderCandidate and
     * enters the checksum in decodeRow.
     */
    public static final int[][] FINDER_PATTERNS = {
        { 3, 8, 2, 1 }, { 3, 5, 5, 1 }, { 3, 3, 7, 1 }, { 3, 1, 9, 1 },
        { 2, 7, 4, 1 }, { 2, 5, 6, 1 }, { 2, 3, 8, 1 }, { 1, 5, 7, 1 }, { 1, 3, 9, 1 }
    };

    /**
     * Merges a decoded pair into a collection. A null pair (a failed decode) is ignored. A pair
     * whose value is already present only increments the stored entry's count and is then
     * discarded. Any other pair is appended with whatever count it already carries.
     */
    public static void addPair(ArrayList collection, RssPair pair) {
        if (pair == null) {
            return;
        }
        int i = 0;
        int size = collection.size();
        while (i < size) {
            RssPair item = (RssPair) collection.get(i);
            if (item.value == pair.value) {
                ++item.count;
                return;
            }
            ++i;
        }
        collection.add(pair);
    }

    @Override
    public final Result decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException {
        RssPair leftPair = decodePair(row, false, rowNumber, hints);
        addPair(leftPairs, leftPair);
        // Reversing the row lets the same left-to-right search find the right half; the second
        // reverse restores the row for the caller.
        row.reverse();
        RssPair rightPair = decodePair(row, true, rowNumber, hints);
        addPair(rightPairs, rightPair);
        row.reverse();

        // Every left and right pair seen in more than one row is tried against each other, and the
        // first combination whose checksum matches is returned.
        int li = 0;
        int leftSize = leftPairs.size();
        while (li < leftSize) {
            RssPair lp = (RssPair) leftPairs.get(li);
            ++li;
            if (lp.count <= 1) {
                continue;
            }
            FinderCandidate leftFinder = lp.finder;

            int ri = 0;
            int rightSize = rightPairs.size();
            while (ri < rightSize) {
                RssPair rp = (RssPair) rightPairs.get(ri);
                ++ri;
                if (rp.count <= 1) {
                    continue;
                }
                FinderCandidate rightFinder = rp.finder;

                // For example, a right portion of 3 and a left portion of 5 give (48 + 5) % 79 =
                // 53.
                int checksum = ((rp.checksumPortion * 16) + lp.checksumPortion) % 79;
                // Two finder indexes from 0 to 8 give 0 to 80; the two decrements fold this into 0
                // to 78 so it can equal a mod-79 checksum. Left 1 and right 0 give 9, which drops
                // to 8; left 8 and right 8 give 80, which drops to 78.
                int value = (leftFinder.value * 9) + rightFinder.value;
                if (value > 72) {
                    --value;
                }
                if (value > 8) {
                    --value;
                }
                if (checksum != value) {
                    continue;
                }

                // The left value is scaled by 4537077 and the right value added, giving one
                // decimal string of up to 13 digits.
                String s = String.valueOf(4537077L * lp.value + rp.value);
                StringBuilder sb = new StringBuilder(14);
                // Left-pads with zeros to exactly 13 digits; a string already 13 digits long adds
                // none.
                for (int j = 13 - s.length(); j > 0; j--) {
                    sb.append('0');
                }
                sb.append(s);
                int digits = 0;
                // Digits at positions 0, 2, 4 and so on are weighted by 3 and the rest by 1, and
                // the total is summed.
                for (int k = 0; k < 13; k++) {
                    int d = sb.charAt(k) - '0';
                    if ((k & 1) == 0) {
                        d *= 3;
                    }
                    digits += d;
                }
                // A weighted sum of 47 gives 10 - 7 = 3; a sum of 50 gives 10, which becomes 0, so
                // the appended check digit is always a single digit.
                digits = 10 - (digits % 10);
                if (digits == 10) {
                    digits = 0;
                }
                sb.append(digits);

                FloatPoint[] lpts = leftFinder.points;
                FloatPoint[] rpts = rightFinder.points;
                FloatPoint[] resultPoints = new FloatPoint[4];
                String text = sb.toString();
                // The result points are the first two points of the left finder followed by the
                // first two of the right finder.
                resultPoints[0] = lpts[0];
                resultPoints[1] = lpts[1];
                resultPoints[2] = rpts[0];
                resultPoints[3] = rpts[1];

                BarcodeFormat bf = BarcodeFormat.RSS_14;
                Result result = new Result(text, null, resultPoints, bf);
                result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]e0");
                return result;
            }
        }
        // Reached when no combination of repeated pairs passes the checksum, including when either
        // list is empty.
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Measures the element widths next to a finder, scales them to whole modules, corrects them by
     * at most one module per side, and turns them into a value and a checksum portion. Outside
     * characters are read from the finder start, inside characters from the finder end. Any width,
     * sum or parity that cannot be reconciled throws NotFoundException.
     */
    public final DataCharacter decodeDataCharacter(BitArray row, FinderCandidate finder, boolean outsideChar) throws NotFoundException {
        int[] counters = decodedWidths;
        // decodedWidths is a shared buffer, so it must be zeroed before each measurement.
        Arrays.fill(counters, 0);

        int[] startEnd = finder.startEnd;
        if (outsideChar) {
            RowPatterns.recordPatternFromStart(startEnd[0], row, counters);
        } else {
            // An inside character is recorded from the finder end and then reversed so that its
            // elements are in the same order as an outside character's.
            RowPatterns.recordPattern(startEnd[1], row, counters);
            // Reverse the counters in place.
            int last = counters.length - 1;
            for (int first = 0; first < last; first++, last--) {
                int temp = counters[first];
                counters[first] = counters[last];
                counters[last] = temp;
            }
        }

        // Pixels per module: the total width divided by 16 modules for an outside character or 15
        // for an inside one. For example, 64 pixels over 16 modules gives 4.
        float elements = (float) Geometry.sum(counters) / (float) (outsideChar ? 16 : 15);
        int i = 0;
        while (i < counters.length) {
            // At 4 pixels per module, a 10-pixel element gives 2.5, which rounds to 3 and is then
            // clamped into 1 to 8.
            float wF = counters[i] / elements;
            int wI = (int) (0.5f + wF);
            if (wI < 1) {
                wI = 1;
            } else if (wI > 8) {
                wI = 8;
            }
            // Even positions fill evenWidths and odd positions fill oddWidths at index i / 2; each
            // fraction keeps the rounding error, which is negative when the width was rounded up.
            int j = i / 2;
            if ((i & 1) == 0) {
                evenWidths[j] = wI;
                evenFractions[j] = wF - (float) wI;
            } else {
                oddWidths[j] = wI;
                oddFractions[j] = wF - (float) wI;
            }
            ++i;
        }

        int sumEven = Geometry.sum(evenWidths);
        int sumOdd = Geometry.sum(oddWidths);
        boolean incEven = false;
        boolean decEven = false;
        boolean incOdd = false;
        boolean decOdd = false;
        // Flags a side whose module total is outside the allowed range, before the parity rules
        // below add further flags.
        if (outsideChar) {
            if (sumEven > 12) {
                decEven = true;
            } else if (sumEven < 4) {
                incEven = true;
            }
            if (sumOdd > 12) {
                decOdd = true;
            } else if (sumOdd < 4) {
                incOdd = true;
            }
        } else {
            if (sumEven > 11) {
                decEven = true;
            } else if (sumEven < 5) {
                incEven = true;
            }
            if (sumOdd > 10) {
                decOdd = true;
            } else if (sumOdd < 4) {
                incOdd = true;
            }
        }

        // d is how far the rounded module total is from 16 or 15; anything beyond plus or minus 1
        // is rejected.
        int d = (sumEven + sumOdd) - (outsideChar ? 16 : 15);
        // Each flag is true when that side's sum has the wrong parity for a valid character: the
        // even sum must end up even for outside and odd for inside, and the odd sum even for both.
        boolean evenParity = (sumEven & 1) == (outsideChar ? 1 : 0);
        boolean oddParity = (sumOdd & 1) == 1;
        // One module short: exactly one side may have the wrong parity, and that side gains a
        // module.
        if (d == -1) {
            if (evenParity) {
                if (oddParity) {
                    throw NotFoundException.getNotFoundInstance();
                }
                incEven = true;
            } else {
                if (!oddParity) {
                    throw NotFoundException.getNotFoundInstance();
                }
                incOdd = true;
            }
        } else if (d == 0) {
            if (evenParity) {
                if (!oddParity) {
                    throw NotFoundException.getNotFoundInstance();
                }
                if (sumEven < sumOdd) {
                    incEven = true;
                    decOdd = true;
                } else {
                    decEven = true;
                    incOdd = true;
                }
            } else if (oddParity) {
                throw NotFoundException.getNotFoundInstance();
            }
        } else if (d == 1) {
            if (evenParity) {
                if (oddParity) {
                    throw NotFoundException.getNotFoundInstance();
                }
                decEven = true;
            } else {
                if (!oddParity) {
                    throw NotFoundException.getNotFoundInstance();
                }
                decOdd = true;
            }
        } else {
            throw NotFoundException.getNotFoundInstance();
        }

        if (incEven) {
            // A side flagged both to grow and to shrink cannot be corrected, so the character is
            // rejected.
            if (decEven) {
                throw NotFoundException.getNotFoundInstance();
            }
            OneDReaderBase.incrementWidths(evenWidths, evenFractions);
        }
        if (decEven) {
            OneDReaderBase.decrementWidths(evenWidths, evenFractions);
        }
        if (incOdd) {
            if (decOdd) {
                throw NotFoundException.getNotFoundInstance();
            }
            OneDReaderBase.incrementWidths(oddWidths, oddFractions);
        }
        if (decOdd) {
            OneDReaderBase.decrementWidths(oddWidths, oddFractions);
        }

        // Reads the adjusted widths as a base-9 number with the last element most significant, and
        // sums them again after correction. Widths {1, 2} give 2, then 2 * 9 + 1 = 19.
        int ei = evenWidths.length - 1;
        int evenVal = 0;
        int evenSum = 0;
        while (ei >= 0) {
            int w = evenWidths[ei];
            evenVal = evenVal * 9 + w;
            evenSum += w;
            --ei;
        }
        int oi = oddWidths.length - 1;
        int oddVal = 0;
        int oddSum = 0;
        while (oi >= 0) {
            int wo = oddWidths[oi];
            oddVal = oddVal * 9 + wo;
            oddSum += wo;
            --oi;
        }

        // The checksum portion weights the odd-side number by 3 and adds the even-side number.
        int value = (oddVal * 3) + evenVal;
        if (outsideChar) {
            // Outside example: evenSum 8 gives gs 2, so readDigits takes a maximum width of 4 on
            // the even side and 5 on the odd side, and the value is part1 * 34 + part2 + 961.
            if ((evenSum & 1) != 0 || evenSum > 12 || evenSum < 4) {
                throw NotFoundException.getNotFoundInstance();
            }
            int gs = (12 - evenSum) / 2;
            int oddW = OUTSIDE_MODULUS[gs];
            int part1 = CharUtils.readDigits(evenWidths, oddW, false);
            int part2 = CharUtils.readDigits(oddWidths, 9 - oddW, true);
            int widthVal = OUTSIDE_WIDTHS[gs];
            int baseVal = OUTSIDE_BASE_LIST[gs];
            return new DataCharacter((part1 * widthVal) + part2 + baseVal, value);
        } else {
            // Inside example: oddSum 10 gives gs 0, so the maximum widths are 2 and 7, and the
            // value is part1b + part2b * 4 + 0.
            if ((oddSum & 1) != 0 || oddSum > 10 || oddSum < 4) {
                throw NotFoundException.getNotFoundInstance();
            }
            int gs2 = (10 - oddSum) / 2;
            int oddW2 = INSIDE_MODULUS[gs2];
            int part1b = CharUtils.readDigits(evenWidths, oddW2, true);
            int part2b = CharUtils.readDigits(oddWidths, 9 - oddW2, false);
            int wid = INSIDE_WIDTHS[gs2];
            int b = INSIDE_BASE_LIST[gs2];
            return new DataCharacter(part1b + (part2b * wid) + b, value);
        }
    }

    /**
     * Turns any NotFoundException into a null result, so that decodeRow carries on and addPair
     * ignores the failed half.
     */
    public final RssPair decodePair(BitArray row, boolean right, int rowNumber, Map hints) {
        try {
            int[] startEnd = findGuardPattern(row, right);
            FinderCandidate fc = findFinderPattern(row, rowNumber, right, startEnd);

            // A result point callback is told the finder pattern's centre, in the row as given.
            if (hints != null && hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK) != null) {
                float center = (fc.startEnd[0] + fc.startEnd[1] - 1) / 2.0f;
                if (right) {
                    center = row.size - 1 - center;
                }
                ((ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK)).foundPossibleResultPoint(new ResultPoint(center, rowNumber));
            }

            DataCharacter outside = decodeDataCharacter(row, fc, true);
            DataCharacter inside = decodeDataCharacter(row, fc, false);

            // Outside 2 and inside 5 give 5 + 1597 * 2 = 3199.
            int value = inside.value + (1597 * outside.value);
            // The inside checksum portion is weighted by 4 and added to the outside portion.
            int checksum = outside.checksumPortion + (4 * inside.checksumPortion);
            return new RssPair(value, checksum, fc);
        } catch (NotFoundException nfe) {
            return null;
        }
    }

    /**
     * Skips to the first pixel whose colour matches the flag (set for false, unset for true), then
     * slides a window of four runs. Returns the start and the end of the first window that
     * isValidPattern accepts. If the row ends first, it throws NotFoundException.
     */
    public final int[] findGuardPattern(BitArray row, boolean vertical) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int width = row.size;
        int j = 0;
        boolean isWhite = false;

        while (j < width) {
            isWhite = !row.get(j);
            if (vertical == isWhite) {
                break;
            }
            ++j;
        }

        int i = 0;
        int patternStart = j;
        while (j < width) {
            // A pixel of the current run's colour extends that run; a change of colour starts the
            // next run with a count of 1.
            if (row.get(j) != isWhite) {
                ++counters[i];
            } else {
                // When four runs fail, the first two are dropped, patternStart moves past them,
                // and the window keeps the last two runs, so the search steps forward two runs at
                // a time.
                if (i == 3) {
                    if (OneDReaderBase.isValidPattern(counters)) {
                        return new int[]{patternStart, j};
                    }
                    patternStart += counters[0] + counters[1];
                    counters[0] = counters[2];
                    counters[1] = counters[3];
                    counters[2] = 0;
                    counters[3] = 0;
                    --i;
                } else {
                    ++i;
                }
                counters[i] = 1;
                isWhite = !isWhite;
            }
            ++j;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Extends a guard match leftward by one run and tests that run, plus the first three guard
     * runs, against FINDER_PATTERNS. Coordinates from reversed rows are mapped back to the
     * unreversed row before the candidate is built.
     */
    public final FinderCandidate findFinderPattern(BitArray row, int rowNumber, boolean vertical, int[] pattern) throws NotFoundException {
        boolean isWhite = row.get(pattern[0]);
        int i = pattern[0] - 1;

        // Walks left while pixels differ in colour from the guard's first pixel; this covers the
        // run just before the guard, and the loop stops at a pixel of that colour or at index -1.
        while (i >= 0 && isWhite != row.get(i)) {
            --i;
        }

        ++i;
        int patternStart = i;
        int diff = pattern[0] - patternStart;
        int[] widths = this.counters;
        // Shifts the guard counters right by one, dropping the last, and puts the length of the
        // preceding run first.
        System.arraycopy(widths, 0, widths, 1, widths.length - 1);
        widths[0] = diff;

        for (int idx = 0; idx < 9; ++idx) {
            // 0.45 is passed as the per-element limit to matchVariance, and a total below 0.2
            // counts as a match; the first matching pattern index wins.
            if (RowPatterns.matchVariance(widths, FINDER_PATTERNS[idx], 0.45f) < 0.2f) {
                int startEnd = pattern[1];
                int startX;
                int count;
                // In a reversed row, x maps back to size - 1 - x. In a 100-pixel row, 30 becomes
                // 69.
                if (vertical) {
                    int max = row.size - 1;
                    startX = max - startEnd;
                    count = max - i;
                } else {
                    startX = startEnd;
                    count = i;
                }
                return new FinderCandidate(idx, count, startX, rowNumber, new int[]{i, startEnd});
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
