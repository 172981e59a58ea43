/* Stands in for an R8-merged holder of app ComposableSingletons lambdas and small helpers under a renamed name (w the "OK" text-button label, icon getters, cached icons). */
package unnamed;

public final class CharUtils {
    /** The app's ComposableSingletons label of the text button that runs a pending target's action: "OK" (ActionButtonContent 20). */
    public static final Object w = new AppSingleton("ActionButtonContent", 20);

    private CharUtils() {
    }
    /** The password-history row's copy and restore icons (ButtonLabelLambda 12 "Copy", 13 "Restore"). */
    public static final cx0 contentLambdaY = new AppSingleton("ButtonLabelLambda", 12);
    public static final cx0 contentLambdaZ = new AppSingleton("ButtonLabelLambda", 13);

    /** Icons.Filled.Lock */
    public static x41 lockIcon() {
        return MaterialIcons.get("Filled.Lock");
    }

    /** ZXing RSSUtils.getRSSvalue: the value of a set of element widths (n modules in total, at most maxWidth wide). */
    public static int readDigits(int[] widths, int maxWidth, boolean noNarrow) {
        int n = 0;
        for (int width : widths) {
            n += width;
        }
        int val = 0;
        int narrowMask = 0;
        int elements = widths.length;
        for (int bar = 0; bar < elements - 1; bar++) {
            int elmWidth;
            for (elmWidth = 1, narrowMask |= 1 << bar; elmWidth < widths[bar]; elmWidth++, narrowMask &= ~(1 << bar)) {
                int subVal = combins(n - elmWidth - 1, elements - bar - 2);
                if (noNarrow && (narrowMask == 0) && (n - elmWidth - (elements - bar - 1) >= elements - bar - 1)) {
                    subVal -= combins(n - elmWidth - (elements - bar), elements - bar - 2);
                }
                if (elements - bar - 1 > 1) {
                    int lessVal = 0;
                    for (int mxwElement = n - elmWidth - (elements - bar - 2); mxwElement > maxWidth; mxwElement--) {
                        lessVal += combins(n - elmWidth - mxwElement - 1, elements - bar - 3);
                    }
                    subVal -= lessVal * (elements - 1 - bar);
                } else if (n - elmWidth > maxWidth) {
                    subVal--;
                }
                val += subVal;
            }
            n -= elmWidth;
        }
        return val;
    }

    private static int combins(int n, int r) {
        int maxDenom;
        int minDenom;
        if (n - r > r) {
            minDenom = r;
            maxDenom = n - r;
        } else {
            minDenom = n - r;
            maxDenom = r;
        }
        int val = 1;
        int j = 1;
        for (int i = n; i > maxDenom; i--) {
            val *= i;
            if (j <= minDenom) {
                val /= j;
                j++;
            }
        }
        while (j <= minDenom) {
            val /= j;
            j++;
        }
        return val;
    }

    /** The current thread's id (the id a snapshot records as its owner). */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
