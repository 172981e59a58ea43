/*
 * Declares a class with no members that implements SuspendFunction2.
 */
package unnamed;

public final class NoOpContent implements SuspendFunction2 {}
