package unnamed;

/** LazyColumn content of the password options panel, with the states it captures; its items are not in the first commit, so it adds none. */
public final class OptionsListContent implements Function1 {
    public OptionsListContent(ComposeState generatedPassword, ComposeState passwordType, ComposeState entropyBits, Function2 onOptionsChanged, MutableFloatState length,
                              ComposeState useUppercase, ComposeState useLowercase, ComposeState useDigits, ComposeState useSymbols, ComposeState avoidConfusing,
                              MutableFloatState wordCount, ComposeState separator, ComposeState capitalizeWords, ComposeState addNumberSuffix) {
    }

    @Override
    public Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
