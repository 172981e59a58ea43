/*
 * A mutable BaseMapper subclass holding a single public Action.
 */
package unnamed;

public final class ActionHolder
extends BaseMapper {
    public Action action;
}
