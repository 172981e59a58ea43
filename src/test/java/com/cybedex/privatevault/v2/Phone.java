package com.cybedex.privatevault.v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricPrompt;

/**
 * The README's start command: the phone and the finger. It starts the app as the launcher does, prints
 * the screen, then runs the steps of the file named by -Dsteps, printing the screen after each one and then
 * each activity the app started in that step ("started: ACTION DATA") and each file saved into its media
 * store ("saved: PATH (TYPE, N bytes)").
 * The default test run leaves it out (surefire excludes); run it with -Dtest=Phone.
 *
 * Steps, one a line (# starts a comment):
 *   tap TEXT                 tap what shows TEXT (text or description)
 *   hold TEXT                a long press on it
 *   type FIELD = TEXT        type TEXT into the field labelled FIELD
 *   back | leave | return    the back key; leave the app (home); come back to it
 *   screen off               the SCREEN_OFF broadcast
 *   wait N                   N seconds pass (the first 60 really: the app reads the real clock)
 *   share TEXT               share a plain text to the app
 *   pick PATH... | pick none answer the open file picker with files (or a folder, or the file to create), or cancel it
 *   biometric ok|fail|cancel answer the biometric prompt
 *   clipboard                print what the clipboard holds
 *   table NAME = JSON        put a row into the replacement policy service's table NAME
 *   host URL = PATH          the replacement release hosting serves the file PATH at URL
 *   consent ok|cancel        answer the Google Drive consent screen (the phone's account is vault.owner@example.com)
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Phone {
    private static replacements.PolicyServer policy;
    private static replacements.ReleaseHostServer releases;
    private static replacements.DriveServer drive;
    static final String ACCOUNT = "vault.owner@example.com";

    /** The replacement servers for the app's outside parties, reached through the LocalHosts setting. */
    @org.junit.BeforeClass
    public static void startServers() throws Exception {
        policy = new replacements.PolicyServer("example-project.supabase.co");
        releases = new replacements.ReleaseHostServer();
        drive = new replacements.DriveServer();
    }

    private ActivityController<MainActivity> controller;
    private ScreenReader screen;

    @Test
    public void run() throws Exception {
        // The device's video player: told the media's length, it prepares whatever source it is given.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));
        // The phone's Google account (the sign-in stand-in answers with the device's first one).
        shadowOf(android.accounts.AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new android.accounts.Account(ACCOUNT, "com.google"));
        // The phone's media store, its files kept in a new folder of this machine.
        gallery = PhoneMediaStore.install(Files.createTempDirectory("phone-storage").toFile());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        screen = new ScreenReader(controller.get());
        ScreenReader.settle();
        System.out.println("> start");
        System.out.println(screen.dump());
        String steps = System.getProperty("steps");
        if (steps == null || steps.isEmpty()) {
            return;
        }
        List<String> lines = Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            System.out.println("> " + step);
            perform(step);
            ScreenReader.settle();
            System.out.println(screen.dump());
            printStarted();
            printSaved();
        }
    }

    private PhoneMediaStore gallery;

    /** Each file saved into the media store (published), its path, type and size. */
    private void printSaved() {
        for (android.content.ContentValues row : gallery.saved) {
            File file = gallery.fileOf(row);
            System.out.println("saved: " + file + " (" + row.getAsString(android.provider.MediaStore.MediaColumns.MIME_TYPE) + ", " + file.length() + " bytes)");
        }
        gallery.saved.clear();
    }

    /** Each activity the app started (a link, a share, an install), its action and data; a picker stays for `pick`. */
    private void printStarted() {
        org.robolectric.shadows.ShadowApplication phone = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent next = phone.peekNextStartedActivity(); next != null; next = phone.peekNextStartedActivity()) {
            ShadowActivity.IntentForResult asked = shadowOf(controller.get()).peekNextStartedActivityForResult();
            boolean picker = asked != null && asked.intent == next;
            if (picker && printedPicker == next) {
                break;
            }
            System.out.println("started: " + next.getAction() + (next.getData() == null ? "" : " " + next.getData()));
            if (picker) {
                printedPicker = next;
                break;
            }
            phone.getNextStartedActivity();
        }
    }

    private Intent printedPicker;

    /** Answers the open Google Drive consent screen: granted for the phone's account, or backed out of. */
    static void consent(Activity activity, boolean granted) {
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        if (asked == null) {
            throw new AssertionError("No consent screen is open");
        }
        shadowOf(activity).receiveResult(asked.intent, granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                granted ? new Intent().putExtra("authAccount", ACCOUNT) : null);
    }

    private void perform(String step) throws Exception {
        String word = step.split(" ", 2)[0];
        String rest = step.length() > word.length() ? step.substring(word.length() + 1).trim() : "";
        Activity activity = controller.get();
        switch (word) {
            case "tap":
                screen.tap(rest);
                break;
            case "hold":
                screen.hold(rest);
                break;
            case "type": {
                int eq = rest.indexOf(" = ");
                screen.type(rest.substring(0, eq).trim(), rest.substring(eq + 3));
                break;
            }
            case "back":
                screen.back();
                break;
            case "leave":
                controller.pause().stop();
                break;
            case "return":
                controller.restart().start().resume();
                break;
            case "screen":
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
                break;
            case "wait": {
                // The app's own classes read the real clock, the main looper the shadow one: both move.
                // Past a minute the rest passes on the phone's clocks only (the looper and the work scheduler).
                long seconds = Long.parseLong(rest);
                for (long second = Math.min(seconds, 60); second > 0; second--) {
                    Thread.sleep(1000);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                }
                if (seconds > 60) {
                    androidx.work.WorkManager.passTime((seconds - 60) * 1000L);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds - 60));
                }
                break;
            }
            case "share":
                controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, rest));
                break;
            case "pick":
                Picker.answer(activity, rest);
                break;
            case "clipboard": {
                android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
                android.content.ClipData clip = clipboard.getPrimaryClip();
                System.out.println("clipboard: " + (clip == null || clip.getItemCount() == 0 ? "(empty)" : "\"" + clip.getItemAt(0).getText() + "\""));
                break;
            }
            case "biometric":
                if (rest.equals("ok")) {
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                } else if (rest.equals("fail")) {
                    ShadowBiometricPrompt.failCurrentSessionOnce();
                } else {
                    ShadowBiometricPrompt.cancelCurrentSession();
                }
                break;
            case "table": {
                int eq = rest.indexOf(" = ");
                policy.put(rest.substring(0, eq).trim(), new org.json.JSONObject(rest.substring(eq + 3)));
                break;
            }
            case "host": {
                int eq = rest.indexOf(" = ");
                releases.put(rest.substring(0, eq).trim(), Files.readAllBytes(new File(rest.substring(eq + 3).trim()).toPath()));
                break;
            }
            case "consent":
                consent(activity, rest.equals("ok"));
                break;
            default:
                throw new IllegalArgumentException("Unknown step: " + step);
        }
    }
}
