/* The feedback form's category chips (kind 0): one chip per accepted category (FeedbackValidator.CATEGORIES); a tap selects it and clears the error; disabled while sending. */
package unnamed;

public final class CategoryChips implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final MutableValue category;
    public final MutableValue error;
    /**
     * When true, every chip is disabled and has no click action, so the chosen category cannot
     * change.
     */
    public final boolean locked;

    public CategoryChips(int kind, MutableValue category, MutableValue error, boolean locked) {
        this.kind = kind;
        this.category = category;
        this.error = error;
        this.locked = locked;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        for (Object name : FeedbackValidator.CATEGORIES) {
            // The name's equals test means a null category leaves every chip unselected.
            boolean chosen = name.equals(category.getValue());
            // Each selection also clears the error, so an earlier message does not stay after a
            // category is picked.
            Runnable select = locked ? null : () -> {
                category.setValue(name);
                error.setValue(null);
            };
            ((ComposerImpl) composer).startGroup(name.hashCode());
            UiNodes.node(composer, null, UiNodes.facts("onClick", select, "enabled", !locked, "role", "chip", "selected", chosen),
                    (Function2Block) (c, ch) -> {
                        UiNodes.text(c, name, null);
                        return kotlin.Unit.INSTANCE;
                    }, false);
            ((ComposerImpl) composer).endGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
