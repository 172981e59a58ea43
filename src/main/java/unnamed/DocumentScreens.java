/*
 * The Media tab's documents: on the Documents tab the header counts them (SectionHeaderItem 2),
 * "Import or Add" opens the document picker (the tab's import action) and a row's delete button asks
 * "Delete Document" first. A document's route is its preview: DecryptDocumentTask decrypts it (a
 * text document's text is shown), Back (ActionButtonContent 27, and the back key), Save writes a
 * decrypted copy where the root's file launcher says (FileAccessLambda), and Delete (28) asks
 * "Delete Document" before the confirm button (ComposeScreenLambda 1) deletes it.
 */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class DocumentScreens {
    private DocumentScreens() {
    }

    /** The Documents tab's index in the Media tab's strip. */
    private static final int DOCUMENTS_TAB = 1;

    /** A row's delete button: the document waits in deleting for the confirmation. */
    static ax0 askDelete(fr1 deleting) {
        return document -> {
            deleting.setValue(document);
            return kotlin.Unit.INSTANCE;
        };
    }

    static void documentsTabActions(ComposerImpl c, VaultUiState state, fr1 tabIndex, Action onImport, fr1 deleting) {
        if (((Number) tabIndex.getValue()).intValue() != DOCUMENTS_TAB) {
            c.startGroup(0);
            c.endGroup();
            return;
        }
        c.startGroup(1);
        UiNodes.content(c, new SectionHeaderItem(2, state.documents), true);
        UiNodes.button(c, (Runnable) onImport::invoke, null, true, new VaultScreenLambda2(28), false);
        Object document = deleting.getValue();
        c.startGroup(document instanceof DocumentRecord ? 2 : 3);
        if (document instanceof DocumentRecord) {
            MainActivity activity = (MainActivity) c.consume(AndroidCompositionLocals_androidKt.b);
            deleteDialog(c, activity.getViewModel(), (DocumentRecord) document, deleting, () -> kotlin.Unit.INSTANCE);
        }
        c.endGroup();
        c.endGroup();
    }

    /** "Delete Document": the confirm button (ComposeScreenLambda 1, SwitchTask stage 1) hides it, deletes the document and runs onDone; Cancel hides it. */
    private static void deleteDialog(ComposerImpl c, VaultViewModel viewModel, DocumentRecord document, fr1 visible, CancelSignal onDone) {
        ValueCallback onDelete = id -> {
            viewModel.removeItem(document);
            return kotlin.Unit.INSTANCE;
        };
        UiNodes.alertDialog(c, (Runnable) () -> visible.setValue(Boolean.FALSE), null,
                new ComposeScreenLambda(onDelete, document, onDone, visible, 1),
                (cx0) (inner, ch) -> {
                    UiNodes.button(inner, (Runnable) () -> visible.setValue(Boolean.FALSE), null, true, new ActionButtonContent(29), true);
                    return kotlin.Unit.INSTANCE;
                }, null, new BackupScreenContent(26), new BackupScreenContent(27));
    }

    /** A document's route: its preview, save-a-copy and delete; content is the detail route's handler (its scope and message host). */
    static void preview(DocumentRecord document, CapturedLambda content, Action onClose, ComposerImpl c) {
        MainActivity activity = (MainActivity) c.consume(AndroidCompositionLocals_androidKt.b);
        VaultViewModel viewModel = activity.getViewModel();
        c.startGroup(document.id.hashCode());
        fr1 loading = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 error = AuthComposables.remembered(c, null);
        fr1 text = AuthComposables.remembered(c, null);
        fr1 unlocked = AuthComposables.remembered(c, Boolean.FALSE);
        fr1 saving = AuthComposables.remembered(c, null);
        fr1 saveError = AuthComposables.remembered(c, null);
        fr1 confirm = AuthComposables.remembered(c, Boolean.FALSE);
        boolean captureText = document.getMimeType().startsWith("text/");
        RouteScreens.backHandler(true, onClose, c, 0);
        ComposeEffects.launchedEffect(c, new DecryptDocumentTask(viewModel, document, captureText, loading, error, text, unlocked, null), document.id);
        RouteScreens.column(c, 1, () -> {
            UiNodes.button(c, (Runnable) onClose::invoke, null, true, new ActionButtonContent(27), true);
            UiNodes.text(c, document.getTitle(), null);
            for (Object shown : new Object[] {error.getValue(), text.getValue(), saveError.getValue()}) {
                c.startGroup(shown == null ? 2 : 3);
                if (shown != null) {
                    UiNodes.text(c, shown, null);
                }
                c.endGroup();
            }
            RouteScreens.button(c, "Save", Boolean.TRUE.equals(unlocked.getValue()), () -> {
                saving.setValue(document);
                viewModel.documentSave = new DocumentSaveRequest((ScopeProvider) content.arg(2), (BiometricPrompter) content.arg(3), saving, saveError);
                viewModel.fileLauncher.launch(document.getTitle());
            });
            UiNodes.button(c, (Runnable) () -> confirm.setValue(Boolean.TRUE), null, true, new ActionButtonContent(28), true);
            c.startGroup(Boolean.TRUE.equals(confirm.getValue()) ? 4 : 5);
            if (Boolean.TRUE.equals(confirm.getValue())) {
                deleteDialog(c, viewModel, document, confirm, onClose::invoke);
            }
            c.endGroup();
        });
        c.endGroup();
    }
}
