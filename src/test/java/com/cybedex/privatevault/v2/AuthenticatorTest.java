/*
 * Robolectric tests that add authenticator accounts in MainActivity, once by typing the fields and
 * once from a picked QR image. They check the shown six-digit code against TotpGenerator and check
 * what tapping the account copies to the clipboard. They also check that the account is listed
 * again after the vault is locked and unlocked.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OtpAlgorithm;
import unnamed.OtpCodec;
import unnamed.TotpGenerator;
import unnamed.TotpRulesTest;

/** Authenticator accounts added by hand and from a QR image: their codes, copying one, kept after lock and unlock. */
@RunWith(RobolectricTestRunner.class)
public class AuthenticatorTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ScreenReader screen = new ScreenReader(activity);

    @After
    public void forgetDatabase() {
        PrivateVaultDatabase.instance = null;
    }

    private void openAuthenticator() {
        screen.tap("Settings");
        screen.tap("Authenticator");
    }

    /**
     * Answers the latest activity started for a result, the file picker, with the given file, then
     * lets the UI settle.
     */
    private void pick(File file) {
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ScreenReader.settle();
    }

    private void lockAndUnlock() {
        screen.tap("Lock Vault");
        screen.unlock();
    }

    @Test
    public void accountAddedByHandShowsItsCodeAndCopiesIt() {
        screen.createVault();
        openAuthenticator();
        assertTrue(screen.dump(), screen.dump().contains("\"No authenticator accounts added yet. Tap + to add one.\""));
        screen.tap("Add Authenticator");
        screen.tap("Save");
        // Saving with empty fields is refused with the Base32 error.
        assertTrue(screen.dump(), screen.dump().contains("\"Authenticator secret key is not valid Base32.\""));

        screen.type("Service (e.g. GitHub, Google)", "Example");
        screen.type("Account (e.g. user@example.com)", "alice@example.com");
        screen.type("Secret Key (Base32)", "JBFHX9CSUMMI2IFV");
        screen.tap("Save");
        // now is read just after saving, so the shown code may come from the previous second; both
        // codes are accepted.
        long now = System.currentTimeMillis() / 1000L;
        String shown = screen.dump();
        // Matches a quoted six-digit code followed on the next line by the seconds left, for
        // example "123456" then "17s"; group 1 is the code.
        Matcher code = Pattern.compile("\"(\\d{6})\"\n.*\"(\\d+)s\"").matcher(shown);
        assertTrue(shown, shown.contains("\"alice@example.com\"") && code.find());
        byte[] secret = OtpCodec.decodeBase32("JBFHX9CSUMMI2IFV");
        // The expected code uses a 30-second period, 6 digits and SHA1.
        String expected = TotpGenerator.generate(secret, now, 30, 6, OtpAlgorithm.SHA1);
        String earlier = TotpGenerator.generate(secret, now - 1, 30, 6, OtpAlgorithm.SHA1);
        assertTrue(shown, code.group(1).equals(expected) || code.group(1).equals(earlier));

        screen.tap("Example");
        long tapped = System.currentTimeMillis() / 1000L;
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The code shown when tapped: a new 30-second window may have begun since the screen was read.
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.equals(TotpGenerator.generate(secret, tapped, 30, 6, OtpAlgorithm.SHA1))
                || copied.equals(TotpGenerator.generate(secret, tapped - 1, 30, 6, OtpAlgorithm.SHA1)));

        // Back leaves the authenticator before locking. After unlocking, the Settings entry must
        // count the one account.
        screen.back();
        lockAndUnlock();
        screen.tap("Settings");
        assertTrue(screen.dump(), screen.dump().contains("\"1 codes\""));
        screen.tap("Authenticator");
        assertTrue(screen.dump(), screen.dump().contains("\"alice@example.com\""));
    }

    @Test
    public void accountAddedFromAQrImageIsKept() throws Exception {
        screen.createVault();
        openAuthenticator();
        screen.tap("Add Authenticator");
        screen.tap("Scan");
        // An image made from null must give the no-QR-code message.
        pick(TotpRulesTest.qrPng(null));
        assertTrue(screen.dump(), screen.dump().contains("\"No QR code detected in image.\""));

        screen.tap("Scan");
        pick(TotpRulesTest.qrPng("otpauth://totp/GitHub:bob@example.com?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&issuer=GitHub"));
        String filled = screen.dump();
        assertTrue(filled, filled.contains("[field \"Service (e.g. GitHub, Google)\" = \"GitHub\"]"));
        assertTrue(filled, filled.contains("[field \"Account (e.g. user@example.com)\" = \"bob@example.com\"]"));
        screen.tap("Save");

        screen.back();
        lockAndUnlock();
        openAuthenticator();
        String kept = screen.dump();
        // The newline after "GitHub" makes the check match the service line itself, not a longer
        // text that starts with it.
        assertTrue(kept, kept.contains("\"GitHub\"\n") && kept.contains("\"bob@example.com\""));
    }
}
