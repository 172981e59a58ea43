/* The passwords screen's filter chips (LazyRow content, kind 1): one chip per option in the options state; a tap selects it, or clears a selected one. */
package unnamed;

import java.util.List;

/**
 * Turns the current options list into one clickable chip per entry and keeps the choice in the
 * selected state.
 */
public final class FilterChipsContent implements UnaryFunction {
    public final VaultListState state;
    public final MutableValue selected;
    public final MutableValue options;
    public final int kind;

    public FilterChipsContent(VaultListState state, MutableValue selected, MutableValue options, int kind) {
        this.state = state;
        this.selected = selected;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        UiNodes.LazyItems lazy = (UiNodes.LazyItems) scope;
        Object value = options.getValue();
        // While options holds anything other than a List, for example null before it is set, no
        // chips are added.
        if (!(value instanceof List)) {
            return kotlin.Unit.INSTANCE;
        }
        for (Object option : (List) value) {
            // One content block is added per option, in list order.
            lazy.contents.add(composer -> {
                // chosen is worked out when the chip composes, and the click lambda captures it.
                boolean chosen = option.equals(selected.getValue());
                // With options [A, B] and A selected, tapping A sets null and clears the choice,
                // while tapping B sets B.
                UiNodes.node(composer, null, UiNodes.facts("onClick", (Runnable) () -> selected.setValue(chosen ? null : option), "role", "chip", "selected", chosen),
                        (Function2Block) (c, ch) -> {
                            if (chosen) {
                                // Only the selected chip draws ButtonLabelLambda 21 before its
                                // text.
                                new ButtonLabelLambda(21).g(c, 0);
                            }
                            // The label is the option's string form.
                            UiNodes.text(c, String.valueOf(option), null);
                            return kotlin.Unit.INSTANCE;
                        }, false);
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
