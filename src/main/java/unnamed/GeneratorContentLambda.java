package unnamed;

import java.util.ArrayList;

/**
 * The password tools screen's scaffold content: the "Generator" and "Strength Audit" tabs, then the
 * selected tab's body, the generator panel (its values go to onUpdate) or the health list of the
 * state's credentials (a tapped entry goes to onSelect).
 */
public final class GeneratorContentLambda implements Function3 {
    private final Function2 onUpdate;
    private final GeneratorUiState uiState;
    private final Function1 onSelect;
    private final MutableIntState selection;

    public GeneratorContentLambda(Function2 onUpdate, GeneratorUiState uiState, Function1 onSelect, Function1 onCopy, Function1 onSave, MutableIntState selection) {
        this.onUpdate = onUpdate;
        this.uiState = uiState;
        this.onSelect = onSelect;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        int tab = (Integer) selection.getValue();
        UiNodes.chip(c, tab == 0, (Runnable) () -> selection.setValue(0), null, true, new LabelComposable(23));
        UiNodes.chip(c, tab == 1, (Runnable) () -> selection.setValue(1), null, true, new LabelComposable(24));
        c.startGroup(tab);
        if (tab == 0) {
            ComposePasswordUtils.PasswordOptionsPanel(onUpdate, (UiComposer) c, 0);
        } else {
            ArrayList entries = new ArrayList();
            for (Object credential : ((VaultUiState) uiState).credentials) {
                entries.add(new VaultEntry((Credential) credential));
            }
            ComposePasswordUtils.PasswordHealthList(entries, onSelect, (UiComposer) c, 0);
        }
        c.endGroup();
        return kotlin.Unit.INSTANCE;
    }
}
