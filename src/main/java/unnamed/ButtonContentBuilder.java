package unnamed;

/**
 * LazyColumn content of the screen ThemedButtonContent lays out, with the values it captures. The
 * first commit keeps neither its items nor any caller of that screen, so it adds no item.
 */
public final class ButtonContentBuilder implements Function1 {
    public ButtonContentBuilder(ValueProvider color, Function1 onClick, Function1 onPress, Function1 onFocus, Function1 onSelected, Function1 onKey,
                                Function2 onLongClick, StateCell focused, StateCell pressed, StateCell hovered, StateCell isSelected, StateCell isPressed,
                                StateCell keyPressed, StateCell keyReleased, StateCell hasFocus, ScreenController onRelease, VaultUiState state, String label,
                                boolean enabled) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
