/*
 * The name the update screens give UpdateState: a state the update check publishes.
 */
package unnamed;

public interface ViewState extends UpdateState {
}
