/*
 * The media screen's section tabs (photos, documents, secure links, albums): a tap selects the tab
 * (onTab, the screen's onSearch, is its selection bar's Delete and is not run). The first tab's
 * label is VaultScreenLambda2's "Photos/Videos"; the documents and secure-links tabs use the
 * section names of SectionHeaderItem; the albums tab has no label in the first commit.
 */
package unnamed;

public final class SectionTabsLambda implements cx0 {
    public final yw0 onTab;
    public final fr1 tabIndex;
    public final int kind;

    public SectionTabsLambda(yw0 onTab, fr1 tabIndex, int kind) {
        this.onTab = onTab;
        this.tabIndex = tabIndex;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        int selected = ((Number) tabIndex.getValue()).intValue();
        Object[] labels = {new VaultScreenLambda2(29), "Documents", "Secure Links", null};
        for (int i = 0; i < labels.length; i++) {
            int index = i;
            Object label = labels[i];
            Runnable select = () -> tabIndex.setValue(index);
            ((ComposerImpl) composer).startGroup(0x7461 + i);
            UiNodes.node(composer, null, UiNodes.facts("onClick", select, "role", "tab", "selected", selected == index), (Function2Block) (c, ch) -> {
                if (label instanceof String) {
                    UiNodes.text(c, label, null);
                } else if (label != null) {
                    ((cx0) label).g(c, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, false);
            ((ComposerImpl) composer).endGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
