/*
 * The Passwords tab (EditorComposables.thirdTab): the "New Password" button over the first commit's
 * credential list (FeedbackComposable mode 3); a tapped row or the button opens the credential editor
 * in the tab. The editor's fields and icons are ButtonLabelLambda's; its password history is the
 * first commit's history list (ComposeBranchRenderer 9) in a dialog. "Password Tools" opens the
 * generator and audit; "Import CSV" opens the content root's CSV picker (onImport); the editor's
 * "Generate" opens the generator in a dialog whose value can go to the Password field.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.cybedex.privatevault.v2.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;
import java.util.UUID;

/**
 * Holds the Passwords tab's composables and no state of its own. passwordsTab creates the
 * remembered holders, and editor reads and writes those same holders.
 */
public final class PasswordScreens {
    private PasswordScreens() {
    }

    /** The editor's marker for a credential not saved yet. */
    private static final Object NEW = new Object();

    /**
     * Shows the list or the editor according to editing. Holders are remembered by their position
     * in the slot order, so these calls must keep the same order on every composition.
     */
    static void passwordsTab(ComposerImpl c, VaultUiState state, ValueAction onRemove, PairAction onUpdateSelection, PairAction onSetSelection, Action onImport,
            TripleAction onMove, Action onClose) {
        VaultViewModel viewModel = ((MainActivity) c.consume(AndroidCompositionLocals_androidKt.b)).getViewModel();
        fr1 query = AuthComposables.remembered(c, "");
        fr1 editing = AuthComposables.remembered(c, null);
        fr1 service = AuthComposables.remembered(c, "");
        fr1 username = AuthComposables.remembered(c, "");
        fr1 password = AuthComposables.remembered(c, "");
        fr1 url = AuthComposables.remembered(c, "");
        fr1 revealed = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 historyOpen = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 chip = AuthComposables.remembered(c, null);
        fr1 chipOptions = AuthComposables.remembered(c, null);
        fr1 selectionMode = AuthComposables.remembered(c, Boolean.FALSE);
        // The map is created on the first composition and stored in the slot, and later
        // compositions get the same map back.
        Object revealSlot = c.rememberedValue();
        if (revealSlot == s30.a) {
            revealSlot = new SnapshotStateMap();
            c.updateRememberedValue(revealSlot);
        }
        SnapshotStateMap revealMap = (SnapshotStateMap) revealSlot;

        // Fills the editor holders from a credential, or blanks them for anything else, null
        // included. It also hides the password, closes the history and clears the per-entry
        // reveals. editing is set last, so the editor opens with its fields already filled.
        UnaryFunction open = value -> {
            Credential credential = value instanceof Credential ? (Credential) value : null;
            service.setValue(credential == null ? "" : credential.getServiceName());
            username.setValue(credential == null ? "" : credential.getUsername());
            password.setValue(credential == null ? "" : credential.getPassword());
            url.setValue(credential == null ? "" : credential.getWebsiteUrl());
            revealed.setValue(Boolean.FALSE);
            historyOpen.setValue(Boolean.FALSE);
            revealMap.clear();
            editing.setValue(credential == null ? NEW : credential);
            return kotlin.Unit.INSTANCE;
        };
        Object current = editing.getValue();
        // Group keys 1 and 2 keep the slots of the list and the editor apart.
        if (current == null) {
            c.startGroup(1);
            UiNodes.button(c, (Runnable) () -> open.invoke(null), null, true, new ButtonLabelLambda(16), false);
            UiNodes.button(c, (Runnable) () -> viewModel.navigateTo(new InfoScreen("Password Tools")), null, true, new ButtonLabelLambda(14), false);
            UiNodes.button(c, onImport, null, true, new ButtonLabelLambda(15), false);
            // The query is trimmed and lower-cased once, so an all-space query matches every row.
            String text = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
            // The weak and reused filters (Settings' "Fix N Weak/Reused") count as the statistics job does.
            ArrayList<String> passwords = new ArrayList<>();
            // Trashed and archived entries are not counted, so a password shared only with an
            // archived entry does not count as reused.
            for (Credential credential : (List<Credential>) state.credentials) {
                if (!credential.isTrashed() && !credential.isArchived()) {
                    passwords.add(credential.getPassword());
                }
            }
            Set<String> reused = new HashSet<>();
            // A password is reused when two or more counted entries hold it. Two active entries
            // with "abc" put "abc" in the set; one active entry and one trashed entry do not.
            for (java.util.Map.Entry<String, Integer> entry : PasswordAnalyzer.countOccurrences(passwords).entrySet()) {
                if (entry.getValue() > 1) {
                    reused.add(entry.getKey());
                }
            }
            List items = new ArrayList();
            for (Credential credential : (List<Credential>) state.credentials) {
                // Strength is judged for every credential, with the reused set passed along.
                // CRITICAL and WEAK mark a row as weak for the weak filter.
                PasswordStrength strength = PasswordAnalyzer.evaluate(credential.getPassword(), reused).strength;
                boolean weak = strength == PasswordStrength.CRITICAL || strength == PasswordStrength.WEAK;
                // Trashed rows are hidden, but archived rows are still listed. The query must
                // match the service or the username, and each active filter must pass as well:
                // with the reused filter on, a password that appears once is dropped.
                if (!credential.isTrashed() && (text.isEmpty() || credential.getServiceName().toLowerCase(Locale.ROOT).contains(text)
                        || credential.getUsername().toLowerCase(Locale.ROOT).contains(text))
                        && (!state.filterWeakPasswordsOnly || weak) && (!state.filterReusedPasswordsOnly || reused.contains(credential.getPassword()))) {
                    items.add(credential);
                }
            }
            // Selection depends on the view model's selection scope being PASSWORDS, not on the
            // local selectionMode holder.
            boolean selecting = state.selectionScope == DeleteMode.PASSWORDS;
            // The list state gets the raw, untrimmed query for the search field, along with the
            // shared selected ids.
            VaultListState listState = new VaultListState((String) query.getValue(), state.selectedIds, null);
            // The selection bar's Delete moves the selected passwords to the trash through onMove's
            // (section, ids, bulk), as the notes tab's; its Exit ends the view model's selection.
            SwitchTask onDelete = new SwitchTask((TriFunction) onMove::invoke, DeleteMode.PASSWORDS, state, selectionMode);
            new FeedbackComposable(listState, value -> {
                query.setValue(value);
                return kotlin.Unit.INSTANCE;
            }, selecting, items, onSetSelection::invoke, onDelete::getValue, onUpdateSelection::invoke, open, onUpdateSelection::invoke, null,
                    chip, chipOptions, () -> kotlin.Unit.INSTANCE, ItemComposables.SelectionFlag.of(c, onClose)).invoke(UiNodes.Scope.INSTANCE, c, 0);
            c.endGroup();
        } else {
            c.startGroup(2);
            // Anything in editing that is not a Credential, which means NEW, opens the editor for
            // a new entry.
            Credential credential = current instanceof Credential ? (Credential) current : null;
            editor(c, viewModel, credential, editing, service, username, password, url, revealed, historyOpen, revealMap, onRemove);
            c.endGroup();
        }
    }

