package unnamed;

import kotlin.Unit;

import android.net.Uri;

import com.cybedex.privatevault.v2.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActionDispatcher implements Function1 {

    // Selects which callback this instance handles
    public final int kind;
    public final MutableIntState typeFlow;
    public final MutableIntState pathFlow;
    public final Object activityRef;
    public final Object uriFlow;

    public final Object dataRef;
    public final Object helperRef;

    public ActionDispatcher(MainActivity activity, ScopeProvider scope, MutableIntState typeFlow, MutableIntState pathFlow, MutableIntState uriFlow, BiometricPrompter ref) {
        this.kind = 0;
        this.activityRef = activity;
        this.dataRef = scope;
        this.typeFlow = typeFlow;
        this.pathFlow = pathFlow;
        this.uriFlow = uriFlow;
        this.helperRef = ref;
    }

    public ActionDispatcher(MutableIntState typeFlow, MutableIntState pathFlow, MainActivity activity, MutableIntState uriFlow, ScopeProvider scope, BiometricPrompter ref) {
        this.kind = 1;
        this.typeFlow = typeFlow;
        this.pathFlow = pathFlow;
        this.activityRef = activity;
        this.uriFlow = uriFlow;
        this.dataRef = scope;
        this.helperRef = ref;
    }

    public ActionDispatcher(ModalState modalState, ModalAction dataRef, String helperRef, Function1 uriFlow, MutableIntState pathFlow, MutableIntState kind) {
        this.kind = 2;
        this.activityRef = modalState;
        this.dataRef = dataRef;
        this.uriFlow = helperRef;
        this.helperRef = uriFlow;
        this.typeFlow = pathFlow;
        this.pathFlow = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity activity = (MainActivity) this.activityRef;
                ScopeProvider scope = (ScopeProvider) this.dataRef;
                MutableIntState typeFlow = this.typeFlow;
                MutableIntState pathFlow = this.pathFlow;
                MutableIntState uriFlow = (MutableIntState) this.uriFlow;
                BiometricPrompter ref = (BiometricPrompter) this.helperRef;
                Uri folderId = (Uri) obj;

                DeleteMode type = (DeleteMode) typeFlow.getValue();
                List ids = (List) pathFlow.getValue();
                Long folder = (Long)uriFlow.getValue();
                typeFlow.setValue(DeleteMode.NONE);
                List documents = EmptyList.INSTANCE;
                pathFlow.setValue(documents);
                uriFlow.setValue(null);
                if (folderId == null || ids.isEmpty())
                    break;

                if (folder != null && Equality.equal(activity.getViewModel().sessionStore.current(), folder)) {

                    VaultUiState state = (VaultUiState) activity.getViewModel().vaultState.flow.getValue();
                    List media;
                    if (type == DeleteMode.PHOTOS_VIDEOS) {
                        ArrayList items = new ArrayList();

                        Iterable photos = state.media;
                        for (Object next : photos) {
                            MediaRecord m = (MediaRecord) next;
                            if (ids.contains(m.id)) items.add(next);
                        }

                        media = items;
                    } else {
                        media = documents;
                    }

                    if (type == DeleteMode.DOCUMENTS) {
                        ArrayList videos = new ArrayList();
                        documents = videos;

                        for (Object next2 : state.documents) {
                            DocumentRecord d = (DocumentRecord) next2;
                            if (ids.contains(d.id)) videos.add(next2);
                        }
                    }

                    VaultViewModel viewModel = activity.getViewModel();
                    ImportProgress progress = new ImportProgress(scope, ref, 4);
                    Long sessionId = viewModel.sessionStore.current();
                    int mediaCount = media.size();
                    int total = documents.size() + mediaCount;
                    if (sessionId != null && total != 0) {
                        // A newer export supersedes any one still running
                        long generation = viewModel.exportGeneration = viewModel.exportCounter.incrementAndGet();
                        Job previous = viewModel.exportJob;
                        if (previous != null) {
                            previous.cancel(null);
                        }
                        CloseableCoroutineScope viewModelScope = ViewModelScopes.viewModelScope(viewModel);
                        SchedulerDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                        viewModel.exportJob = CoroutineHelpers.launch(viewModelScope, IoDispatcher.INSTANCE, null,
                                new ExportToUriCoroutine(viewModel, folderId, media, sessionId, generation, documents, total, progress, null), 2);
                    } else {
                        progress.invoke(0, total, Boolean.FALSE);
                    }
                    break;
                }

                CoroutineHelpers.launch(scope, null, null, new MessageNotifyCoroutine(ref, null, 12), 3);
                return Unit.INSTANCE;

            case 1:
                MutableIntState typeFlow2 = this.typeFlow;
                MutableIntState pathFlow2 = this.pathFlow;
                MainActivity activity2 = (MainActivity) this.activityRef;
                MutableIntState uriFlow2 = (MutableIntState) this.uriFlow;
                ScopeProvider data = (ScopeProvider) this.dataRef;
                BiometricPrompter helper = (BiometricPrompter) this.helperRef;
                Uri selected = (Uri) obj;

                char[] password = (char[]) typeFlow2.getValue();
                typeFlow2.setValue(null);

                if (selected != null && password != null) {
                    File tmp = (File) pathFlow2.getValue();
                    if (tmp != null) {
                        try {
                            tmp.delete();
                        } catch (Throwable e) {

                        }
                    }
                    pathFlow2.setValue(null);
                    uriFlow2.setValue(selected);
                    MainActivity.importFromUri(activity2, data, helper, selected, password);
                } else if (password != null) {
                    // Wipe the password when the picker was cancelled
                    Arrays.fill(password, '\u0000');
                }

                break;

            default:
                boolean bool1 = ((Boolean) obj).booleanValue();
                ModalState modalState = (ModalState) this.activityRef;
                ModalAction modalAction = (ModalAction) this.dataRef;
                String obj2 = (String) this.uriFlow;
                Function1 function1 = (Function1) this.helperRef;
                Object obj3 = this.typeFlow;
                MutableIntState mutableIntState = this.pathFlow;
                if (bool1) {
                    ListAppender.append(modalState, new DismissAction(3, modalAction));
                    ComponentBase.bind(function1, (MutableIntState) obj3, mutableIntState, modalState, obj2);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
