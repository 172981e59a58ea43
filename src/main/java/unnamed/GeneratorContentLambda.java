package unnamed;

/** The generator options screen's scaffold content, with the values it captures; its body is not in the first commit, so it emits nothing. */
public final class GeneratorContentLambda implements Function3 {
    public GeneratorContentLambda(Function2 onUpdate, GeneratorUiState uiState, Function1 onSelect, Function1 onCopy, Function1 onSave, MutableIntState selection) {
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
