/*
 * Scores a password from 0 to 100, grades it into a PasswordStrength band and collects warnings
 * and suggestions. evaluate first gathers flags (character classes, an entropy estimate from the
 * pool size, common-password match, keyboard runs, triple repeats, reuse, repeated passphrase
 * words). It then adjusts a base score from length and class count by those flags in a fixed order
 * of penalties, floor and caps, clamps it and maps it to a band. The two static tables are
 * read-only inputs to that pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PasswordAnalyzer {
    /**
     * Matched only against the whole lowercased password, so "Password" hits while "password1"
     * does not.
     */
    public static final Set<String> commonPasswords = ArrayUtils.toSet(new String[]{"password", "123456", "12345678", "123456789", "qwerty",
            "qwertyuiop", "asdfgh", "zxcvbn", "letmein", "welcome", "admin", "iloveyou", "monkey", "dragon", "baseball",
            "football", "shadow", "master", "sunshine", "superman", "trustno1", "passw0rd", "secret", "private",
            "vault", "india", "mumbai", "delhi", "krishna", "shiva", "ganesh", "google", "android", "samsung", "batman",
            "charlie", "donald", "mustang", "access", "freedom", "whatever", "abc123", "111111", "000000", "654321",
            "987654321", "maverick", "loveyou"});
    /**
     * Each row is scanned in four-character windows, forwards and reversed, so "7890" and "0987"
     * both count.
     */
    public static final List<String> keyboardPatterns = Equality.listOf(new String[]{"1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm"});

    // Counts how often each non-empty string occurs in the list.
    public static HashMap<String, Integer> countOccurrences(ArrayList<String> list) {
        HashMap<String, Integer> counts = new HashMap<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            String item = list.get(i);
            if (item.length() > 0) {
                Integer current = counts.get(item);
                int count = current != null ? current : 0;
                counts.put(item, count + 1);
            }
        }
        return counts;
    }

    public static PasswordAnalysis evaluate(String password, Collection<String> otherVaultPasswords) {
        // An empty password gets a fixed CRITICAL result with score, entropy and length 0, and
        // otherVaultPasswords is never consulted.
        if (password.length() == 0) {
            return new PasswordAnalysis(0, PasswordStrength.CRITICAL, 0, 0, false, false, false, false, Equality.listOfSingle("Password is empty"),
                    Equality.listOfSingle("Create a password with at least 14 characters"), false);
        }
        int length = password.length();

        // Each class scan stops at its first hit. A symbol is anything neither letter nor digit,
        // so spaces count, and the tests accept non-ASCII characters too.
        boolean hasUpper = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isUpperCase(password.charAt(i))) {
                hasUpper = true;
                break;
            }
        }
        boolean hasLower = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isLowerCase(password.charAt(i))) {
                hasLower = true;
                break;
            }
        }
        boolean hasNumber = false;
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                hasNumber = true;
                break;
            }
        }
        boolean hasSymbol = false;
        for (int i = 0; i < password.length(); i++) {
            if (!Character.isLetterOrDigit(password.charAt(i))) {
                hasSymbol = true;
                break;
            }
        }

        // size of the character pool the password draws from
        int variation = hasUpper ? 26 : 0;
        if (hasLower) {
            variation += 26;
        }
        if (hasNumber) {
            variation += 10;
        }
        if (hasSymbol) {
            variation += 32;
        }
        // Letters that are neither upper nor lower case leave the pool at 0, and the guard then
        // keeps entropy at 0 instead of taking the log of 0.
        int entropy = variation > 0 ? MathUtils.roundToInt(Math.log(variation) / MathConstants.LOG_BASE * length) : 0;

        List<String> warnings = new ArrayList<>();
        List<String> suggestions = new ArrayList<>();
        // Locale.ROOT keeps lowercasing independent of the device locale, so the common and
        // keyboard checks match the same everywhere.
        String lower = password.toLowerCase(Locale.ROOT);
        boolean isCommon = commonPasswords.contains(lower);
        if (isCommon) {
            warnings.add("This is a frequently used password");
        }

        // any four-key run of a keyboard row, forwards or backwards
        boolean hasSequence = false;
        // Passwords under four characters cannot hold a window. "xqwer9" contains "qwer" and
        // "a4321" contains reversed "1234"; the labelled break ends both loops at the first match.
        if (lower.length() >= 4) {
            search:
            for (String pattern : keyboardPatterns) {
                for (int i = 0; i + 4 <= pattern.length(); i++) {
                    String chunk = pattern.substring(i, i + 4);
                    String reversed = new StringBuilder(chunk).reverse().toString();
                    if (StringUtils.contains(lower, chunk, false) || StringUtils.contains(lower, reversed, false)) {
                        hasSequence = true;
                        break search;
                    }
                }
            }
        }
        if (hasSequence) {
            warnings.add("Contains sequential keyboard patterns");
        }

        // three or more identical characters in a row
        boolean hasRepeats = false;
        // Compares original characters, so the check is case-sensitive: "aaa" counts, "aaA" does
        // not.
        if (password.length() >= 3) {
            int run = 1;
            for (int i = 1; i < password.length(); i++) {
                if (password.charAt(i) == password.charAt(i - 1)) {
                    if (++run >= 3) {
                        hasRepeats = true;
                        break;
                    }
                } else {
                    run = 1;
                }
            }
        }
        if (hasRepeats) {
            warnings.add("Contains repetitive characters");
        }

        boolean isReused = false;
        // A Set answers with its own contains; other collections are walked with
        // Equality.areEqual. Both compare the original, case-sensitive password, so a collection
        // holding this entry's own password flags it as reused.
        if (otherVaultPasswords instanceof Set) {
            isReused = ((Set<?>) otherVaultPasswords).contains(password);
        } else if (!otherVaultPasswords.isEmpty()) {
            for (String other : otherVaultPasswords) {
                if (Equality.areEqual(other, password)) {
                    isReused = true;
                    break;
                }
            }
        }
        if (isReused) {
            warnings.add("Reused in another account in this vault");
        }

        // Four points per character, capped at 45: ten characters give 40, twelve or more give 45.
        int score = length * 4;
        if (score > 45) {
            score = 45;
        }
        int classCount = hasUpper ? 1 : 0;
        if (hasLower) {
            classCount++;
        }
        if (hasNumber) {
            classCount++;
        }
        if (hasSymbol) {
            classCount++;
        }
        if (classCount == 2) {
            score += 10;
        } else if (classCount == 3) {
            score += 20;
        } else if (classCount == 4) {
            score += 30;
        }
        if (length >= 16) {
            score += 15;
        } else if (length >= 12) {
            score += 8;
        }
        // A keyboard run also caps the score at 35: 16 characters in all four classes go 45 + 30 +
        // 15 = 90, then 65, then 35.
        if (hasSequence) {
            score -= 25;
            if (score > 35) {
                score = 35;
            }
        }
        if (hasRepeats) {
            score -= 15;
        }

        // split into passphrase words on whitespace, dashes and underscores
        Pattern separator = Pattern.compile("[\\s\\-_]+");
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = separator.matcher(password);
        List<String> parts;
        if (!matcher.find()) {
            parts = Equality.listOfSingle(password);
        } else {
            ArrayList<String> pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(password.substring(start, matcher.start()));
                start = matcher.end();
            } while (matcher.find());
            pieces.add(password.substring(start));
            parts = pieces;
        }
        ArrayList<String> words = new ArrayList<>();
        for (String part : parts) {
            if (!StringUtils.isBlank(part)) {
                words.add(part);
            }
        }
        // Lowercased before counting distinct words, so "Blue-blue" has one unique word.
        ArrayList<String> lowerWords = new ArrayList<>(CollectionUtils.sizeOrDefault(words));
        for (int i = 0; i < words.size(); i++) {
            lowerWords.add(words.get(i).toLowerCase(Locale.ROOT));
        }
        int uniqueWords = ListOps.toSet(lowerWords).size();
        // "blue-blue-blue-red" has 4 words and 2 unique, 2 ≤ 2, so 25 comes off; "a-b" has 2
        // unique against a limit of 1 and keeps its score.
        if (words.size() >= 2 && uniqueWords <= words.size() / 2) {
            score -= 25;
            warnings.add("Repeated words weaken passphrases significantly");
        }
        // The passphrase floor only raises the score, after the penalties above and before the
        // caps below.
        if (words.size() >= 4 && uniqueWords >= 4 && length >= 16 && !isCommon && !hasSequence && score < 80) {
            score = 80;
        }
        // These caps come last so they override the floor: common at most 15, under 6 characters
        // at most 20, reused at most 45.
        if (isCommon && score > 15) {
            score = 15;
        }
        if (length < 6 && score > 20) {
            score = 20;
        }
        if (isReused && score > 45) {
            score = 45;
        }

        // Penalties can go below 0: "1234" gives 16 − 25 = −9, clamped to 0.
        int finalScore = Equality.coerceIn(score, 0, 100);
        PasswordStrength strength;
        // The raw score tops out at 90, so FORTRESS needs 16+ characters, all four classes and no
        // penalty.
        if (finalScore >= 90) {
            strength = PasswordStrength.FORTRESS;
        } else if (finalScore >= 75) {
            strength = PasswordStrength.STRONG;
        } else if (finalScore >= 50) {
            strength = PasswordStrength.FAIR;
        } else if (finalScore >= 25) {
            strength = PasswordStrength.WEAK;
        } else {
            strength = PasswordStrength.CRITICAL;
        }

        if (length < 12) {
            suggestions.add("Make your password at least 14 characters long");
        }
        if (classCount < 3) {
            suggestions.add("Mix uppercase, lowercase, numbers, and symbols");
        }
        if (isReused) {
            suggestions.add("Generate a unique password for this service");
        }

        return new PasswordAnalysis(finalScore, strength, entropy, length, hasUpper, hasLower, hasNumber, hasSymbol, warnings, suggestions, isReused);
    }

    /**
     * Runs evaluate with EmptyCollection.INSTANCE in place of the other vault passwords; every
     * other check is unchanged.
     */
    public static PasswordAnalysis evaluateDefault(String password) {
        return evaluate(password, EmptyCollection.INSTANCE);
    }
}
