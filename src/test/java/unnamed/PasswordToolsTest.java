/*
 * Covers the password generator, the passphrase builder, the strength analyzer and the
 * master-password validator through their static entry points. Generator results are either a
 * PasswordResultSuccess or an ErrorResult with its message. The passphrase builder writes into the
 * Compose states it is given, and the analyzer returns a score, a strength, a reuse flag and
 * warnings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Robolectric: the passphrase writes Compose states, whose writes schedule work on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class PasswordToolsTest {
    @Test
    public void generatorHonoursLengthCategoriesAndAmbiguousCharacters() {
        // Twenty characters with all categories on; the last flag drops ambiguous characters,
        // which the loop below checks against ambiguousChars.
        PasswordResult result = PasswordGenerator.generate(new PasswordOptions(20, true, true, true, true, true));
        String password = ((PasswordResultSuccess) result).password;
        assertEquals(20, password.length());
        assertTrue(password.chars().anyMatch(Character::isUpperCase));
        assertTrue(password.chars().anyMatch(Character::isLowerCase));
        assertTrue(password.chars().anyMatch(Character::isDigit));
        assertTrue(password.chars().anyMatch(c -> !Character.isLetterOrDigit(c)));
        for (char c : password.toCharArray()) {
            assertFalse(String.valueOf(c), PasswordGenerator.ambiguousChars.contains(c));
        }

        // 65 is one past the maximum and 7 one below the minimum of 8; a request with no category
        // enabled is refused as well.
        assertEquals("Password length must be between 8 and 64 characters.",
                ((ErrorResult) PasswordGenerator.generate(new PasswordOptions(65, true, true, true, true, false))).message);
        assertTrue(PasswordGenerator.generate(new PasswordOptions(7, true, true, true, true, false)) instanceof ErrorResult);
        assertTrue(PasswordGenerator.generate(new PasswordOptions(12, false, false, false, false, false)) instanceof ErrorResult);
    }

    @Test
    public void generatorDrawsOnlyFromTheEnabledCategory() {
        // Only the third flag is on, and with ambiguous characters excluded 0 and 1 never appear,
        // so all 12 characters are 2 to 9.
        String digits = ((PasswordResultSuccess) PasswordGenerator.generate(new PasswordOptions(12, false, false, true, false, true))).password;
        assertTrue(digits, digits.matches("[2-9]{12}"));
        String symbols = ((PasswordResultSuccess) PasswordGenerator.generate(new PasswordOptions(64, false, false, false, true, true))).password;
        // All 64 characters come from the symbol set alone.
        assertTrue(symbols, symbols.matches("[!@#$%^&*()\\-_=+\\[\\]{};:,.<>?/~]{64}"));
    }

    @Test
    public void passphraseClampsItsWordCountAndHonoursSeparatorCapitalsAndNumber() {
        SnapshotMutableState generated = new SnapshotMutableState("");
        SnapshotMutableState entropy = new SnapshotMutableState(0.0);
        SnapshotMutableState on = new SnapshotMutableState(Boolean.TRUE);
        SnapshotMutableState off = new SnapshotMutableState(Boolean.FALSE);
        // A word count of 10.4 comes out as 8 words; the "." state is the separator, and the last
        // two states ask for capitals and a number.
        ComposePasswordUtils.regeneratePassword(new SnapshotMutableState("Passphrase"), SnapshotStateKt.mutableFloatStateOf(20f), on, on, on, on, on,
                generated, entropy, SnapshotStateKt.mutableFloatStateOf(10.4f), new SnapshotMutableState("."), on, on);
        // The dot is escaped because split takes a regex, in which a bare dot matches any
        // character.
        String[] words = ((String) generated.getValue()).split("\\.");
        assertEquals(8, words.length);
        int numbered = 0;
        for (String word : words) {
            assertTrue(word, Character.isUpperCase(word.charAt(0)));
            // Digits are stripped and the case is folded before the word is looked up in WordBank.
            assertTrue(word, WordBank.WORDS.contains(word.replaceAll("[0-9]", "").toLowerCase()));
            numbered += word.matches(".*[0-9]") ? 1 : 0;
        }
        // Exactly one word carries the number.
        assertEquals(1, numbered);

        ComposePasswordUtils.regeneratePassword(new SnapshotMutableState("Passphrase"), SnapshotStateKt.mutableFloatStateOf(20f), on, on, on, on, on,
                generated, entropy, SnapshotStateKt.mutableFloatStateOf(2.6f), new SnapshotMutableState(""), off, off);
        String joined = (String) generated.getValue();
        // With no separator, capitals or number, the result is only lowercase letters, at least 16
        // of them.
        assertTrue(joined, joined.matches("[a-z]+") && joined.length() >= 16);
    }

    @Test
    public void analyzerCapsCommonShortAndReusedPasswords() {
        PasswordAnalysis common = PasswordAnalyzer.evaluate("password", Collections.emptyList());
        assertTrue(common.score <= 15);

        PasswordAnalysis strong = PasswordAnalyzer.evaluate("Gx7#kP2!vQ9$mZ4&", Collections.emptyList());
        assertTrue(strong.score > 45);
        assertFalse(strong.isReused);

        PasswordAnalysis reused = PasswordAnalyzer.evaluate("Gx7#kP2!vQ9$mZ4&", Arrays.asList("other", "Gx7#kP2!vQ9$mZ4&"));
        assertTrue(reused.isReused);
        // Reuse caps the same strong password at 45 and adds the warning.
        assertTrue(reused.score <= 45);
        assertTrue(reused.warnings.contains("Reused in another account in this vault"));

        PasswordAnalysis empty = PasswordAnalyzer.evaluate("", Collections.emptyList());
        assertEquals(PasswordStrength.CRITICAL, empty.strength);
        assertEquals(0, empty.score);
    }

    @Test
    public void passphraseOfFourDistinctWordsIsRaisedToTheFloor() {
        // Four distinct words are lifted to a score of at least 80; repeating one word scores
        // lower and adds a warning.
        PasswordAnalysis passphrase = PasswordAnalyzer.evaluate("maple river stone cloud", Collections.emptyList());
        assertTrue(passphrase.score >= 80);
        PasswordAnalysis repeated = PasswordAnalyzer.evaluate("maple maple maple maple", Collections.emptyList());
        assertTrue(repeated.warnings.contains("Repeated words weaken passphrases significantly"));
        assertTrue(repeated.score < passphrase.score);
    }

    @Test
    public void validatorNeedsTwelveCharacters() {
        // Eleven characters fail and twelve pass; the given label leads the message.
        PasswordCheck short11 = PasswordValidator.validate("Master password", "abcdefghijk".toCharArray());
        assertFalse(short11.valid);
        assertEquals("Master password must contain at least 12 characters.", short11.message);
        assertTrue(PasswordValidator.validate("Master password", "abcdefghijkl".toCharArray()).valid);
    }
}
