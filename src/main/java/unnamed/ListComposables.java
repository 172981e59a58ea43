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
     * commit keeps no label for them, so each shows a plain word): a new note (onAdd), the Passwords and Media
     * sections (onSelect) and the local backup screen (onOpen).
     */
    public static void firstTab(VaultUiState state, ValueAction onSelect, ValueAction onRemove, Action onAdd, ValueAction onOpen, UiComposer composer, int changed) {
        RouteScreens.stack(composer, -1370218231, new VaultScreenLambda2(5), new SecurityScreenContent(state, 3), new ActionButtonContent(2),
                (cx0) (inner, ch) -> {
                    ComposerImpl c = (ComposerImpl) inner;
                    RouteScreens.button(c, "Note", true, () -> onAdd.invoke());
                    RouteScreens.button(c, "Password", true, () -> onSelect.invoke(NavSection.PASSWORDS));
                    RouteScreens.button(c, "Photo", true, () -> onSelect.invoke(NavSection.MEDIA));
                    RouteScreens.button(c, "Document", true, () -> onSelect.invoke(NavSection.MEDIA));
                    RouteScreens.button(c, "Backup", true, () -> onOpen.invoke(TransferScreen.INSTANCE));
                    return kotlin.Unit.INSTANCE;
                });
    }
}
