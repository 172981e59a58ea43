/* The group route and the first home tab (Home) as MainActivity names them, drawn with the first commit's screen parts. */
package unnamed;

import java.util.List;

public final class ListComposables {
    private ListComposables() {
    }

    public static void groupScreen(String title, VaultViewModel viewModel, List items, ValueAction onSelect, Action onClose, UiComposer composer, int changed) {
        RouteScreens.stack(composer, -1370218230, new LabelComposable(0), new VaultOverviewContent(new java.util.ArrayList(items), new java.util.ArrayList(), new java.util.ArrayList(), 0));
    }

    /**
     * Home: the title, the protection card and the "Getting Started" card, then its quick actions (the first
     * commit keeps no label for them, so each shows a plain word): a new note (onAdd), the Passwords section and the
     * Media tab's Photos/Videos or Documents (onSelect) and the local backup screen (onOpen). Under the title: the maintenance notice while the policy
     * says so, and the announcement banners, each dismissed through onRemove.
     */
    public static void firstTab(VaultUiState state, ValueAction onSelect, ValueAction onRemove, Action onAdd, ValueAction onOpen, UiComposer composer, int changed) {
        ax0 dismiss = onRemove::invoke;
        fr1 mediaTab = ((com.cybedex.privatevault.v2.MainActivity) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)).getViewModel().mediaTab;
        RouteScreens.stack(composer, -1370218231, new VaultScreenLambda2(5),
                state.onlineMaintenanceActive ? new ActionButtonContent(5) : null,
                (cx0) (inner, ch) -> {
                    banners((ComposerImpl) inner, state.activeAnnouncements, dismiss);
                    return kotlin.Unit.INSTANCE;
                },
                new SecurityScreenContent(state, 3), new ActionButtonContent(2),
                (cx0) (inner, ch) -> {
                    ComposerImpl c = (ComposerImpl) inner;
                    RouteScreens.button(c, "Note", true, () -> onAdd.invoke());
                    RouteScreens.button(c, "Password", true, () -> onSelect.invoke(NavSection.PASSWORDS));
                    RouteScreens.button(c, "Photo", true, () -> { mediaTab.setValue(0); onSelect.invoke(NavSection.MEDIA); });
                    RouteScreens.button(c, "Document", true, () -> { mediaTab.setValue(1); onSelect.invoke(NavSection.MEDIA); });
                    RouteScreens.button(c, "Backup", true, () -> onOpen.invoke(TransferScreen.INSTANCE));
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** The announcement banners, keyed as the first commit keys them ("ann_" + id): title, message and the dismiss icon. */
    private static void banners(ComposerImpl c, List<AnnouncementEntry> entries, ax0 dismiss) {
        IdExtractor key = new IdExtractor(22);
        for (AnnouncementEntry entry : entries) {
            c.startGroup(key.invoke(entry).hashCode());
            UiNodes.layout(c, null, null, UiNodes.facts("role", "Card"), (cx0) (inner, ch) -> {
                UiNodes.text(inner, entry.title, null);
                UiNodes.text(inner, entry.message, null);
                t61.i(new ActionHandler(3, dismiss, entry), null, true, null, null, null, new VaultScreenLambda2(11), inner, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, false);
            c.endGroup();
        }
    }
}
