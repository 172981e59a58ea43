/*
 * Runs one password regeneration each time the effect fires, passing every captured option state
 * to ComposePasswordUtils.regeneratePassword in a single call. It keeps no state of its own. The
 * thirteen states are the same references the panel was built with, so the panel and this effect
 * always see the same values.
 */
package unnamed;

/** The password options panel's LaunchedEffect block: regenerates the password from the current option states (ComposePasswordUtils.regeneratePassword). */
public final class RegenerateEffect implements Function2 {
    private final ComposeState type;
    /**
     * length and wordCount are float states, unlike the other options.
     */
    private final MutableFloatState length;
    private final ComposeState useUppercase;
    private final ComposeState useLowercase;
    private final ComposeState useDigits;
    private final ComposeState useSymbols;
    private final ComposeState avoidConfusing;
    private final ComposeState generatedPassword;
    private final ComposeState entropyBits;
    private final MutableFloatState wordCount;
    private final ComposeState separator;
    private final ComposeState capitalizeWords;
    private final ComposeState addNumberSuffix;

    public RegenerateEffect(ComposeState type, MutableFloatState length, ComposeState useUppercase, ComposeState useLowercase, ComposeState useDigits,
                            ComposeState useSymbols, ComposeState avoidConfusing, ComposeState generatedPassword, ComposeState entropyBits,
                            MutableFloatState wordCount, ComposeState separator, ComposeState capitalizeWords, ComposeState addNumberSuffix, Object continuation) {
        this.type = type;
        this.length = length;
        this.useUppercase = useUppercase;
        this.useLowercase = useLowercase;
        this.useDigits = useDigits;
        this.useSymbols = useSymbols;
        this.avoidConfusing = avoidConfusing;
        this.generatedPassword = generatedPassword;
        this.entropyBits = entropyBits;
        this.wordCount = wordCount;
        this.separator = separator;
        this.capitalizeWords = capitalizeWords;
        this.addNumberSuffix = addNumberSuffix;
    }

    /**
     * Ignores scope and continuation and finishes without suspending, returning Unit once the call
     * is done.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        // The arguments are positional and must follow regeneratePassword's parameter order
        // exactly.
        ComposePasswordUtils.regeneratePassword(type, length, useUppercase, useLowercase, useDigits, useSymbols, avoidConfusing, generatedPassword, entropyBits,
                wordCount, separator, capitalizeWords, addNumberSuffix);
        return kotlin.Unit.INSTANCE;
    }
}
