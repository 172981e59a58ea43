/*
 * Fills the password options panel's list with three items built from the holders it is given.
 * invoke reads the mode once per call, and that one flag sets both chips and picks which option
 * group the third item composes. The value item shows the current value and passes each new
 * non-empty one up with its entropy, remembering the last one in reported. Regenerate sends every
 * holder to ComposePasswordUtils.regeneratePassword.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cybedex.privatevault.v2.MainActivity;

/**
 * LazyColumn content of the password options panel: the "Standard Password" and "Memorable
 * Passphrase" modes, the generated value with "Regenerate" and "Copy" (the clipboard controller,
 * cleared as passwords are), then the mode's options: the character classes (BackupScreenContent2
 * kind 3), or the passphrase's word count, separator, capitals and number. Each new value goes to
 * onOptionsChanged with its entropy.
 */
public final class OptionsListContent implements Function1 {
    private final ComposeState generatedPassword;
    private final ComposeState passwordType;
    private final ComposeState entropyBits;
    private final Function2 onOptionsChanged;
    private final MutableFloatState length;
    private final ComposeState useUppercase;
    private final ComposeState useLowercase;
    private final ComposeState useDigits;
    private final ComposeState useSymbols;
    private final ComposeState avoidConfusing;
    private final MutableFloatState wordCount;
    private final ComposeState separator;
    private final ComposeState capitalizeWords;
    private final ComposeState addNumberSuffix;
    /**
     * The last value passed up, null until the first one. It is compared with equals, so a
     * regenerate that yields the same string reports nothing.
     */
    private Object reported;

    public OptionsListContent(ComposeState generatedPassword, ComposeState passwordType, ComposeState entropyBits, Function2 onOptionsChanged, MutableFloatState length,
                              ComposeState useUppercase, ComposeState useLowercase, ComposeState useDigits, ComposeState useSymbols, ComposeState avoidConfusing,
                              MutableFloatState wordCount, ComposeState separator, ComposeState capitalizeWords, ComposeState addNumberSuffix) {
        this.generatedPassword = generatedPassword;
        this.passwordType = passwordType;
        this.entropyBits = entropyBits;
        this.onOptionsChanged = onOptionsChanged;
        this.length = length;
        this.useUppercase = useUppercase;
        this.useLowercase = useLowercase;
        this.useDigits = useDigits;
        this.useSymbols = useSymbols;
        this.avoidConfusing = avoidConfusing;
        this.wordCount = wordCount;
        this.separator = separator;
        this.capitalizeWords = capitalizeWords;
        this.addNumberSuffix = addNumberSuffix;
    }

    private void regenerate() {
        ComposePasswordUtils.regeneratePassword(passwordType, length, useUppercase, useLowercase, useDigits, useSymbols, avoidConfusing, generatedPassword,
                entropyBits, wordCount, separator, capitalizeWords, addNumberSuffix);
    }

    @Override
    public Object invoke(Object scope) {
        // Any mode other than exactly "Password", null included, counts as passphrase mode.
        boolean password = "Password".equals(passwordType.getValue());
        ListScope.item((ListScope) scope, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, composer, changed) -> {
            UiNodes.chip(composer, password, (Runnable) () -> passwordType.setValue("Password"), null, true, new LabelComposable(27));
            UiNodes.chip(composer, !password, (Runnable) () -> passwordType.setValue("Passphrase"), null, true, new LabelComposable(28));
            return kotlin.Unit.INSTANCE;
        });
        ListScope.item((ListScope) scope, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, composer, changed) -> {
            String value = (String) generatedPassword.getValue();
            UiNodes.text(composer, value, null);
            // With reported at "abc", showing "abc" again calls nothing; "xyz" is stored first and
            // then passed up once, with the current entropy.
            if (!value.isEmpty() && !value.equals(reported)) {
                reported = value;
                onOptionsChanged.invoke(value, entropyBits.getValue());
            }
            UiNodes.button(composer, (Runnable) this::regenerate, null, true, new LabelComposable(26), false);
            // This cast holds only when the panel is composed inside MainActivity.
            VaultViewModel viewModel = ((MainActivity) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.b)).getViewModel();
            // The button is disabled for an empty value. It copies the value read in this
            // composition and labels it "Password" in either mode.
            UiNodes.button(composer, (Runnable) () -> viewModel.copySecret("Password", value), null, !value.isEmpty(), new ButtonLabelLambda(12), false);
            return kotlin.Unit.INSTANCE;
        });
        ListScope.item((ListScope) scope, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (s, composer, changed) -> {
            ComposerImpl c = (ComposerImpl) composer;
            // Separate group keys keep the remembered slots of the two option groups apart when
            // the mode switches.
            c.startGroup(password ? 1 : 2);
            if (password) {
                // These casts succeed only if the class-toggle holders are MutableIntState.
                new BackupScreenContent2((MutableIntState) useUppercase, (MutableIntState) useLowercase, (MutableIntState) useDigits, (MutableIntState) useSymbols,
                        (MutableIntState) avoidConfusing).invoke(UiNodes.Scope.INSTANCE, c, 0);
            } else {
                // The first commit keeps no labels for the passphrase options: each control shows one plain word.
                int words = ComposeEffects.roundToInt(wordCount.getFloatValue());
                // Steps the count up by one and wraps to 4 once it reaches 8 or more, so 5 becomes
                // 6 and 8 becomes 4. words is the rounded float read at this composition.
                UiNodes.button(c, (Runnable) () -> wordCount.setFloatValue(words >= 8 ? 4 : words + 1), null, true, (cx0) (inner, ch) -> {
                    UiNodes.text(inner, "Words " + words, null);
                    return kotlin.Unit.INSTANCE;
                }, false);
                // Each edit goes straight into separator; nothing here regenerates the value
                // afterwards.
                UiNodes.textField(c, separator.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) value -> {
                    separator.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, null, true, false, (cx0) (inner, ch) -> {
                    UiNodes.text(inner, "Separator", null);
                    return kotlin.Unit.INSTANCE;
                }, null, null, null, null, null);
                toggle(c, "Capitals", capitalizeWords);
                toggle(c, "Number", addNumberSuffix);
            }
            c.endGroup();
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The switch reads the holder as a Boolean, while its click is StateClickLambda kind 17 on the
     * same holder cast to MutableIntState, so the holder must be both.
     */
    private static void toggle(ComposerImpl c, String word, ComposeState state) {
        UiNodes.text(c, word, null);
        androidx.compose.material3.a.a((Boolean) state.getValue(), new StateClickLambda((MutableIntState) state, 17), null, true, null, c, 0, 0);
    }
}
