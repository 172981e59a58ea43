package com.cybedex.privatevault.v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import unnamed.ComposeHostView;
import unnamed.LayoutNode;

/** Reads the screen from the composed node tree and operates it as a finger would. */
public final class ScreenReader {
    private final Activity activity;

    public ScreenReader(Activity activity) {
        this.activity = activity;
        // The phone's biometric hardware (a fingerprint sensor) and its keystore.
        org.robolectric.Shadows.shadowOf(activity.getPackageManager()).setSystemFeature("android.hardware.fingerprint", true);
        unnamed.DeviceKeyStore.install();
    }

    private static ComposeHostView findHost(View view) {
        if (view instanceof ComposeHostView) {
            return (ComposeHostView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeHostView found = findHost(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public LayoutNode root() {
        idle();
        return findHost(activity.getWindow().getDecorView()).getRootNode();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread's due work until it and the background dispatchers' workers have been idle a while. */
    public static void settle() {
        int quiet = 0;
        for (int round = 0; round < 1500 && quiet < 5; round++) {
            // Work that another thread handed to the main thread since the last round counts too.
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            idle();
            busy |= !shadowOf(Looper.getMainLooper()).isIdle();
            // A dispatcher worker counts as busy while it runs a task, even one waiting on another thread.
            for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
                for (StackTraceElement frame : stack) {
                    if (frame.getMethodName().equals("executeTask") && frame.getClassName().contains("CoroutineScheduler")) {
                        busy = true;
                    }
                }
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    /** One line a node that shows something: texts, fields with their value, buttons, dialogs. */
    public String dump() {
        StringBuilder out = new StringBuilder();
        dump(root(), 0, out);
        return out.toString();
    }

    private static void dump(LayoutNode node, int depth, StringBuilder out) {
        Map<String, Object> facts = node.facts();
        String line = describe(facts);
        int childDepth = depth;
        if (line != null) {
            out.append("  ".repeat(depth)).append(line).append('\n');
            childDepth++;
        }
        for (LayoutNode child : node.children) {
            dump(child, childDepth, out);
        }
    }

    private static String describe(Map<String, Object> facts) {
        if (Boolean.TRUE.equals(facts.get("dialog"))) {
            return "== dialog ==";
        }
        if (facts.containsKey("onValueChange")) {
            Object label = facts.get("label") != null ? facts.get("label") : facts.get("placeholder");
            return "[field " + (label == null ? "" : "\"" + label + "\" ") + "= \"" + facts.getOrDefault("value", "") + "\"]";
        }
        StringBuilder line = new StringBuilder();
        if (facts.get("image") != null) {
            line.append("[image ").append(facts.get("image")).append(']');
        }
        if (facts.get("text") != null) {
            line.append('"').append(facts.get("text")).append('"');
        }
        if (facts.get("contentDescription") != null) {
            line.append(line.length() > 0 ? " " : "").append("(").append(facts.get("contentDescription")).append(")");
        }
        if (facts.containsKey("checked")) {
            line.append(Boolean.TRUE.equals(facts.get("checked")) ? " [on]" : " [off]");
        }
        if (facts.get("onClick") != null) {
            line.insert(0, "[button ").append(Boolean.FALSE.equals(facts.get("enabled")) ? " disabled]" : "]");
        }
        return line.length() == 0 ? null : line.toString();
    }

    private static boolean shows(LayoutNode node, String text) {
        Map<String, Object> facts = node.facts();
        if (text.equals(facts.get("text")) || text.equals(facts.get("contentDescription"))
                || text.equals(facts.get("label")) || text.equals(facts.get("placeholder"))) {
            return true;
        }
        for (LayoutNode child : node.children) {
            if (shows(child, text)) {
                return true;
            }
        }
        return false;
    }

    private static void collect(LayoutNode node, String key, List<LayoutNode> into) {
        if (node.facts().get(key) != null) {
            into.add(node);
        }
        for (LayoutNode child : node.children) {
            collect(child, key, into);
        }
    }

    /** Taps the innermost clickable node that shows the text or description (once it shows: a list may still be loading). */
    public void tap(String text) {
        dumpShowing(text);
        List<LayoutNode> clickable = new ArrayList<>();
        collect(root(), "onClick", clickable);
        LayoutNode target = null;
        for (LayoutNode node : clickable) {
            if (shows(node, text)) {
                target = node;
            }
        }
        if (target == null) {
            target = besideLabel(root(), text);
        }
        if (target == null) {
            throw new AssertionError("Nothing to tap shows \"" + text + "\":\n" + dump());
        }
        // A disabled control does not react to a finger.
        if (!Boolean.FALSE.equals(target.facts().get("enabled"))) {
            ((Runnable) target.facts().get("onClick")).run();
        }
        settle();
    }

    /** A switch beside its label: the first clickable node after the label among the label's siblings, else the nearest before it (a checkbox). */
    private static LayoutNode besideLabel(LayoutNode node, String text) {
        for (int i = 0; i < node.children.size(); i++) {
            if (text.equals(node.children.get(i).facts().get("text"))) {
                for (int j = i + 1; j < node.children.size(); j++) {
                    if (node.children.get(j).facts().get("onClick") != null) {
                        return node.children.get(j);
                    }
                }
                for (int j = i - 1; j >= 0; j--) {
                    if (node.children.get(j).facts().get("onClick") != null) {
                        return node.children.get(j);
                    }
                }
            }
            LayoutNode found = besideLabel(node.children.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Long-presses the innermost node with a long-click action that shows the text. */
    public void hold(String text) {
        List<LayoutNode> holdable = new ArrayList<>();
        collect(root(), "onLongClick", holdable);
        LayoutNode target = null;
        for (LayoutNode node : holdable) {
            if (shows(node, text)) {
                target = node;
            }
        }
        if (target == null) {
            throw new AssertionError("Nothing to hold shows \"" + text + "\":\n" + dump());
        }
        ((Runnable) target.facts().get("onLongClick")).run();
        settle();
    }

    /** Types into the field whose label or placeholder is the given text, replacing its value. */
    @SuppressWarnings("unchecked")
    public void type(String field, String text) {
        List<LayoutNode> fields = new ArrayList<>();
        collect(root(), "onValueChange", fields);
        for (LayoutNode node : fields) {
            if (shows(node, field)) {
                ((Consumer<String>) node.facts().get("onValueChange")).accept(text);
                idle();
                return;
            }
        }
        throw new AssertionError("No field \"" + field + "\":\n" + dump());
    }

    /** Creates the vault from the setup screen with the master password the tests use. */
    public void createVault() {
        type("Master Password (12+ chars)", "maple river stone cloud");
        type("Confirm Master Password", "maple river stone cloud");
        tap("Create Vault");
    }

    /** Unlocks with that master password. */
    public void unlock() {
        type("Vault Password", "maple river stone cloud");
        tap("Unlock");
    }

    public void back() {
        activity.onBackPressed();
        idle();
    }

    /** The screen once it shows TEXT (work on other threads may still be landing), or as it is after about ten seconds. */
    public String dumpShowing(String text) {
        for (int round = 0; round < 100 && !dump().contains(text); round++) {
            settle();
        }
        return dump();
    }
}
