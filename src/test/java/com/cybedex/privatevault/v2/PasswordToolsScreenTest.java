/*
 * Tests the password tools through the UI of an unlocked vault. The generator's output is read
 * from the screen dump and checked for default length, digits-only when the other character sets
 * are off, and passphrases made of word-bank words. Three credentials are saved, two sharing a
 * weak password, and the health score and weak and reused counts in Settings and the Strength
 * Audit are checked against PasswordAnalyzer. CSV import is driven by answering the file request
 * with a temp file, covering a standard header, header aliases with a byte-order mark, skipped
 * rows, an unsupported header and an unopenable file.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.PasswordAnalyzer;
import unnamed.WordBank;

@RunWith(RobolectricTestRunner.class)
public class PasswordToolsScreenTest {
    /**
     * Clears the shared database singleton after each test.
     */
    @After
    public void forgetDatabase() {
        PrivateVaultDatabase.instance = null;
    }

    /** The generated value: the text shown right after the two mode buttons. */
    private static String generated(ScreenReader reader) {
        List<String> lines = Arrays.asList(reader.dump().split("\n"));
        // Finds the first dump line containing "Memorable Passphrase" and takes the line after it.
        // If no line matches, get() throws NoSuchElementException.
        String line = lines.get(lines.indexOf(lines.stream().filter(l -> l.contains("\"Memorable Passphrase\"")).findFirst().get()) + 1).trim();
        // Strips the quotes the dump puts around text, so "abc" becomes abc.
        return line.substring(1, line.length() - 1);
    }

    @Test
    public void generatorFollowsItsOptionsAndMakesPassphrases() {
        ScreenReader reader = PasswordsTest.unlockedVault();
        reader.tap("Settings");
        reader.tap("Password Tools");
        String first = generated(reader);
        // With the default options the generated value is 20 characters long.
        assertEquals(reader.dump(), 20, first.length());
        reader.tap("Regenerate");
        assertNotEquals(first, generated(reader));

        // Turning off uppercase, lowercase and symbols leaves only digits. The pattern below also
        // shows that 0 and 1 never appear.
        reader.tap("Uppercase (A-Z)");
        reader.tap("Lowercase (a-z)");
        reader.tap("Symbols (!@#$)");
        assertTrue(generated(reader), generated(reader).matches("[2-9]{20}"));

        reader.tap("Memorable Passphrase");
        reader.type("Separator", "_");
        // Passphrase mode with "_" as the separator gives four parts.
        String[] words = generated(reader).split("_");
        assertEquals(generated(reader), 4, words.length);
        for (String word : words) {
            // Each part must be a word-bank word once digits are removed and it is lowercased, for
            // example "Maple7" checks as "maple".
            assertTrue(word, WordBank.WORDS.contains(word.replaceAll("[0-9]", "").toLowerCase(Locale.ROOT)));
        }
    }

    @Test
    public void auditCountsWeakAndReusedAndScoresHealth() {
        ScreenReader reader = PasswordsTest.unlockedVault();
        reader.tap("Passwords");
        // Both credentials use "abc", so the audit should count both as weak and both as reused.
        PasswordsTest.saveCredential(reader, "Alpha", "abc");
        PasswordsTest.saveCredential(reader, "Beta", "abc");
        // The editor's Generate puts a generated value in the Password field.
        reader.tap("New Password");
        reader.type("Service Name (e.g. Google, GitHub)", "Gamma");
        reader.tap("Generate");
        reader.tap("Use");
        reader.tap("Reveal password");
        // Takes the Password field's text from the dump: the part after [field "Password" = " and
        // before the next "].
        String strong = reader.dump().split("\\[field \"Password\" = \"")[1].split("\"]")[0];
        assertEquals(20, strong.length());
        reader.tap("Save");

        reader.tap("Settings");
        java.util.Set<String> reused = java.util.Collections.singleton("abc");
        // Expected health is the integer average of the three credentials' scores: "abc" counted
        // twice and the generated value once, each scored with "abc" in the reused set.
        int health = (2 * PasswordAnalyzer.evaluate("abc", reused).score + PasswordAnalyzer.evaluate(strong, reused).score) / 3;
        // The expected value must not equal (3 + 3 + 20) / 3 = 8.
        assertNotEquals((3 + 3 + 20) / 3, health);
        String settings = reader.dump();
        assertTrue(settings, settings.contains("\"Password Health: " + health + " / 100\"") && settings.contains("\"" + health + "/100\""));
        // "2" counts credentials, so each of the two accounts sharing "abc" is counted as weak and
        // as reused.
        assertTrue(settings, settings.contains("\"Fix 2 Weak\"") && settings.contains("\"Fix 2 Reused\""));

        reader.tap("Password Tools");
        reader.tap("Strength Audit");
        String audit = reader.dump();
        assertTrue(audit, audit.contains("\"3 active credentials analyzed\"") && audit.contains("\"2 weak passwords detected\"")
                && audit.contains("\"2 reused accounts detected\""));
    }

    /**
     * Writes the CSV to a temp file and taps Import CSV, which must start an activity for result.
     * If no activity was started, asked is null and the next line fails. The request is answered
     * with RESULT_OK and the file's Uri, then the import is left to finish.
     */
    static void importCsv(Activity activity, ScreenReader reader, String csv) throws Exception {
        File file = File.createTempFile("import", ".csv");
        Files.write(file.toPath(), csv.getBytes(StandardCharsets.UTF_8));
        reader.tap("Import CSV");
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ScreenReader.settle();
    }

    @Test
    public void csvImportAddsEncryptedCredentialsAndRefusesAnUnknownHeader() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = PasswordsTest.unlockedVault(activity);
        reader.tap("Passwords");
        // The header uses the plain column names, and three distinct rows follow.
        importCsv(activity, reader, "name,url,username,password\nGitHub,https://github.com,ada,Gh-secret-111\n"
                + "Mail,https://mail.example.com,ada@example.com,Mail-secret-222\nBank,https://bank.example.com,ada99,Bank-secret-333\n");
        assertTrue(reader.dump(), reader.dump().contains("\"Imported 3 credentials (0 skipped)\""));

        reader.tap("Lock Vault");
        reader.unlock();
        reader.tap("Passwords");
        String listed = reader.dump();
        assertTrue(listed, listed.contains("\"GitHub\"") && listed.contains("\"Mail\"") && listed.contains("\"Bank\""));
        // Opening Bank after unlocking and revealing its password shows that the imported secret
        // was stored and decrypted correctly.
        reader.tap("Bank");
        reader.tap("Reveal password");
        assertTrue(reader.dump(), reader.dump().contains("[field \"Password\" = \"Bank-secret-333\"]"));
        reader.tap("Back");

        // Neither column is a username or password name, so the whole file is refused.
        importCsv(activity, reader, "foo,bar\n1,2\n");
        assertTrue(reader.dump(), reader.dump().contains("\"Unsupported CSV header: expected username or password columns.\""));
    }

    @Test
    public void csvHeaderAliasesMapColumnsRepeatsAndEmptyRowsAreSkipped() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScreenReader reader = PasswordsTest.unlockedVault(activity);
        reader.tap("Passwords");
        // The header starts with a byte-order mark and uses the alias names Title, Login, Pass,
        // Website and Notes. After it come a new row, the same row again, a row with no login or
        // password, and an all-empty row, which the import reports as 1 imported and 2 skipped.
        importCsv(activity, reader, "\uFEFFTitle,Login,Pass,Website,Notes\nShop,ada,Shop-111,https://shop.example,n1\n"
                + "Shop,ada,Shop-111,https://shop.example,n1\nEmpty,,,https://empty.example,\n,,,,\n");
        assertTrue(reader.dump(), reader.dump().contains("\"Imported 1 credentials (2 skipped)\""));
        reader.tap("Shop");
        reader.tap("Reveal password");
        String opened = reader.dump();
        assertTrue(opened, opened.contains("[field \"Username / Email\" = \"ada\"]") && opened.contains("[field \"Password\" = \"Shop-111\"]")
                && opened.contains("[field \"Website or App URL (optional)\" = \"https://shop.example\"]"));
        reader.tap("Back");

        // A header with only title and URL columns is refused; a file that cannot be opened has its own message.
        importCsv(activity, reader, "title,url\nShop,https://shop.example\n");
        assertTrue(reader.dump(), reader.dump().contains("\"Unsupported CSV header: expected username or password columns.\""));
        reader.tap("Import CSV");
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // Answers with a file that does not exist, so opening it fails.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/nonexistent/missing.csv"))));
        ScreenReader.settle();
        assertTrue(reader.dump(), reader.dump().contains("\"Unable to open the selected CSV file.\""));
    }
}
