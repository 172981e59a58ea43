/*
 * Fills a lazy list with one overview item built from all three entry lists, then a clickable row
 * for each weak entry, then one for each reused entry. Both row groups come from the rows helper,
 * and every row sends its credential to onEntryClick. Only weak rows add a strength label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * LazyColumn content of the password health list: the vault's security overview card
 * (VaultOverviewContent) over the weak entries, each with its strength label, then the reused
 * ones; a tapped entry goes to onEntryClick.
 */
public final class HealthListContent implements Function1 {
    private final ArrayList weakEntries;
    private final ArrayList reusedEntries;
    /**
     * Feeds only the overview card; no row is drawn from it.
     */
    private final ArrayList activeEntries;
    private final Function1 onEntryClick;

    public HealthListContent(ArrayList weakEntries, ArrayList reusedEntries, ArrayList activeEntries, Function1 onEntryClick) {
        this.weakEntries = weakEntries;
        this.reusedEntries = reusedEntries;
        this.activeEntries = activeEntries;
        this.onEntryClick = onEntryClick;
    }

    @Override
    public Object invoke(Object scope) {
        ListScope.item((ListScope) scope, new VaultOverviewContent(activeEntries, weakEntries, reusedEntries, 1));
        rows((ListScope) scope, weakEntries, true);
        rows((ListScope) scope, reusedEntries, false);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Entries must be VaultEntry values; rows read the list by index when composed, so the list
     * must not shrink after its size is passed to items.
     */
    private void rows(ListScope scope, List entries, boolean weak) {
        scope.items(entries.size(), null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, composer, changed) -> {
            Credential credential = ((VaultEntry) entries.get((Integer) index)).credential;
            UiNodes.button(composer, (Runnable) () -> onEntryClick.invoke(credential), null, true, (cx0) (inner, ch) -> {
                UiNodes.text(inner, credential.getServiceName(), null);
                if (weak) {
                    // Strength is evaluated again with default options each time a weak row
                    // composes; nothing is cached.
                    UiNodes.text(inner, PasswordAnalyzer.evaluate(credential.getPassword(), CheckOptions.DEFAULT).strength.label, null);
                }
                return kotlin.Unit.INSTANCE;
            }, false);
            return kotlin.Unit.INSTANCE;
        });
    }
}
