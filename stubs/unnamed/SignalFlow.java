/* Stands in for foundation's press gesture scope state (PressGestureScopeImpl, renamed): done = cancelled, ready = released, signal wakes the waiter; awaitSignal (a Kotlin extension in SignalFlowExt.kt) waits and tells whether the press was released rather than cancelled. */
package unnamed;

public class SignalFlow {
    public boolean done;
    public boolean ready;
    public final SignalChannel signal = new SignalChannel();
}
