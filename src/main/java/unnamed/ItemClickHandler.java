/*
 * Tap and long-press handlers of a list card or row, R8-merged by kind; TotpClickHandler,
 * TileClickHandler and LongClickHandler are the other names. A tap (kinds 0, 2, 3) opens the item,
 * or toggles it while selecting; a long press (kinds 1, 4, 5) toggles it while selecting and
 * otherwise runs the card's long-press action (for kind 5, toggling starts the selection).
 * The constructors keep the first commit's argument orders; first/second are the two callbacks.
 */
package unnamed;

public class ItemClickHandler implements Callback0, ValueProvider {
    public final boolean selecting;
    public final Object open;
    public final Object item;
    public final Object toggle;
    public final Object longPress;
    public final int kind;

    public ItemClickHandler(boolean selecting, Object first, Object item, Object second, int kind) {
        this.selecting = selecting;
        this.item = item;
        this.kind = kind;
        switch (kind) {
            case 0:
                this.open = first;
                this.toggle = second;
                this.longPress = null;
                break;
            case 1:
                this.open = null;
                this.toggle = first;
                this.longPress = second;
                break;
            case 3:
                this.open = second;
                this.toggle = first;
                this.longPress = null;
                break;
            default:
                this.open = null;
                this.toggle = second;
                this.longPress = first;
                break;
        }
    }

    public ItemClickHandler(boolean selecting, Callback1 onSelect, Object item, Callback1 toggle) {
        this(selecting, onSelect, item, toggle, 0);
    }

    protected ItemClickHandler(boolean selecting, Object toggle, Object item) {
        this.selecting = selecting;
        this.open = null;
        this.toggle = toggle;
        this.item = item;
        this.longPress = toggle;
        this.kind = 5;
    }

    static Object call(Object callback, Object item) {
        if (callback instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1) callback).invoke(item);
        }
        if (callback instanceof kotlin.jvm.functions.Function2) {
            return ((kotlin.jvm.functions.Function2) callback).invoke(item, Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        if (selecting) {
            call(toggle, item);
        } else if (open != null) {
            call(open, item);
        } else if (longPress != null) {
            call(longPress, item);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getValue() {
        return invoke();
    }
}
