/*
 * Saves an item for one vault session and reports the outcome through a ResultCallback. The active
 * session is compared with sessionId before and after saveItem, so a lock during the save reports
 * failure instead of success; on success the view model refreshes and the selected tab is
 * restored.
 */
package unnamed

import java.util.concurrent.CancellationException

class SaveVaultTask(
    private val vm: VaultViewModel,
    private val sessionId: Long,
    private val result: ResultCallback,
    private val getBuilder: ItemProvider,
    private val selectedTab: NavSection,
) {
    suspend operator fun invoke() {
        try {
            val active = vm.session.activeSessionId()
            if (active != sessionId) {
                result.onResult(false, "Your vault was locked. Unlock it and try again.")
                return
            }
            val record = getBuilder.provide() ?: return
            vm.repository.saveItem(record, sessionId)

            val stillActive = vm.session.activeSessionId()
            if (stillActive != sessionId) {
                result.onResult(false, "Your vault was locked. Unlock it and try again.")
                return
            }
            vm.refresh()
            val state = vm.uiState
            val pw = selectedTab
            // Compare-and-set retry loop: if another writer changes uiState between the read and
            // the write, the copy is rebuilt from the newer value so that change is not lost.
            while (true) {
                val previous = state.value
                val updated = previous.copy(selectedTab = pw)
                if (state.compareAndSet(previous, updated)) break
            }
            result.onResult(true, null)
        } catch (e: CancellationException) {
            val active = vm.session.activeSessionId()
            if (active == sessionId) {
                result.onResult(false, "Save was cancelled.")
            } else {
                result.onResult(false, "Your vault was locked. Unlock it and try again.")
            }
            throw e
        } catch (e: Exception) {
            result.onResult(false, e.userMessage())
        }
    }
}
