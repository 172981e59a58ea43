/*
 * Shared arrangement instances plus two routines that fill outPositions with each item's start
 * offset along one axis. Both routines sum the sizes and derive the leftover space. They then walk
 * the items forwards, or from the last index down when the flag is set, adding to a float offset
 * that is rounded once per item.
 */
package unnamed;

public abstract class ArrangementHolder {
    public static final Arrangement CenteredArrangement = new Arrangement(3);

    public static final Arrangement StartArrangement = new Arrangement(2);

    public static final SpacedArrangementOp SpacedArrangement = new SpacedArrangementOp();

    public static final ArrangementOp TopArrangement = new ArrangementOp(5);

    public static final ArrangementOp BottomArrangement = new ArrangementOp(6);

    // Places the items next to each other, centred in the available space
    public static void arrangeCentered(int totalSize, int[] sizes, int[] outPositions, boolean isRightOrBottom) {

        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // Example: totalSize 100 and sizes {20, 30} leave 50, so the items start at 25 and 45; if
        // the items overflow, the first start goes negative.
        float current = (float) (totalSize - consumedSize) / 2;
        if (!isRightOrBottom) {
            int index = 0;
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int element = sizes[index];
                outPositions[position] = Math.round(current);
                current += (float) element;
                index++;
                position++;
            }
        } else {
            byte i = 0;
            // Reversed mode fills from the last item, which takes the centred start, and earlier
            // items follow after it.
            for (int i2 = sizes.length - 1; i <= i2; i2--) {
                int it = sizes[i2];
                outPositions[i2] = Math.round(current);
                current += (float) it;
            }
        }
    }

    // Spreads the free space evenly between the items
    public static void arrangeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverseInput) {


        // With no items, the method returns and leaves outPositions untouched.
        if (sizes.length == 0) {
            return;
        }
        int consumedSize = 0;
        for (int size : sizes) {
            consumedSize += size;
        }
        // Taking the max with 1 avoids a division by zero for a single item. Example: totalSize
        // 100 and sizes {10, 20, 30} give a gap of 20 and starts at 0, 30 and 70.
        float gapSize = (float) (totalSize - consumedSize) / Math.max(sizes.length - 1, 1);
        // A single reversed item starts after the whole free space, e.g. totalSize 100 and size 30
        // place it at 70.
        float current = (float) (reverseInput && sizes.length == 1 ? gapSize : 0);
        if (!reverseInput) {
            int index = 0;
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int element = sizes[index];
                outPositions[position] = Math.round(current);
                current += (float) element + gapSize;
                index++;
                position++;
            }
        } else {
            byte i2 = 0;
            for (int i = sizes.length - 1; i2 <= i; i--) {
                int it = sizes[i];
                outPositions[i] = Math.round(current);
                current += (float) it + gapSize;
            }
        }
    }

}
