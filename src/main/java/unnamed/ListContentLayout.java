/*
 * Places a row of pre-measured items, then dividers along the bottom edge, then viewport-sized
 * indicators into the given ListScope. Dividers and indicators come from the ItemLister for their
 * ListSection and are measured here, using only the captured fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ListContentLayout extends Lambda implements Function1 {
    public final long $constraints;
    public final ArrayList $items;
    public final ItemLister $measure;
    public final SuspendFunction2 $separator;
    public final ColumnIndex $spanLayoutProvider;
    public final SuspendFunction3 $stickyHeader;
    public final ArrayList $stickyItemsPlacement;
    public final int $viewportHeight;
    public final int $viewportWidth;

    public ListContentLayout(ArrayList items, ItemLister measure, SuspendFunction2 separator, ColumnIndex spanLayoutProvider, long constraints, int viewportHeight, SuspendFunction3 stickyHeader, ArrayList stickyItemsPlacement, int viewportWidth) {
        super(1);
        this.$items = items;
        this.$measure = measure;
        this.$separator = separator;
        this.$spanLayoutProvider = spanLayoutProvider;
        this.$constraints = constraints;
        this.$viewportHeight = viewportHeight;
        this.$stickyHeader = stickyHeader;
        this.$stickyItemsPlacement = stickyItemsPlacement;
        this.$viewportWidth = viewportWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope listScope = (ListScope) obj;
        ArrayList list = this.$items;
        int size = list.size();
        ColumnIndex columnIndex = this.$spanLayoutProvider;
        // Item i goes at x = column step times i, y = 0; with a step of 120, item 2 lands at x =
        // 240.
        for (int i = 0; i < size; i++) {
            ListScope.place(listScope, (ListItem) list.get(i), columnIndex.index * i, 0);
        }
        ItemLister itemLister = this.$measure;
        List indexList = itemLister.list(ListSection.Divider, this.$separator);
        int size2 = indexList.size();
        for (int dividerIndex = 0; dividerIndex < size2; dividerIndex++) {
            ListItem result = ((Measurable) indexList.get(dividerIndex)).measure(ConstraintOps.fixed(this.$constraints, 0, 0, 0, 0, 11));
            // Each divider sits at x = 0 with its bottom on the viewport's bottom: viewport height
            // 800 and divider height 2 give y = 798.
            ListScope.place(listScope, result, 0, this.$viewportHeight - result.height);
        }
        // Indicator content is built from the sticky header and the sticky item placements.
        List indexList2 = itemLister.list(ListSection.Indicator, new TrackedLambda(1621992604, new IndicatorBlock(17, this.$stickyHeader, this.$stickyItemsPlacement), true));
        int size3 = indexList2.size();
        for (int indicatorIndex = 0; indicatorIndex < size3; indicatorIndex++) {
            Measurable measurable = (Measurable) indexList2.get(indicatorIndex);
            int width = this.$viewportWidth;
            int height = this.$viewportHeight;
            // A negative viewport size stops the pass through fail before constraints are built.
            if (width < 0 || height < 0) {
                ChannelFactory.fail("width(" + width + ") and height(" + height + ") must be >= 0");
                throw null;
            }
            // Width and height are each passed twice, so each indicator is measured to the
            // viewport size and placed at the origin.
            ListScope.place(listScope, measurable.measure(ScopeUtils.fixed(width, width, height, height)), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
