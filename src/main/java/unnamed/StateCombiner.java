/*
 * Adds two items to a list scope: a header item built from the header flags and callbacks, then a
 * content renderer. All fifteen values are captured at construction and passed on unchanged.
 * sharedState and holder reach both items, so both items read the same state objects.
 */
package unnamed;

public final class StateCombiner implements UnaryFunction {
    public final boolean enabled;
    public final ValueProvider sharedState;
    public final boolean pinned;
    public final UnaryFunction headerAction;
    public final int count;
    public final boolean headerToggle;
    public final boolean headerVisible;
    public final UnaryFunction headerCallback;
    public final AnimatedValue holder;
    public final UnaryFunction contentAction;
    public final ValueProvider contentPrimary;
    public final ValueProvider contentSecondary;
    public final UnaryFunction contentCallback;
    public final ValueProvider contentStart;
    public final ValueProvider contentEnd;

    public StateCombiner(boolean enabled, ValueProvider sharedState, boolean pinned, UnaryFunction headerAction, int count, boolean headerToggle, boolean headerVisible, UnaryFunction headerCallback, AnimatedValue holder, UnaryFunction contentAction, ValueProvider contentPrimary, ValueProvider contentSecondary, UnaryFunction contentCallback, ValueProvider contentStart, ValueProvider contentEnd) {
        this.enabled = enabled;
        this.sharedState = sharedState;
        this.pinned = pinned;
        this.headerAction = headerAction;
        this.count = count;
        this.headerToggle = headerToggle;
        this.headerVisible = headerVisible;
        this.headerCallback = headerCallback;
        this.holder = holder;

        this.contentAction = contentAction;
        this.contentPrimary = contentPrimary;
        this.contentSecondary = contentSecondary;
        this.contentCallback = contentCallback;
        this.contentStart = contentStart;
        this.contentEnd = contentEnd;
    }


    @Override
    public final Object invoke(Object obj) {
        // Order matters: the header item is added first, so it comes before the content item in
        // the list.
        ListScope lazyListScope = (ListScope) obj;
        HeaderItem item = new HeaderItem(this.enabled, this.sharedState, this.pinned, this.headerAction, this.count, this.headerToggle, this.headerVisible, this.headerCallback, this.holder, 1);
        ListScope.item(lazyListScope, new ComposableBlock(-2079959445, item, true));
        // The content renderer takes the same holder and sharedState that the header item
        // received.
        BackupContentRenderer content = new BackupContentRenderer(holder, contentAction, contentPrimary, contentSecondary, contentCallback, contentStart, contentEnd, sharedState);
        ListScope.item(lazyListScope, new ComposableBlock(890806114, content, true));
        return UnitValue.INSTANCE;
    }
}
