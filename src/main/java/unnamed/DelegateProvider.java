/*
 * Single-method contract for handing out a DelegateTarget; no behavior is defined here.
 */
package unnamed;

public interface DelegateProvider {
    DelegateTarget getTarget();
}
