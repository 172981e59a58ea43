/*
 * Robolectric tests that drive MainActivity the way a user would, through ScreenReader taps,
 * holds, typing and text dumps of the screen. Each test first gets an unlocked vault from
 * unlockedVault, which unlocks an existing vault or creates a new one. It then checks password
 * editing and history restore, the Settings weak-password filter, and long-press multi-select
 * delete. Lock and unlock round trips show that the changes were stored and not only drawn.
 * Because the static database handle is cleared after each test, every test starts from a fresh
 * database.
 */
package com.cybedex.privatevault.v2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cybedex.privatevault.v2.data.PrivateVaultDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasswordsTest {
    /** The database handle is static and outlives a test's files: the next test opens its own. */
    @After
    public void forgetDatabase() {
        PrivateVaultDatabase.instance = null;
    }

    /**
     * Which path is taken depends on the first screen's dump: a "Vault Password" field means a
     * vault already exists, so it is unlocked; otherwise a vault is created. Either way, the
     * caller gets the same reader, now past the lock screen.
     */
    static ScreenReader unlockedVault(MainActivity activity) {
        ScreenReader reader = new ScreenReader(activity);
        ScreenReader.settle();
        if (reader.dump().contains("[field \"Vault Password\"")) {
            reader.unlock();
            return reader;
        }
        reader.createVault();
        return reader;
    }

    static ScreenReader unlockedVault() {
        // setup() takes the new activity through create, start and resume, so it is showing before
        // the reader wraps it.
        return unlockedVault(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * Expects the Passwords list to be on screen, so that "New Password" can be tapped. Every
     * entry gets the same username, and only the service and password vary.
     */
    static void saveCredential(ScreenReader reader, String service, String password) {
        reader.tap("New Password");
        reader.type("Service Name (e.g. Google, GitHub)", service);
        reader.type("Username / Email", "ada@example.com");
        reader.type("Password", password);
        reader.tap("Save");
    }

    @Test
    public void addEditAndRestoreFromHistory() {
        ScreenReader reader = unlockedVault();
        reader.tap("Passwords");
        assertTrue(reader.dump(), reader.dump().contains("No passwords saved yet. Tap + to add one."));

        reader.tap("New Password");
        reader.type("Service Name (e.g. Google, GitHub)", "GitHub");
        String blank = reader.dump();
        // With only the service name typed, Save is still disabled, so a password is required. In
        // the dump, the disabled button's state appears and its label follows on the next line.
        assertTrue(blank, blank.contains("[button  disabled]\n  \"Save\""));
        reader.type("Password", "first-secret-111");
        reader.tap("Save");

        // Opening the saved entry and saving a new password should move first-secret-111 into the
        // entry's history.
        reader.tap("GitHub");
        reader.type("Password", "second-secret-222");
        reader.tap("Save");

        // The change kept the old password in the history; restoring it and saving brings it back.
        reader.tap("GitHub");
        reader.tap("Password History");
        reader.tap("Reveal password");
        String history = reader.dump();
        assertTrue(history, history.contains("== dialog ==") && history.contains("\"first-secret-111\""));
        reader.tap("Restore");
        reader.tap("Save");

        // Locking and unlocking again proves the restored password was persisted.
        reader.tap("Lock Vault");
        reader.unlock();
        reader.tap("Passwords");
        reader.tap("GitHub");
        reader.tap("Reveal password");
        String restored = reader.dump();
        assertTrue(restored, restored.contains("[field \"Password\" = \"first-secret-111\"]"));
        reader.tap("Password History");
        String kept = reader.dump();
        // Three pieces means "(Restore)" occurs twice, provided text follows the last one. That is
        // two history entries: the restored password and the one it replaced.
        assertTrue(kept, kept.split("\\(Restore\\)").length == 3);
    }

    @Test
    public void settingsFixWeakShowsOnlyWeakPasswordsUntilTheSectionIsOpenedAgain() {
        ScreenReader reader = unlockedVault();
        reader.tap("Passwords");
        // The two "abc" passwords are weak and Bank's is strong, so the Settings button reads "Fix
        // 2 Weak".
        saveCredential(reader, "GitHub", "abc");
        saveCredential(reader, "Mail", "abc");
        saveCredential(reader, "Bank", "Xk9#mT2$vL8@qR4!");
        reader.tap("Settings");
        reader.tap("Fix 2 Weak");
        String weak = reader.dump();
        assertTrue(weak, weak.contains("\"GitHub\"") && weak.contains("\"Mail\"") && !weak.contains("\"Bank\""));
        // Opening Passwords again drops the weak-only filter, so Bank is listed once more.
        reader.tap("Passwords");
        assertTrue(reader.dump(), reader.dump().contains("\"Bank\""));
    }

    @Test
    public void holdStartsASelectionWhoseBarSelectsAllExitsAndDeletes() {
        ScreenReader reader = unlockedVault();
        reader.tap("Passwords");
        saveCredential(reader, "Mail", "Xk9#mT2$vL8@qR4!a");
        saveCredential(reader, "Bank", "Yk9#mT2$vL8@qR4!b");
        reader.hold("Mail");
        // A hold starts selection mode with one item, and the bar shows the count "1".
        assertTrue(reader.dump(), reader.dump().contains("\"1\""));
        reader.tap("Exit selection mode");
        assertFalse(reader.dump(), reader.dump().contains("(Exit selection mode)"));

        reader.hold("Mail");
        // Tapping the count selects every entry, which raises it to "2".
        reader.tap("1");
        assertTrue(reader.dump(), reader.dump().contains("\"2\""));
        reader.tap("Delete");
        String screen = reader.dump();
        assertTrue(screen, screen.contains("\"Moved 2 item(s) to Trash.\""));
        assertTrue(screen, screen.contains("\"No passwords saved yet. Tap + to add one.\""));
        // The relock shows that both entries stay gone after the vault is reopened.
        reader.tap("Lock Vault");
        reader.unlock();
        reader.tap("Passwords");
        assertTrue(reader.dump(), reader.dump().contains("\"No passwords saved yet. Tap + to add one.\""));
    }
}
