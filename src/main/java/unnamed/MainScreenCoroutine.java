/*
 * Captures the main screen's state holders so they can be handed to MainActivity.mainScreen as a
 * three-argument callback. The constructor stores each state cell, mutable state, animated value,
 * scope and prompter. invoke passes them all to mainScreen, followed by its own three arguments,
 * and returns Unit. Nothing here reads or changes the state; mainScreen is where it is used.
 */
package unnamed;

import com.cybedex.privatevault.v2.MainActivity;
import kotlin.Unit;

public final class MainScreenCoroutine implements SuspendFunction3 {

    /**
     * This activity is also passed to the static mainScreen as its second argument.
     */
    public final MainActivity activity;
    public final AnimatedValue primaryChannel;
    public final MutableIntState cacheFlow;
    public final MutableIntState deleteFlow;
    public final MutableIntState syncFlow;
    public final MutableIntState shareFlow;
    public final MutableIntState typeFlow;
    public final MutableIntState renameFlow;
    public final MutableIntState backupFlow;
    public final ScopeProvider scope;
    public final StateCell dialogState;
    public final MutableIntState moveFlow;
    public final StateCell selectionState;
    public final MutableIntState folderFlow;
    public final MutableIntState nameFlow;
    public final MutableIntState sizeFlow;
    public final MutableIntState trashFlow;
    public final MutableIntState exportFlow;
    public final StateCell filterState;
    public final MutableIntState navState;
    public final StateCell sortState;
    /**
     * Holds a BiometricPrompter, which becomes mainScreen's third argument.
     */
    public final BiometricPrompter viewModel;
    public final StateCell viewState;
    public final AnimatedValue secondaryChannel;
    public final MutableIntState restoreFlow;
    public final StateCell errorState;
    public final MutableIntState dateFlow;
    public final MutableIntState lockFlow;
    public final MutableIntState importFlow;
    public final StateCell progressState;
    public final MutableIntState pinFlow;
    public final StateCell searchState;
    public final MutableIntState copyFlow;

    /**
     * The parameter order differs from the field declaration order. Each argument is stored in the
     * field of the same name, so callers must follow this parameter order, because many parameters
     * share a type and a swap would still compile.
     */
    public MainScreenCoroutine(MutableIntState navState, MainActivity activity, BiometricPrompter viewModel, ScopeProvider scope, StateCell selectionState, StateCell sortState, StateCell viewState, StateCell filterState, StateCell searchState, StateCell dialogState, StateCell progressState, StateCell errorState, MutableIntState folderFlow, MutableIntState nameFlow, MutableIntState sizeFlow, MutableIntState dateFlow, MutableIntState typeFlow, MutableIntState pinFlow, MutableIntState lockFlow, MutableIntState trashFlow, MutableIntState shareFlow, MutableIntState exportFlow, MutableIntState importFlow, MutableIntState renameFlow, MutableIntState moveFlow, MutableIntState copyFlow, MutableIntState deleteFlow, MutableIntState restoreFlow, MutableIntState backupFlow, MutableIntState syncFlow, MutableIntState cacheFlow, AnimatedValue primaryChannel, AnimatedValue secondaryChannel) {
        this.navState = navState;
        this.activity = activity;
        this.viewModel = viewModel;
        this.scope = scope;
        this.selectionState = selectionState;
        this.sortState = sortState;
        this.viewState = viewState;
        this.filterState = filterState;
        this.searchState = searchState;
        this.dialogState = dialogState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.folderFlow = folderFlow;
        this.nameFlow = nameFlow;
        this.sizeFlow = sizeFlow;
        this.dateFlow = dateFlow;
        this.typeFlow = typeFlow;
        this.pinFlow = pinFlow;
        this.lockFlow = lockFlow;
        this.trashFlow = trashFlow;
        this.shareFlow = shareFlow;
        this.exportFlow = exportFlow;
        this.importFlow = importFlow;
        this.renameFlow = renameFlow;
        this.moveFlow = moveFlow;
        this.copyFlow = copyFlow;
        this.deleteFlow = deleteFlow;
        this.restoreFlow = restoreFlow;
        this.backupFlow = backupFlow;
        this.syncFlow = syncFlow;
        this.cacheFlow = cacheFlow;
        this.primaryChannel = primaryChannel;
        this.secondaryChannel = secondaryChannel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The argument order must match mainScreen's parameter list exactly, because many
        // arguments share the type MutableIntState or StateCell and a swap would pass the wrong
        // state without a compile error. p0 is cast to FrameInput, p1 to Composer and p2 to
        // Integer, so other types throw ClassCastException.
        MainActivity.mainScreen( this.navState, this.activity, this.viewModel, this.scope, this.selectionState, this.sortState,
                this.viewState, this.filterState,this.searchState,  this.dialogState,
                this.progressState,this.errorState, this.folderFlow, this.nameFlow, this.sizeFlow, this.dateFlow, this.typeFlow,
                this.pinFlow, this.lockFlow, this.trashFlow, this.shareFlow,
                this.exportFlow, this.importFlow, this.renameFlow, this.moveFlow,
                this.copyFlow, this.deleteFlow, this.restoreFlow, this.backupFlow,
                this.syncFlow, this.cacheFlow, this.primaryChannel, this.secondaryChannel, (FrameInput) p0, (Composer) p1, (Integer) p2);
        // The callback always returns Unit, so the caller receives no value from the screen.
        return Unit.INSTANCE;
    }
}