    /**
     * Back, Save and Delete each set editing to null, which sends the next composition back to the
     * list.
     */
    private static void editor(ComposerImpl c, VaultViewModel viewModel, Credential credential, fr1 editing, fr1 service, fr1 username, fr1 password,
            fr1 url, fr1 revealed, fr1 historyOpen, SnapshotStateMap revealMap, ValueAction onRemove) {
        fr1 generating = AuthComposables.remembered(c, Boolean.FALSE);
        // A remembered one-element array holds the generator's latest value, so the Use button
        // sees values reported after it was composed.
        Object latestSlot = c.rememberedValue();
        if (latestSlot == s30.a) {
            latestSlot = new Object[1];
            c.updateRememberedValue(latestSlot);
        }
        Object[] latest = (Object[]) latestSlot;
        cx0 copy = (label, text) -> {
            viewModel.copySecret((String) label, (String) text);
            return kotlin.Unit.INSTANCE;
        };
        UiNodes.button(c, (Runnable) () -> editing.setValue(null), null, true, new ButtonLabelLambda(18), false);
        field(c, service, new ButtonLabelLambda(25), null);
        field(c, username, new ButtonLabelLambda(26), null);
        boolean shown = (Boolean) revealed.getValue();
        // The transformation is passed only while the password is hidden; when revealed, the field
        // gets null.
        field(c, password, new ButtonLabelLambda(27), shown ? null : new o22());
        UiNodes.button(c, (Runnable) () -> revealed.setValue(!shown), null, true, new ScreenLambda(revealed, 24), false);
        UiNodes.button(c, (Runnable) () -> copy.g("Password", password.getValue()), null, true, new ButtonLabelLambda(22), false);
        UiNodes.button(c, (Runnable) () -> generating.setValue(Boolean.TRUE), null, true, new ButtonLabelLambda(28), false);
        // Group 5 wraps the generator dialog, which exists only while generating is true.
        if ((Boolean) generating.getValue()) {
            c.startGroup(5);
            // Only the value is kept; the reported entropy is dropped.
            Function2 onValue = (value, entropy) -> {
                latest[0] = value;
                return kotlin.Unit.INSTANCE;
            };
            UiNodes.dialog(c, (Runnable) () -> generating.setValue(Boolean.FALSE), null, (cx0) (inner, changed) -> {
                ComposePasswordUtils.PasswordOptionsPanel(onValue, (UiComposer) inner, 0);
                UiNodes.button(inner, (Runnable) () -> {
                    // Use with no value reported yet closes the dialog and leaves the field
                    // unchanged. latest keeps its value after the dialog closes, so reopening it
                    // and pressing Use can apply the earlier value.
                    if (latest[0] != null) {
                        password.setValue(latest[0]);
                    }
                    generating.setValue(Boolean.FALSE);
                }, null, true, (cx0) (label, ch) -> {
                    UiNodes.text(label, "Use", null);
                    return kotlin.Unit.INSTANCE;
                }, false);
                return kotlin.Unit.INSTANCE;
            }, false);
            c.endGroup();
        }
        field(c, url, new ButtonLabelLambda(29), null);
        // A credential needs its service and its password; the first commit has no message for a missing one.
        boolean complete = !StringUtil.isBlank((String) service.getValue()) && !StringUtil.isBlank((String) password.getValue());
        UiNodes.button(c, (Runnable) () -> {
            long now = System.currentTimeMillis();
            // A new credential gets a random UUID and both timestamps set to now. An edit keeps
            // its id, creation time, flags, notes, folder, tags, custom fields and history, and
            // only its update time moves to now. Service, username and URL are trimmed, but the
            // password is saved as typed.
            Credential saved = credential == null
                    ? new Credential(UUID.randomUUID().toString(), ((String) service.getValue()).trim(), "", ((String) username.getValue()).trim(),
                            (String) password.getValue(), ((String) url.getValue()).trim(), "", "", "", "", Collections.emptyList(), Collections.emptyList(),
                            Collections.emptyList(), false, false, false, false, now, now)
                    : credential.copy(credential.id, ((String) service.getValue()).trim(), credential.getAccountLabel(), ((String) username.getValue()).trim(),
                            (String) password.getValue(), ((String) url.getValue()).trim(), credential.getNotes(), credential.getCategory(),
                            credential.getFolderName(), credential.getFolderId(), credential.getTags(), credential.getCustomFields(),
                            credential.getPasswordHistory(), credential.isFavorite(), credential.isPinned(), credential.isArchived(), credential.isTrashed(),
                            credential.getCreatedAtEpochMs(), now);
            // The same click that dispatches the update also closes the editor.
            viewModel.dispatch(new UpdateCredentialAction(viewModel, saved, null, 0));
            editing.setValue(null);
        }, null, complete, (cx0) (inner, changed) -> {
            UiNodes.text(inner, "Save", null);
            return kotlin.Unit.INSTANCE;
        }, false);
        // History and Delete exist only for saved credentials. Group 3 keeps their slots separate,
        // and group 4 wraps the history dialog.
        if (credential != null) {
            c.startGroup(3);
            UiNodes.button(c, (Runnable) () -> historyOpen.setValue(Boolean.TRUE), null, true, new ButtonLabelLambda(23), false);
            UiNodes.button(c, (Runnable) () -> {
                // Delete passes the credential to onRemove and returns to the list at once; this
                // code asks for no confirmation.
                onRemove.invoke(credential);
                editing.setValue(null);
            }, null, true, new ButtonLabelLambda(24), false);
            if ((Boolean) historyOpen.getValue()) {
                c.startGroup(4);
                UiNodes.dialog(c, (Runnable) () -> historyOpen.setValue(Boolean.FALSE), null, (cx0) (inner, changed) -> {
                    new ButtonLabelLambda(11).g(inner, 0);
                    // The history renderer gets the reveal map, the copy callback, the password
                    // holder and historyOpen, the same holders the editor uses.
                    new ComposeBranchRenderer(credential, revealMap, copy, password, historyOpen).invoke(inner, 0);
                    return kotlin.Unit.INSTANCE;
                }, false);
                c.endGroup();
            }
            c.endGroup();
        }
    }

    /**
     * Binds a text field to one holder and writes each edit straight back. The label and the
     * transformation are passed through unchanged.
     */
    private static void field(ComposerImpl c, fr1 state, Object label, Object transformation) {
        kotlin.jvm.functions.Function1<Object, Object> onChange = value -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        UiNodes.textField(c, state.getValue(), onChange, null, true, false, label, null, null, null, null, transformation);
    }
}
