/*
 * A suspend wrapper that runs every callback of the delegate registry with null.
 */
package unnamed

class SuspendDelegateAction(val delegate: CallbackRegistry, val kind: Int) {

    // every kind runs the same action
    suspend fun run() {
        this.delegate.runAll(null)
    }
}
