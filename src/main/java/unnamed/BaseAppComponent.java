/*
 * Abstract ComponentBase subclass that adds no members or behavior.
 */
package unnamed;

public abstract class BaseAppComponent extends ComponentBase {}
