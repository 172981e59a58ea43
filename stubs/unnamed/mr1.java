/* Stands in for Compose foundation's MutatePriority under its obfuscated name. */
package unnamed;

public enum mr1 {
    Default,
    UserInput,
    PreventUserInput
}
