/*
 * The passwords list (LazyColumn content): one row per credential with its service and username.
 * While selecting, a tap toggles it through the (section, id) selection callback; otherwise it
 * opens it through the item callback. A long press starts selecting.
 */
package unnamed;

import java.util.List;

public final class CredentialListContent implements UnaryFunction {
    public final List items;
    public final boolean selecting;
    public final VaultListState state;
    public final BinaryFunction onToggle;
    public final UnaryFunction onOpen;
    public final BinaryFunction onLongPress;
    public final BinaryFunction third;

    public CredentialListContent(List items, boolean selecting, VaultListState state, BinaryFunction onToggle, UnaryFunction onOpen, BinaryFunction onLongPress,
                                 BinaryFunction third) {
        this.items = items;
        this.selecting = selecting;
        this.state = state;
        this.onToggle = onToggle;
        this.onOpen = onOpen;
        this.onLongPress = onLongPress;
        this.third = third;
    }

    @Override
    public Object invoke(Object scope) {
        UiNodes.LazyItems lazy = (UiNodes.LazyItems) scope;
        for (Object item : items) {
            Credential credential = (Credential) item;
            ax0 open = x -> onOpen.invoke(x);
            ax0 toggle = x -> onToggle.invoke(DeleteMode.PASSWORDS, credential.id);
            ax0 longPress = x -> onLongPress.invoke(DeleteMode.PASSWORDS, credential.id);
            lazy.contents.add(composer -> ListRows.row(composer, credential, credential.id, credential.getServiceName(), credential.getUsername(), selecting,
                    state.selectedIds, open, toggle, longPress));
        }
        return kotlin.Unit.INSTANCE;
    }
}
