/* Stands in for foundation's MutatePriority (renamed). */
package unnamed;

public enum DispatcherKind {
    Default,
    UserInput,
    PreventUserInput
}
