/* The buttons of MainActivity's dialogs (composable lambdas): even kinds a Cancel button closing the dialog, odd kinds the text field of the dialog's text. */
package unnamed;

import java.util.function.Consumer;

public final class DialogButtons extends CapturedLambda {
    public DialogButtons(Object... captured) {
        super(captured);
    }

    @Override
    protected Object accept(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        int kind = kind();
        // Kind 0 takes the flag from state 0 and the text from state 1, and every other even kind
        // swaps the two. For example, Cancel under kind 2 sets state 1 to FALSE and clears state
        // 0.
        if (kind % 2 == 0) {
            MutableValue flag = kind == 0 ? state(0) : state(1);
            MutableValue text = kind == 0 ? state(1) : state(0);
            RouteScreens.button(c, "Cancel", true, () -> {
                flag.setValue(Boolean.FALSE);
                text.setValue("");
            });
        } else {
            MutableValue text = state(0);
            MutableValue error = state(1);
            // Each edit stores the new text and clears any error, so a message from a failed
            // attempt disappears as soon as the user types.
            Consumer<String> onChange = value -> {
                text.setValue(value);
                error.setValue(null);
            };
            String value = String.valueOf(text.getValue());
            // The field shows one bullet per character of the stored text, so the length is
            // visible but the password is not.
            RouteScreens.node(c, RouteScreens.facts("label", "Backup Password", "value", "•".repeat(value.length()), "onValueChange", onChange,
                    "role", "TextField"), null);
            if (error.getValue() != null) {
                RouteScreens.text(c, String.valueOf(error.getValue()));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
