/*
 * Wraps one ExecutionKey built from the three arguments with the fixed kind 14.
 */
package unnamed;

public final class ServiceHolder {
  public final ExecutionKey service;
  
  public ServiceHolder(nk3 owner, nk3 refClass, r72 scope) {
      this.service = new ExecutionKey(owner, refClass, scope, 14);
  }
}
