/* Stands in for androidx.compose.foundation.MutatePriority under a renamed name. */
package unnamed;

public enum MutationPriority {
    Default, UserInput, PreventUserInput
}
